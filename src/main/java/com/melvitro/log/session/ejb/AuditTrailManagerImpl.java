/*
 * Serves paged, filtered reads of audit-trail and log-event rows, row counts for the same filters,
 * and writes of single log events through the audit logger. Each database method opens its own
 * DtoConnect, turns the query object into a Filter with converttoAuditFilter or
 * converttoLogFilter, fetches with DtoSqlFetcher, and removes the connection in a finally block.
 * Failures are logged as warning LogEvents and rethrown as EJBException. Device, host, action and
 * monitor lists live in CacheSingleton: loadFilterValues fills it, and the matching getters only
 * read it. normalizeDB inserts action, device and host names that occur in log events but are
 * missing from their lookup tables.
 */
package com.melvitro.log.session.ejb;

import com.melvitro.cfg.DataSourceCfgs;
import com.melvitro.cldtolog.shared.DtoInfoFacLOG;
import com.melvitro.dto.base.connect.DtoConnect;
import com.melvitro.dto.base.connect.DtoSqlFetcher;
import com.melvitro.dto.db.DBConnect;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;
import com.melvitro.dto.filter.FilterGroup;
import com.melvitro.dto.filter.FilterValue;
import com.melvitro.dto.log.ActionDto;
import com.melvitro.dto.log.ActionDtoHandle;
import com.melvitro.dto.log.AuditObjectDtoHandle;
import com.melvitro.dto.log.AuditParticipantDtoHandle;
import com.melvitro.dto.log.AuditTrailDto;
import com.melvitro.dto.log.AuditTrailDtoHandle;
import com.melvitro.dto.log.DeviceDto;
import com.melvitro.dto.log.DeviceDtoHandle;
import com.melvitro.dto.log.HostDto;
import com.melvitro.dto.log.HostDtoHandle;
import com.melvitro.dto.log.LogEventDto;
import com.melvitro.dto.log.LogEventDtoHandle;
import com.melvitro.dto.log.LogExceptionDtoHandle;
import com.melvitro.dto.log.MonitorDtoHandle;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.ActorType;
import com.melvitro.log.base.AuditList;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.session.interfaces.AuditTrailManager;
import com.melvitro.log.util.AuditLogger;
import com.melvitro.log.util.LogFactory;
import com.melvitro.log.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;

import javax.ejb.EJBException;

/**
 * Holds no fields, so each call stands alone and shares state only through CacheSingleton and the
 * database.
 */
public class AuditTrailManagerImpl implements AuditTrailManager {
	
    /**
     * Page numbers start at 1, because the filter conversion skips paging when page is 0 or below;
     * for example page 3 with 20 per page starts at JDBC row 40 and fetches 20 rows.
     */
    public Collection getMessages(final int page,final int nr_per_page) throws EJBException{
        final AuditQueryFilter filter=new AuditQueryFilter();
        filter.setNr_row_page(nr_per_page);
        filter.setPage(page);
        return getMessages(filter);
    }
    
	/**
	 * The filter must not be null here, since isEnableTwoPassQueryByIds is called on it before any
	 * conversion. Any exception ends up as an EJBException that carries only the original message.
	 */
	public Collection getMessages(final AuditQueryFilter filter) throws EJBException{
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect auditTrailC = null;
		try {
			 auditTrailC = new DtoConnect() ;
			 System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			 auditTrailC.create(1);		 
			 final long start=System.currentTimeMillis();
			 ArrayList result;
			 // The two-pass path applies paging and every criterion in the first pass. The second
			 // pass has no paging and is bounded only by the collected ids.
			 if(filter.isEnableTwoPassQueryByIds()){
				 // first pass fetches only the primary keys, second pass loads the full rows with joins
				 result=new  DtoSqlFetcher(auditTrailC,converttoAuditFilter(filter,true,true)).all();
				 // Returning here also keeps the ids[0] access below from running on an empty
				 // list.
				 if(result.size()==0){
				 	return result;
				 }else{
					 // Ids are collected in the order the first pass returned them, which is the
					 // order of the requested page.
					 final String ids[]=new String[result.size()];
					 for(int i=0;i<ids.length;i++){
					 	final AuditTrailDto element=(AuditTrailDto) result.get(i);
					 	ids[i]=element.getPk();
					 }
					 Filter f=new Filter();
					 final FilterElement el = f.createFetchResultAndRelation( new  AuditTrailDtoHandle() );
					 f.createFetchResultAndRelationJoin(el,new AuditParticipantDtoHandle() );
					 f.createFetchResultAndRelationJoin(el,new AuditObjectDtoHandle() );
					 // The OR of ids carries no order, so the same ordering as the first pass
					 // (index 7, false) is set again.
					 el.createOrderBy(7,false);
					 // The first id opens one AND group and each further id is OR-ed into it: ids
					 // a, b, c give index0=a OR index0=b OR index0=c. Index 0 is the field the
					 // first pass limits its return fields to.
					 FilterValue fv=new FilterValue(0,"=",ids[0]);
					 FilterGroup gr=el.createANDFilterGroup(fv);
					 for(int i=1;i<ids.length;i++){
					 	fv=new FilterValue(0,"=",ids[i]);
					 	gr.setORValue(fv);
					 }
					 
					 // Replaces the key-only list with full rows fetched with the participant and
					 // object joins.
					 result=new  DtoSqlFetcher(auditTrailC,f).all();
					 
			     }
			 }else{
			     // Single pass: full rows with paging and ordering, but without the participant
			     // and object joins.
			     result=new  DtoSqlFetcher(auditTrailC,converttoAuditFilter(filter,true,false)).all();
			 }
			 return result;
		}
	    catch (Exception e){
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		Action.UNDEFINED,
	        		"Error during Audit Retrival",
	        		this.getClass().getName(),
	        		"getMessages");
	        event.setThrown(e);
	        logger.log(event);
	        // Only the message is passed on; the original exception is attached only to the logged
	        // event.
	        throw new EJBException(e.getMessage());
		} finally{
		   	  // Errors from remove are printed and dropped, so they never replace the returned
		   	  // result or the EJBException being thrown.
		   	  try{
		   	  if (auditTrailC!=null){
		   	  auditTrailC.remove();
		   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		 }
	}
	
	/**
	 * An empty AuditQueryFilter has page 0, so no paging is applied and no criteria are added.
	 */
	public int getMessagesCount() throws EJBException{
	    return getMessagesCount(new AuditQueryFilter());
	}


	public int getMessagesCount(final AuditQueryFilter filter)throws EJBException {
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect auditEventC = null;
		try {
			auditEventC = new DtoConnect() ;
			System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			auditEventC.create();
			// No ordering and no scrollable result, and only index 0 is returned. Paging values
			// are still copied into the Filter whenever the page is above 0.
			final int cnt= auditEventC.count(converttoAuditFilter(filter,false,true),new  AuditTrailDtoHandle());
			System.out.println("getAuditCount:"+cnt);
			return cnt;
		}catch (Exception e){
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		Action.UNDEFINED,
	        		"Error during Audit Count Retrival",
	        		this.getClass().getName(),
	        		"getMessagesCount");
	        event.setThrown(e);
	        logger.log(event);
	        throw new EJBException(e.getMessage());
		} finally{
		   	  try{
			   	  if (auditEventC!=null){
			   		auditEventC.remove();
			   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		 }
	}

	/**
	 * Unlike getMessages, this always uses two passes. A null filter is accepted here because
	 * converttoLogFilter checks for null; then no paging applies and ids from every row are
	 * collected.
	 */
	public Collection getLogs(final LogQueryFilter filter) throws EJBException {
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect logEventC = null;
		try {
			 logEventC = new DtoConnect() ;
			 System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			 logEventC.create(1);		 
			 final long start=System.currentTimeMillis();			 
			 ArrayList result =new  DtoSqlFetcher(logEventC,converttoLogFilter(filter,true)).all();
			 
			 if(result.size()==0){
				 return result;
			 }else{
				 final String ids[]=new String[result.size()];
				 for(int i=0;i<ids.length;i++){
				 	final LogEventDto element=(LogEventDto) result.get(i);
				 	ids[i]=element.getPk();
				 }
				 Filter f=new Filter();
				 final FilterElement el = f.createFetchResultAndRelation( new  LogEventDtoHandle() );
				 // The sort on index 5 is set again because the id-based second pass has no
				 // ordering of its own.
				 el.createOrderBy(5,false);
				 FilterValue fv=new FilterValue(0,"=",ids[0]);
				 FilterGroup gr=el.createANDFilterGroup(fv);
				 for(int i=1;i<ids.length;i++){
				 	fv=new FilterValue(0,"=",ids[i]);
				 	gr.setORValue(fv);
				 }
				 // The exception join is added to the same element after the id group has been
				 // built, and the second fetch replaces the key-only list.
				 f.createFetchResultAndRelationJoin(el,new LogExceptionDtoHandle());
				 result =new  DtoSqlFetcher(logEventC,f).all();
			}
			 return result;
		} catch (Exception e) {
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		Action.UNDEFINED,
	        		"Error during Logs Retrival",
	        		this.getClass().getName(),
	        		"getLogs");
	        event.setThrown(e);
	        logger.log(event);
	        throw new EJBException(e.getMessage());			
		} finally{
		   	  try{
		   	  if (logEventC!=null){
		   	  logEventC.remove();
		   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		}
	}
	
	
	/**
	 * No database access: this returns whatever loadFilterValues last stored with setMonitor.
	 */
	public Collection getMonitor() throws EJBException {
		
		return CacheSingleton.getInstance().getMonitor();
	}
	

	/**
	 * Uses the same criteria as getLogs, without ordering, so the count matches the rows that
	 * filter selects.
	 */
	public int getLogsCount(final LogQueryFilter filter)throws EJBException {
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect logEventC = null;
		try {
			logEventC = new DtoConnect() ;
			System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			logEventC.create();
			final int cnt= logEventC.count(converttoLogFilter(filter,false),new  LogEventDtoHandle());
			System.out.println("getLogsCount:"+cnt);
			return cnt;
		}catch (Exception e){
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		Action.UNDEFINED,
	        		"Error during Log Count Retrival",
	        		this.getClass().getName(),
	        		"getLogsCount");
	        event.setThrown(e);
	        logger.log(event);
	        throw new EJBException(e.getMessage());
		} finally{
		   	  try{
			   	  if (logEventC!=null){
			   		logEventC.remove();
			   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		 }
	}	
	
	public String[] getDevices() throws EJBException{
		return CacheSingleton.getInstance().getDevice();
	}

	public String[] getHosts() throws EJBException{
		return CacheSingleton.getInstance().getHost();
	}
	
	/**
	 * The data source is looked up outside the try, so failures there propagate. Any Throwable
	 * while opening or closing the connection, errors included, gives a TestConnection marked
	 * false instead of an exception.
	 */
	public  TestConnection connectionAlive() throws EJBException{
		final DataSourceCfgs.DataSourceCfg dsCfg=DataSourceCfgs.instance().getDsCfgForDtoGroup(DtoInfoFacLOG.getInstance().getGrouName());
		try{
		    final DBConnect dbconn=new DBConnect(dsCfg);
		    dbconn.getConnection();
			dbconn.CloseConnection();
		    return new  TestConnection(dbconn.getDsCfg().getDatasource(), true);
		}catch(Throwable e){
		    return new TestConnection(dsCfg.getDatasource(), false);		    
		}
	}
	

	public	 String[] getActions() throws EJBException{
		return CacheSingleton.getInstance().getAction();
	}

	
	
	/**
	 * The level must be a name or integer accepted by Level.parse; anything else throws
	 * IllegalArgumentException, and a null level throws NullPointerException. A null action is
	 * logged as UNDEFINED.
	 */
	public void log(
			final String level,
			final String action,
			final String message,
			final String device,
			final String className,
			final String methodName,
			final String exception,
			final String long_message
			) throws EJBException {
		AuditLogger logger=null;
		 logger=LogFactory.getAuditLogger("Spirit_Logging");
		System.out.println("AuditTrailManager:logging...1");
		Action act=(action !=null? new Action(action):new Action("UNDEFINED"));
		LogEvent event=new LogEvent(
				Level.parse(level),
				act,
				message,
				device,
				className,
				methodName
		);
		if(exception!=null){
			// The new Exception holds only the supplied text, so its stack trace starts in this
			// method, not where the original failure happened.
			Exception e=new Exception(exception);
			event.setThrown(e);
		}
		if(long_message!=null){
			event.setLongMessage(long_message);
		}
		System.out.println("AuditTrailManager:logging...2");
	    System.out.println("logger:"+logger);
	    System.out.println(logger.getLevel());
		System.out.println("local:"+Utils.isLocal());
		logger.log(event);
	}
	
	/**
	 * Builds a Filter over log events that returns only index 0. Each non-null criterion becomes
	 * its own AND group, so a row must meet all of them.
	 */
	private Filter converttoLogFilter(final LogQueryFilter filter,final boolean orderby)throws Exception{
		Filter result= new Filter();
		LogEventDtoHandle handle=new LogEventDtoHandle();
		handle.addToTmpReturnFields(0);
		FilterElement el=result.createFetchResultAndRelation(handle);
		if(filter!=null){
			if(filter.getPage()>0){
				// Page p with n rows per page starts at n*(p-1): for p=2 and n=25, the start row
				// is 25 and 25 rows are fetched.
				result.setStartJdbcRow(filter.getNr_row_page()*(filter.getPage()-1));
				System.out.println("START ROW:"+filter.getNr_row_page()*(filter.getPage()-1));
				result.setFetchDTORows(filter.getNr_row_page());
				result.setStopJdbcRow(filter.getNr_row_page());
				System.out.println("END ROW:"+filter.getNr_row_page()*(filter.getPage()));				
			}
			if(filter.getHostName()!=null){
				el.createANDFilterGroup(new FilterValue(9,"like",filter.getHostName()));
			}
			if(filter.getDate_from()!=null){
				el.createANDFilterGroup(new FilterValue(5,">=",filter.getDate_from()));
			}
			if(filter.getDate_to()!=null){
				el.createANDFilterGroup(new FilterValue(5,"<=",filter.getDate_to()));
			}
			// With exact matching, only the parsed level name is compared. Otherwise the level and
			// every listed level with a higher intValue are accepted. An unparseable level is
			// printed and ignored, so the query runs with no level criterion.
			if(filter.getLevel()!=null){
				try{
					Level level=Level.parse(filter.getLevel());
					if(filter.isExact_level_returned()){
						el.createANDFilterGroup(new FilterValue(1,"like",level.getName()));
					}else{
						// For WARNING (900), greaterThan returns WARNING, OFF and SEVERE, and all
						// three are OR-ed in one group.
						Level[] greater=greaterThan(level);
						FilterGroup fgr=null;
						for(int i=0;i<greater.length;i++){
							if(i==0){
								fgr=el.createANDFilterGroup(new FilterValue(1,"like",greater[i].getName()));
							}
							fgr.setORValue(new FilterValue(1,"like",greater[i].getName()));									
						}
					}
				}catch(IllegalArgumentException e){
					System.out.println("FILTER field LEVEL is not correct:"+filter.getLevel());	
				}
			}
			if (filter.getAction()!= null){
				el.createANDFilterGroup( new FilterValue(3, "like",  filter.getAction()));
			}			
			if (filter.getDevice()!= null){
				el.createANDFilterGroup( new FilterValue(4, "like",  filter.getDevice()));
			}			
			if (filter.getDevice()!= null){
				el.createANDFilterGroup( new FilterValue(4, "like",  filter.getDevice()));
			}	
			// The message is split on whitespace, and each word gets its own AND group, so every
			// word must match. Words are passed to "like" as given, with no wildcards added here.
			// An empty string adds nothing.
			if (filter.getMessage() != null && filter.getMessage().length()>0){
				final StringTokenizer tknz=new StringTokenizer(filter.getMessage());
				while(tknz.hasMoreTokens()){
					el.createANDFilterGroup( new FilterValue(2  , "like",  tknz.nextToken()));
				}				
			}	
			if (filter.getLong_message()!= null && filter.getLong_message().length()>0){
				final StringTokenizer tknz=new StringTokenizer(filter.getLong_message());
				while(tknz.hasMoreTokens()){
					el.createANDFilterGroup( new FilterValue(13, "like",  tknz.nextToken()));
				}
			}	
		}
		// Only the page-fetch callers pass true; the count methods pass false, so counts are
		// neither sorted nor scrollable.
		if(orderby){
			result.setScrollable(true);
			el.createOrderBy(5, false);
		}
		return result;
	}
	
	/**
	 * retrnOnlyPK limits the returned fields to index 0, the key read back by the two-pass query.
	 * Index 7 is used both for the date range and for the sort.
	 */
	private Filter converttoAuditFilter(final AuditQueryFilter filter,final boolean orderby,boolean retrnOnlyPK)throws Exception{
		Filter result= new Filter();
		AuditTrailDtoHandle handle=new AuditTrailDtoHandle();
		if(retrnOnlyPK){
			handle.addToTmpReturnFields(0);
		}
		FilterElement el=result.createFetchResultAndRelation(handle);
		if(filter!=null){
			if(filter.getPage()>0){
				result.setStartJdbcRow(filter.getNr_row_page()*(filter.getPage()-1));
				result.setFetchDTORows(filter.getNr_row_page());
				result.setStopJdbcRow(filter.getNr_row_page());
			}
			if(filter.getHostname()!=null){
				el.createANDFilterGroup(new FilterValue(1,"like",filter.getHostname()));
			}
			if(filter.getDate_from()!=null){
				el.createANDFilterGroup(new FilterValue(7,">=",filter.getDate_from()));
			}
			if(filter.getDate_to()!=null){
				el.createANDFilterGroup(new FilterValue(7,"<=",filter.getDate_to()));
			}
			if(filter.getEventId()!=null){
				el.createANDFilterGroup(new FilterValue(4,"like",filter.getEventId()));
			}
			if(filter.getSourceId()!=null){
				el.createANDFilterGroup(new FilterValue(13,"like",filter.getSourceId()));
			}
			if(filter.getAction() !=null){
				el.createANDFilterGroup( new FilterValue(6 , "like",  filter.getAction()));
			}			
			if (filter.getOutcome()!= null){
				el.createANDFilterGroup( new FilterValue(8 , "like",  filter.getOutcome()));
			}			
			// As with log messages, every whitespace-separated token must match, each through its
			// own AND group.
			if (filter.getXml() != null && filter.getXml().length()>0){
				final StringTokenizer tknz=new StringTokenizer(filter.getXml());
				while(tknz.hasMoreTokens()){
					el.createANDFilterGroup( new FilterValue(19 , "like",  tknz.nextToken()));
				}				
			}	
		}
		if(orderby){
			result.setScrollable(true);
			el.createOrderBy(7, false);
		}
		return result;
	}

	/**
	 * Returns the given level first, then every level from the fixed list whose intValue is
	 * strictly greater, in list order rather than numeric order. For a custom level with value 850
	 * this gives that level, then OFF, SEVERE and WARNING.
	 */
	private Level[] greaterThan(final Level level){
		final Level[] allLevel=new Level[]{	Level.ALL,	Level.CONFIG,Level.FINE,Level.FINER,Level.FINEST,Level.INFO,Level.OFF,Level.SEVERE,Level.WARNING};
		Vector respVector=new Vector();
		respVector.add(level);
		for(int i=0;i<allLevel.length;i++){
			if(allLevel[i].intValue()>level.intValue()){
				respVector.add(allLevel[i]);
			}
		}
		Level[] resp=new Level[respVector.size()];
		respVector.copyInto(resp);
		return resp;
	}
	

	
	/**
	 * The restores run in order: actions, then devices, then hosts. The first failure skips the
	 * remaining ones and is wrapped in an EJBException that keeps the cause.
	 */
	public void normalizeDB() throws EJBException{
	    try{
	        restoreAction();
	        restoreDevice();
	        restoreHost();
	    }catch(Exception e){
	        throw new EJBException(e);
	    }
	}
	
	public void test() throws EJBException{

	}
	
	
    /**
     * Loads the existing action names, then the distinct values of log-event field 3, the same
     * index the action criterion uses. It inserts an ActionDto for each value not yet present, all
     * in one inserts call.
     */
    private void restoreAction() throws Exception{
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect logEventC = null;
		try {
			 logEventC = new DtoConnect() ;
			 System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			 logEventC.create(2);
			 Filter f1 =new Filter();
			 f1.createFetchResultAndRelation(new ActionDtoHandle());
			 ArrayList list=new DtoSqlFetcher(logEventC,f1).all();
			 final Vector existing_actions=new Vector();
			 for(Iterator iter=list.iterator();iter.hasNext();){
			     ActionDto element=(ActionDto)iter.next();
			     existing_actions.add(element.getActionName());
			 }

			 Filter f =new Filter();
			 FilterElement fel=f.createFetchResultAndRelation(new LogEventDtoHandle());
			 // The distinct setting makes each action value come back once, so the insert list has
			 // no repeats drawn from the log events.
			 fel.setDistinctField(3);
			 list=new DtoSqlFetcher(logEventC,f).all();
			 System.out.println("RETRIEVED "+list.size()+" DISTINCT ACTIONS");
			 ArrayList actions=new ArrayList();
			 for(Iterator iter1=list.iterator();iter1.hasNext();){
			     LogEventDto element=(LogEventDto)iter1.next();
			     if(!existing_actions.contains(element.getAction())){
				     ActionDto toInsertorUpdate= new ActionDto();
				     toInsertorUpdate.setActionName(element.getAction());
				     actions.add(toInsertorUpdate);
			     }
			 }
			 
			 // The handle vector tells inserts which DTO type the rows belong to.
			 final Vector levels=new Vector();
			 levels.addElement(new ActionDtoHandle());
	
			 logEventC.inserts(actions,levels);
			 
	         final LogEvent event=new LogEvent(
		        		Level.INFO,
		        		new Action("RESTORE TABLE"),
		        		"Table Actions Restored.",
		        		this.getClass().getName(),
		        		"restoreAction");
	         logger.log(event);

		} catch(Exception e){
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		new Action("RESTORE TABLE"),
	        		"Error during Actions Restore",
	        		this.getClass().getName(),
	        		"restoreAction");
	        event.setThrown(e);
	        logger.log(event);
	        // The exception is logged as a warning and then rethrown unchanged to normalizeDB.
	        throw e;
		} finally{
		   	  try{
		   	  if (logEventC!=null){
		   	  logEventC.remove();
		   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		 }
    	
    }
	/**
	 * Works like restoreAction, using distinct log-event field 4 (the device index) and the device
	 * table.
	 */
	private void restoreDevice() throws Exception{
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect logEventC = null;
		try {
			 logEventC = new DtoConnect() ;
			 System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			 logEventC.create(2);
			 Filter f1 =new Filter();
			 f1.createFetchResultAndRelation(new DeviceDtoHandle());
			 ArrayList list=new DtoSqlFetcher(logEventC,f1).all();
			 final Vector existing_devices=new Vector();
			 for(Iterator iter=list.iterator();iter.hasNext();){
			     DeviceDto element=(DeviceDto)iter.next();
			     existing_devices.add(element.getDeviceName());
			 }
			 Filter f =new Filter();
			 FilterElement fel=f.createFetchResultAndRelation(new LogEventDtoHandle());
			 fel.setDistinctField(4);
			 list=new DtoSqlFetcher(logEventC,f).all();
			 System.out.println("RETRIEVED "+list.size()+" DISTINCT DEVICES");
			 ArrayList devices=new ArrayList();
			 for(Iterator iter1=list.iterator();iter1.hasNext();){
			     LogEventDto element=(LogEventDto)iter1.next();
				 if(!existing_devices.contains(element.getDevice())){
				     DeviceDto toInsertorUpdate= new DeviceDto();
				     toInsertorUpdate.setDeviceName(element.getDevice());
				     devices.add(toInsertorUpdate);
				 }
			 }

			 final Vector levels=new Vector();
			 levels.addElement(new DeviceDtoHandle());
	
			 logEventC.inserts(devices,levels);
			 

	         final LogEvent event=new LogEvent(
		        		Level.INFO,
		        		new Action("RESTORE TABLE"),
		        		"Table Device Restored.",
		        		this.getClass().getName(),
		        		"restoreDevice");
	         logger.log(event);

		} catch(Exception e){
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		new Action("RESTORE TABLE"),
	        		"Error during Device Restore",
	        		this.getClass().getName(),
	        		"restoreDevice");
	        event.setThrown(e);
	        logger.log(event);
	        throw e;
		} finally{
		   	  try{
		   	  if (logEventC!=null){
		   	  logEventC.remove();
		   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		 }
	}
	/**
	 * Works like restoreAction, using distinct log-event field 9 (the host-name index) and the
	 * host table.
	 */
	private void restoreHost() throws Exception{
		AuditLogger logger=null;
		logger=LogFactory.getAuditLogger("Spirit_Logging");
		DtoConnect logEventC = null;
		try {
			 logEventC = new DtoConnect() ;
			 System.out.println(this.getClass()+ ": crating DtoConnect.");			 	
			 logEventC.create(2);
			 Filter f1 =new Filter();
			 f1.createFetchResultAndRelation(new HostDtoHandle());
			 ArrayList list=new DtoSqlFetcher(logEventC,f1).all();
			 final Vector existing_hosts=new Vector();
			 for(Iterator iter=list.iterator();iter.hasNext();){
			     HostDto element=(HostDto)iter.next();
			     existing_hosts.add(element.getHostName());
			 }
			 Filter f =new Filter();
			 FilterElement fel=f.createFetchResultAndRelation(new LogEventDtoHandle());
			 fel.setDistinctField(9);
			 list=new DtoSqlFetcher(logEventC,f).all();
			 System.out.println("RETRIEVED "+list.size()+" DISTINCT HOSTS");
			 ArrayList hosts=new ArrayList();
			 for(Iterator iter1=list.iterator();iter1.hasNext();){
			     LogEventDto element=(LogEventDto)iter1.next();
				 if(!existing_hosts.contains(element.getHost_name())){
				     HostDto toInsertorUpdate= new HostDto();
				     toInsertorUpdate.setHostName(element.getHost_name());
				     hosts.add(toInsertorUpdate);
				 }
			 }
			 final Vector levels=new Vector();
			 levels.addElement(new HostDtoHandle());
	
			 logEventC.inserts(hosts,levels);
			 

	         final LogEvent event=new LogEvent(
		        		Level.INFO,
		        		new Action("RESTORE TABLE"),
		        		"Table Host Restored.",
		        		this.getClass().getName(),
		        		"restoreHost");
	         logger.log(event);

		} catch(Exception e){
	        final LogEvent event=new LogEvent(
	        		Level.WARNING,
	        		new Action("RESTORE TABLE"),
	        		"Error during Host Restore",
	        		this.getClass().getName(),
	        		"restoreHost");
	        event.setThrown(e);
	        logger.log(event);
	        throw e;
		} finally{
		   	  try{
		   	  if (logEventC!=null){
		   	  logEventC.remove();
		   	  }
		   	  }catch(Exception ex){
		   	  	ex.printStackTrace();
		   	  }
		 }
	}

	
	/**
	 * Uses one connection for all reads. Null names are skipped and the rest are merged through
	 * addAllMissing calls, while the monitor list is replaced as a whole. Any exception is printed
	 * and swallowed: later steps are skipped, and cache updates already made stay.
	 */
	public void loadFilterValues() {
	    DtoConnect connect = new DtoConnect();
	    try {
	        connect.create(2);
	        
	        Filter filter = new Filter();
	        FilterElement el = filter.createFetchResultAndRelation( new DeviceDtoHandle() );
	        Collection result = new DtoSqlFetcher(connect, filter).all();
	        Collection strings = new ArrayList();
	        for(Iterator iter = result.iterator(); iter.hasNext();) {
	            DeviceDto dto = (DeviceDto)iter.next();
	            if (dto.getDeviceName() != null)
	                strings.add(dto.getDeviceName());
	        }
	        CacheSingleton.getInstance().addAllMissingDevices(strings);

	        filter = new Filter();
	        el = filter.createFetchResultAndRelation( new ActionDtoHandle() );
	        result = new DtoSqlFetcher(connect, filter).all();
	        strings = new ArrayList();
	        for(Iterator iter = result.iterator(); iter.hasNext();) {
	            ActionDto dto = (ActionDto)iter.next();
	            if (dto.getActionName() != null)
	                strings.add(dto.getActionName());
	        }
	        CacheSingleton.getInstance().addAllMissingActions(strings);

	        // hosts
	        filter = new Filter();
	        el = filter.createFetchResultAndRelation( new HostDtoHandle() );
	        result = new DtoSqlFetcher(connect, filter).all();
	        strings = new ArrayList();
	        for(Iterator iter = result.iterator(); iter.hasNext();) {
	            HostDto dto = (HostDto)iter.next();
	            if (dto.getHostName() != null)
	                strings.add(dto.getHostName());
	        }
	        CacheSingleton.getInstance().addAllMissingHosts(strings);


	        // monitor
	        filter = new Filter();
	        el = filter.createFetchResultAndRelation( new MonitorDtoHandle() );
	        result = new DtoSqlFetcher(connect, filter).all();
	        CacheSingleton.getInstance().setMonitor(result);
	        
	        // actor types, read from the ActorType constants
	        final Vector actorTypes = new Vector();
    		// Reads every declared field of type ActorType with get(null), which works for static
    		// fields, and stores each actor-type name.
    		final Field f[] = ActorType.class.getDeclaredFields();
    		for( int i =0; i < f.length; i++) {
    			if( f[i].getType().equals( ActorType.class))
    				actorTypes.add( ( (ActorType)f[i].get(null) ).getActorTypeName() );
    		}
        	CacheSingleton.getInstance().addAllMissingActorTypes( actorTypes );
        	// Audit actions come from AuditList, not from the database.
        	CacheSingleton.getInstance().addAllMissingAuditActions(AuditList.getAuditsAsVector());
	    } catch ( java.lang.Exception e) {
	        e.printStackTrace();
	    } finally{
	        try {
	            if (connect != null) {
	                connect.remove();
	            }
	        } catch (Exception ex) {
	        }
	    } 
	}
	

	/**
	 * The constructor sets nothing, since the class keeps no state of its own.
	 */
	public AuditTrailManagerImpl() {
	}
	
}
