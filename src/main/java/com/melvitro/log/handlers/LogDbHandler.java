/*
 * Stores each log record in the database through DtoConnect and keeps related lookup data current.
 * publish first inserts a LogEventDto, with an exception DTO attached when the record carries a
 * Throwable, and gets back the generated key. Only when that succeeds and the record has
 * parameters does it continue, under a lock shared by every instance. It then tracks WARNING and
 * SEVERE levels per device in a monitor row and registers action, host and device names not yet
 * seen. Each step opens its own connection, removes it in a finally block, and catches and prints
 * the exceptions from its database work.
 */
package com.melvitro.log.handlers;

import com.melvitro.dto.base.Utilities;
import com.melvitro.dto.base.connect.DtoConnect;
import com.melvitro.dto.base.connect.DtoSqlFetcher;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;
import com.melvitro.dto.filter.FilterValue;
import com.melvitro.dto.log.ActionDto;
import com.melvitro.dto.log.ActionDtoHandle;
import com.melvitro.dto.log.DeviceDto;
import com.melvitro.dto.log.DeviceDtoHandle;
import com.melvitro.dto.log.HostDto;
import com.melvitro.dto.log.HostDtoHandle;
import com.melvitro.dto.log.LogEventDto;
import com.melvitro.dto.log.LogEventDtoHandle;
import com.melvitro.dto.log.LogExceptionDto;
import com.melvitro.dto.log.LogExceptionDtoHandle;
import com.melvitro.dto.log.MonitorDto;
import com.melvitro.dto.log.MonitorDtoHandle;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.session.ejb.CacheSingleton;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * The Database Log Handler.
 * Implement an sql insert statetment to add a new LogRecord on the Database
 */

public class LogDbHandler extends Handler {

	/**
	 * A message of exactly 229 characters is kept whole; a 300-character one keeps substring(0,
	 * 228) plus the 24-character suffix, so 252 characters are stored.
	 */
	public static int MAX_MESSAGE_LENGTH = 229;
	/**
	 * Static, so one lock covers every LogDbHandler instance, and the cache check-then-add steps
	 * in publish cannot race between handlers.
	 */
	public static Object syncro = new Object(); 

    /**
     * Construct a new DB handler.
     */

    public LogDbHandler() {
    	
    }

    /**
     * Close this Handler. After closing a Handler, the Handler should not
     * be used any more.
     */
    
    public void close() throws SecurityException {

    }

    /**
     * Flush all buffering (if any).
     */

    public void flush() {


    }
        
    /**
     * Publish a single log record.
     *
     * @param rec the log record to be logged.
     */
    
    public void publish(LogRecord rec) {

    	// First insert the LogRecord then monitor the status of the
    	// device and then collect the Action, Host, Device data
    	
    	String logpk = insertLog(rec);
    	
    	// insertLog returns null when the record could not be stored, so this branch runs for every
    	// record that was stored with parameters.
    	if (logpk != null && rec.getParameters() != null) {
    		
    		synchronized(syncro) {
    			
    			// monitor takes the new event key so that the device's monitor row points at this
    			// event.
    			monitor(rec, logpk);
    	    	collectAction(rec);
    	    	collectHost(rec);
    	    	collectDevice(rec);
    			
    		}

    	}
    
    }
    
    /*
     * Insert the log event for the record and return its primary key.
     */
    
    private String insertLog(LogRecord rec) {

    	//Insert the corresponding log, for the current record.
    	DtoConnect logEventC = new DtoConnect();
    	
    	try {
    		
    		logEventC.create(2);
    		
	    	LogEventDto logEventDTO = new LogEventDto();
	    	logEventDTO.setLevel(rec.getLevel().getName());
		
	    	// The full text goes into the long message, so the cut only affects the short column.
	    	if (rec.getMessage() != null && rec.getMessage().length() > MAX_MESSAGE_LENGTH) {	    		
	    		logEventDTO.setMessage(rec.getMessage().substring(0, MAX_MESSAGE_LENGTH-1) + " (truncated. see inside)");
	    		logEventDTO.setLong_message("Original Message: \n " + rec.getMessage() + "\n");
	    	} else {
	    		logEventDTO.setMessage(rec.getMessage());
	    	}
	    	
            //Use the parameter error message
	    	String errMsg = rec.getParameters() == null ? null : (String)rec.getParameters()[LogEvent.ERROR_MSG_PARAMETER];	 
			// The error message is cut to 228 characters with no suffix; without a parameter array
			// it stays unset.
			if (errMsg != null) {
				if ((errMsg).length() > MAX_MESSAGE_LENGTH) {
					logEventDTO.setErrMsg((errMsg).substring(0, MAX_MESSAGE_LENGTH-1));
				} else {
					logEventDTO.setErrMsg(errMsg);
				}
			}
			    	
	    	logEventDTO.setTime(new Date(rec.getMillis()));
	    	logEventDTO.setSource_class_name(rec.getSourceClassName());
	    	logEventDTO.setSource_method_name(rec.getSourceMethodName());
	    	logEventDTO.setThread_I_D(rec.getThreadID());
	    	    
	    	if (rec.getThrown() != null) {
			
				Throwable t = rec.getThrown();
				LogExceptionDto logExceptionDTO = new LogExceptionDto();
	    		
				// Exception messages follow the same 229-character rule, with the full text saved
				// in the event's long message.
				if (t.getMessage() != null && t.getMessage().length() > MAX_MESSAGE_LENGTH) {
					logExceptionDTO.setMessage(t.getMessage().substring(0, MAX_MESSAGE_LENGTH-1) + " (truncated. see inside)");
		    		logEventDTO.setLong_message("Original Exception Message: \n " + t.getMessage() + "\n");
				} else {
					logExceptionDTO.setMessage(t.getMessage());
				}
				
				logExceptionDTO.setClass_type(t.getClass().getName());
	
				StringWriter writer = new StringWriter();
				t.printStackTrace(new PrintWriter(writer));
				// The whole stack trace is kept as text on the exception DTO, which is attached to
				// the event so a single insert stores both.
				logExceptionDTO.setStack_trace(writer.getBuffer().toString());
				
				logEventDTO.setLogExceptionDto(logExceptionDTO);
			}
		    	    	
	    	if(rec.getParameters() != null)
	    	{
				// An Action stores its name and a String is stored as is; any other type, or a
				// null slot, stores the name of Action.UNDEFINED.
				if (rec.getParameters()[LogEvent.ACTION_PARAMETER] != null) {
					if (rec.getParameters()[LogEvent.ACTION_PARAMETER] instanceof Action) {
				    	logEventDTO.setAction(((Action)rec.getParameters()[LogEvent.ACTION_PARAMETER]).getName());
					} else if (rec.getParameters()[LogEvent.ACTION_PARAMETER] instanceof String) {
				    	logEventDTO.setAction((String)rec.getParameters()[LogEvent.ACTION_PARAMETER]);
					} else {
				    	logEventDTO.setAction(Action.UNDEFINED.getName());							
					}
				} else {
					logEventDTO.setAction(Action.UNDEFINED.getName());
				}
				
		    	logEventDTO.setHost_name((String)rec.getParameters()[LogEvent.HOST_NAME_PARAMETER]);
		    	logEventDTO.setHost_address((String)rec.getParameters()[LogEvent.HOST_ADDRESS_PARAMETER]);
		    	// A non-String in any of these slots throws ClassCastException, which the catch
		    	// below turns into a null return, so the record is not stored.
		    	logEventDTO.setTid((String)rec.getParameters()[LogEvent.TRANSACTION_ID_PARAMETER]);
		    	logEventDTO.setWid((String)rec.getParameters()[LogEvent.WORKFLOW_ID_PARAMETER]);

		    	// When a truncation above has already filled the long message, the parameter's
		    	// long message is added after a "Long Message:" label; otherwise the parameter
		    	// value, possibly null, becomes the long message.
		    	if (logEventDTO.getLong_message() != null) {	    	
			    	StringBuffer lm = new StringBuffer();
		    		lm.append(logEventDTO.getLong_message());
		    		lm.append("Long Message:");
		    		lm.append("\n");
		    		lm.append((String)rec.getParameters()[LogEvent.LONG_MESSAGE_PARAMETER]);
		    		logEventDTO.setLong_message(lm.toString());
		    	} else {
		    		logEventDTO.setLong_message((String)rec.getParameters()[LogEvent.LONG_MESSAGE_PARAMETER]);
		    	}
		    	
		    	logEventDTO.setDevice((String)rec.getParameters()[LogEvent.DEVICE_PARAMETER]);
			}

	    	Vector levels = new Vector();
	    	levels.addElement(new LogEventDtoHandle());
	    	levels.addElement(new LogExceptionDtoHandle());

	    	// The key is generated here rather than by the insert, so it can be returned to
	    	// publish and linked from the monitor row.
	    	String newPk = Utilities.generateGUID(new Object());
			logEventDTO.setPk(newPk);
	    	
	    	logEventC.insert(logEventDTO, levels);

    		return newPk;    		

    	} catch(Exception e) {
    		// Reported but not rethrown, so a failed insert skips the monitor and collect steps
    		// and the logger's other handlers still get the record.
    		e.printStackTrace();
    		return null;
    	} finally {
    		try {
    			// The connection is released whether or not the insert succeeded, and errors from
    			// remove are ignored, so they cannot replace the returned value.
    			if (logEventC != null) logEventC.remove();
    		} catch (Exception e) {
    		}
    	}
    	
    }
    
    
    /*
     * Monitor the status of the device. <br>
     * If a device change his status (WARNING or SEVERE) 
     * then change the status in the monitorDto.
     */
    
    private void monitor(LogRecord rec, String logPK) {

    	//We monitor only the change of the device, and we are interested only
    	//in the device that we monitor

    	DtoConnect monitorC = new DtoConnect();
    	
    	try {
    		
			String device = (String)rec.getParameters()[LogEvent.DEVICE_PARAMETER];
			
			// Only levels equal to WARNING or SEVERE are tracked, so INFO, FINE and any custom
			// level, even one above SEVERE, leave the monitor untouched, as do records without a
			// device.
			if (device != null && (rec.getLevel().equals(Level.WARNING) || rec.getLevel().equals(Level.SEVERE))) {
				
				monitorC.create(2);
				
				MonitorDto toInsertorUpdate = new MonitorDto();
				toInsertorUpdate.setDevice(device);
				toInsertorUpdate.setLevel(rec.getLevel().getName());
				toInsertorUpdate.setTime(new Date(rec.getMillis()));
				toInsertorUpdate.setLogEventPK(logPK);
				
				Filter filter = new Filter();
				filter.createFetchResultAndRelation(new MonitorDtoHandle());
	
				Vector levels = new Vector();
				levels.addElement(new MonitorDtoHandle());
	
				//Get the collection of the monitor infromation from the cache.
				Collection monitors = CacheSingleton.getInstance().getMonitor();
				
				boolean found = false;
	
				// The lookup reads only the cached collection and does not query the database, so
				// a device missing from the cache gets a new row inserted.
				for (Iterator iter = monitors.iterator(); iter.hasNext();) {
					MonitorDto element = (MonitorDto) iter.next();
					
					if (element.getDevice().equals(device)) {
						
						//Update the cached entry and reuse its pk so the
						//existing row is updated
						
						element.setLevel(rec.getLevel().getName());
						// The cached entry is changed in place, so the cache reflects the latest
						// level without being reloaded.
						element.setTime(new Date(rec.getMillis()));
						element.setLogEventPK(logPK);
						toInsertorUpdate.setPk(element.getPk());
						
						monitorC.insertOrUpdate(toInsertorUpdate, levels);
						
						found = true;
						break;
					}
				}
				//otherwise insert a new monitor entry
				if (!found) {
					// The returned DTO is cached, so the next WARNING or SEVERE for this device
					// takes the update branch above.
					MonitorDto inserted = (MonitorDto)monitorC.insertAndReturn(toInsertorUpdate, levels);
					//Update the infromation to the cache.
					CacheSingleton.getInstance().addMonitor(inserted);
				}
			}
			
    	} catch(Exception e) {
    		e.printStackTrace();
    	} finally {
    		try {
    			if (monitorC != null) monitorC.remove();
    		} catch (Exception e) {
    		}
    	}
    	
    }   
    
    private void collectDevice(LogRecord rec) {
    	
		// The cast sits outside the try, so a non-String device value throws out of publish.
		String device = (String)rec.getParameters()[LogEvent.DEVICE_PARAMETER];
		
		// The cache is checked and filled before the database step, so repeated records with the
		// same name skip the query; if the query or insert fails, the name stays cached and later
		// records do not retry it.
		if (device != null && !CacheSingleton.getInstance().containsDevice(device)) {
    		
			CacheSingleton.getInstance().addDevice(device);
    		
			DtoConnect connect = null;

			try {
    			
    			connect = new DtoConnect();
        		
    			connect.create(2);

        		Filter filter = new Filter();
        		FilterElement el = filter.createFetchResultAndRelation(new DeviceDtoHandle());
        		
        		//Query
        		FilterValue fv1 = new FilterValue(1, "=", device);
        		//AND
        		el.createANDFilterGroup(fv1);
        		
        		// The insert runs only when no stored row matches, so a device already saved by an
        		// earlier run is not added again.
        		Collection result = new DtoSqlFetcher(connect, filter).all();				
        		
        		if (result.size() == 0) {
        			
        			DeviceDto toInsertorUpdate = new DeviceDto();
        			toInsertorUpdate.setDeviceName(device);
        			
        			Vector levels = new Vector();
        			levels.addElement(new DeviceDtoHandle());
        			
        			connect.insertOrUpdate(toInsertorUpdate, levels);
        			
        		}

        	} catch (Exception e) {
        		e.printStackTrace();
        	} finally {
        		try {
        			if (connect != null) connect.remove();
        		} catch (Exception e) {
        		}
    		}
    	
		}
		
    }
    
    private void collectHost(LogRecord rec) {
    	
		// Follows the same flow as collectDevice, keyed by the host name slot; the host address is
		// not collected.
		String host = (String)rec.getParameters()[LogEvent.HOST_NAME_PARAMETER];
    		
		if (host != null && !CacheSingleton.getInstance().containsHost(host)) {
    		
			CacheSingleton.getInstance().addHost(host);
    		
			DtoConnect connect = null;

			try {
    			
    			connect = new DtoConnect();
        		
    			connect.create(2);

        		Filter filter = new Filter();
        		FilterElement el = filter.createFetchResultAndRelation(new HostDtoHandle());
        		
        		//Query
        		FilterValue fv1 = new FilterValue(1, "=", host);
        		//AND
        		el.createANDFilterGroup(fv1);
        		
        		Collection result = new DtoSqlFetcher(connect, filter).all();				
        		
        		// An empty result means no row has this host name yet, so one is created;
        		// otherwise nothing is written.
        		if (result.size() == 0) {
        			
        			HostDto toInsertorUpdate = new HostDto();
        			toInsertorUpdate.setHostName(host);
        			
        			Vector levels = new Vector();
        			levels.addElement(new HostDtoHandle());
        			
        			connect.insertOrUpdate(toInsertorUpdate, levels);
        			
        		}

        	} catch (Exception e) {
        		e.printStackTrace();
        	} finally {
        		try {
        			if (connect != null) connect.remove();
        		} catch (Exception e) {
        		}
    		}
    	
		}
		
    }
    
    private void collectAction(LogRecord rec) {
    	
    	String action = null;
    	
    	try {
			// Only Action objects are collected: a String action, which insertLog accepts, fails
			// this cast and returns here, as does a null slot.
			action = ((Action)rec.getParameters()[LogEvent.ACTION_PARAMETER]).getName();
    	} catch (Exception e) {
    		return;
    	}
		
		// A null name from getName is skipped, and a name is added to the cache only once.
		if (action != null && !CacheSingleton.getInstance().containsAction(action)) {
    		
			CacheSingleton.getInstance().addAction(action);
    		
			DtoConnect connect = null;

			try {
    			
    			connect = new DtoConnect();
        		
    			connect.create(2);

        		Filter filter = new Filter();
        		FilterElement el = filter.createFetchResultAndRelation(new ActionDtoHandle());
        		
        		//Query
        		FilterValue fv1 = new FilterValue(1, "=", action);
        		//AND
        		el.createANDFilterGroup(fv1);
        		
        		Collection result = new DtoSqlFetcher(connect, filter).all();				
        		
        		// The action name is inserted only when the query finds no row with it, following
        		// the same flow as for hosts and devices.
        		if (result.size() == 0) {
        			
        			ActionDto toInsertorUpdate = new ActionDto();
        			toInsertorUpdate.setActionName(action);
        			
        			Vector levels = new Vector();
        			levels.addElement(new ActionDtoHandle());
        			
        			connect.insertOrUpdate(toInsertorUpdate, levels);
        			
        		}

        	} catch (Exception e) {
        		e.printStackTrace();
        	} finally {
        		try {
        			if (connect != null) connect.remove();
        		} catch (Exception e) {
        		}
    		}
    	
		}
		
    }

}
