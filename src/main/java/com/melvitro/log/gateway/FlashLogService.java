/*
 * Serves audit-log queries to a Flash client. Each public call creates a new AuditTrailManagerImpl
 * and asks it for log rows, row counts, monitor values, connection status or filter choices, then
 * turns the result into ActionScript objects with ASTranslator. The getLog and getLogPages
 * overloads all lead to one full-argument version. On the way they fill in 18 rows per page, a
 * null long-message filter and exact-level matching, and both full versions build their query
 * through createFilter. Failures are caught and returned as null, -1 or a placeholder object, so
 * callers must check for those values.
 */
package com.melvitro.log.gateway;

import com.carbonfive.flash.ASTranslator;
import com.melvitro.dto.log.LogEventDto;
import com.melvitro.dto.log.MonitorDto;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.session.ejb.AuditTrailManagerImpl;
import com.melvitro.log.session.ejb.CacheSingleton;
import com.melvitro.log.session.ejb.LogQueryFilter;
import com.melvitro.log.session.ejb.TestConnection;
import com.melvitro.log.session.interfaces.AuditTrailManager;
import com.melvitro.log.util.AuditLogger;
import com.melvitro.log.util.LogFactory;

import flashgateway.io.ASObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Level;

public class FlashLogService implements Serializable {

	
	/**
	 * Default page size for the shorter overloads; getLog and getLogPages both use it, so the page
	 * count matches what each page holds.
	 */
	private static int NR_ROW_PAGE = 18; 
	/**
	 * Day and month without padding and a 24-hour clock, so a client string such as "5.3.2010
	 * 14:7:0" parses.
	 */
	private static String DATE_FORMAT = "d.M.yyyy H:m:s";
	
	/**
	 * Static counter shared by all instances; it is used only in the construction message.
	 */
	private static int nr_of_instances = 0;
	public FlashLogService() {
		System.out.println("Created FlashLogService Instance nr. " + nr_of_instances);
		nr_of_instances++;
	}

	public ASObject[] getLog(int page, String hostFilter, String dateFrom,
			String dateTo, String levelFilter, String messageFilter,
			String actionFilter, String deviceFilter)
	{
		// A null long-message filter makes createFilter leave that criterion out.
		return getLog(page, hostFilter, dateFrom, dateTo, levelFilter, messageFilter, actionFilter, deviceFilter, null);
	}
	
	public ASObject[] getLog(int page, String hostFilter, String dateFrom,
			String dateTo, String levelFilter, String messageFilter,
			String actionFilter, String deviceFilter, String longMessageFilter) {
		
		return getLog(page, NR_ROW_PAGE, hostFilter,  dateFrom,
				 dateTo,  levelFilter,  messageFilter,
				 actionFilter,  deviceFilter, longMessageFilter);
	}
	
	/**
	 * Caller-chosen page size; still forces exactLevelReturned to true, matching the getLogPages
	 * chain default.
	 */
	public ASObject[] getLog(int page, int nr_row_page, String hostFilter, String dateFrom,
							String dateTo, String levelFilter, String messageFilter,
							String actionFilter, String deviceFilter, String longMessageFilter)
	{
		// Exact-level matching is passed as true here, as in the page-count chain, so the rows and
		// the page count come from the same filter.
		return getLog(page, nr_row_page, hostFilter,  dateFrom,
				 dateTo,  levelFilter,  messageFilter,
				 actionFilter,  deviceFilter, longMessageFilter, true);
	}
	
	/**
	 * Each LogEventDto from the manager becomes one ASObject, in the order the collection returns
	 * them.
	 */
	public ASObject[] getLog(int page, int nr_row_page, String hostFilter, String dateFrom,
			String dateTo, String levelFilter, String messageFilter,
			String actionFilter, String deviceFilter, String longMessageFilter, boolean exactLevelReturned) {
		
		
		try
		{							
			LogQueryFilter filter  = createFilter( page,  nr_row_page, hostFilter, dateFrom,
					 dateTo,  levelFilter,  messageFilter,
					 actionFilter,  deviceFilter, longMessageFilter, exactLevelReturned);									
										
			Collection list = getAuditTrailManager().getLogs(filter);
			// The array is sized from the collection, so the loop fills every slot exactly once.
			ASObject[] result = new ASObject[list.size()];
			int i  = 0;
			for (Iterator iter = list.iterator(); iter.hasNext();)			{
				LogEventDto element = (LogEventDto) iter.next();
				
				// A new translator is made for each row; none is kept between calls.
				ASTranslator translator = new ASTranslator(); 
				ASObject aso = (ASObject) translator.toActionScript(element);				
				result[i] = aso;
				i++;				
			}					
			return result;
		}
		catch(Exception e)
		{
			AuditLogger logger = LogFactory.getAuditLogger("Spirit_Logging");
			LogEvent event = new LogEvent(Level.WARNING, Action.UNDEFINED,
					"Error during getLog. Returning null.", this.getClass()
							.getName(), "getLog");
			event.setThrown(e);
			logger.log(event);
			// Null marks a failure, as opposed to an empty array when nothing matches.
			return null;
		}
		
	}

	public int getLogPages(String hostFilter, String dateFrom,
			String dateTo, String levelFilter, String messageFilter,
			String actionFilter, String deviceFilter) {
		return getLogPages(hostFilter,dateFrom,
				 dateTo, levelFilter,  messageFilter,
				 actionFilter,deviceFilter, null);
	}
	public int getLogPages(String hostFilter, String dateFrom,
							String dateTo, String levelFilter, String messageFilter,
							String actionFilter, String deviceFilter, String longMessageFilter) {
		return getLogPages(NR_ROW_PAGE,hostFilter, dateFrom,
				 dateTo, levelFilter,  messageFilter,
				 actionFilter,deviceFilter, longMessageFilter);
	}

	public int getLogPages(int nr_row_page, String hostFilter, String dateFrom,
							String dateTo, String levelFilter, String messageFilter,
							String actionFilter, String deviceFilter, String longMessageFilter) {
		return getLogPages(nr_row_page, hostFilter,dateFrom,
				 dateTo, levelFilter,  messageFilter,
				 actionFilter,deviceFilter, longMessageFilter, true);
	}
	
	public int getLogPages(int nr_row_page, String hostFilter, String dateFrom,
			String dateTo, String levelFilter, String messageFilter,
			String actionFilter, String deviceFilter, String longMessageFilter, boolean exactLevelReturned) {
		
		try
		{
			// A page of -1 makes createFilter leave paging unset, so the count covers every
			// matching row, not a single page.
			LogQueryFilter filter  = createFilter(-1, nr_row_page, hostFilter,  dateFrom,
					 dateTo,  levelFilter, messageFilter,
					 actionFilter, deviceFilter, longMessageFilter, exactLevelReturned);						
			// The rows are rounded up to whole pages: 37 rows at 18 per page gives 37/18 = 2, plus
			// 1 for the remainder, so 3 pages; 36 rows gives exactly 2. A page size of 0 throws
			// ArithmeticException, which ends in the -1 return.
			int count = getAuditTrailManager().getLogsCount(filter);
			System.out.println("***RETURNED LOG COUNT:" + count);
			// round up to whole pages
			if ((count % nr_row_page) == 0)
			{
				return count / nr_row_page;
			} else
			{
				return count / nr_row_page + 1;
			}
		}
		catch(Exception e)
		{
			AuditLogger logger = LogFactory.getAuditLogger("Spirit_Logging");
			LogEvent event = new LogEvent(Level.WARNING, Action.UNDEFINED,
					"Error during getLogPages. Returning -1.", this.getClass()
							.getName(), "getLogPages");
			event.setThrown(e);
			logger.log(event);
			// -1 tells the caller the count failed, as opposed to 0 pages for no matches.
			return -1;
		}
		
	}

	/**
	 * loadFilterValues must run before CacheSingleton is read, or the action, host and device
	 * lists could be missing or stale.
	 */
	public ASObject getSelectFields() {
		LogSelectFields fields = new LogSelectFields();
		try
		{						
			//initialize the cache
			getAuditTrailManager().loadFilterValues();
			String[] actions = CacheSingleton.getInstance().getAction();
			fields.setActions(actions);
			String[] hosts = CacheSingleton.getInstance().getHost();
			fields.setHosts(hosts);
			
			String[] devices = CacheSingleton.getInstance().getDevice();
			fields.setDevices(devices);						
			
			ASTranslator translator = new ASTranslator(); 
			ASObject aso = (ASObject) translator.toActionScript(fields);
			
			return aso;			
		}
		catch(Exception e)
		{
			// Unlike the other queries, this failure is only printed to the console, not sent to
			// the audit logger.
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns array with monitor values
	 */
	public ASObject[] getLastStatus() {		
		try
		{
			Collection list = getAuditTrailManager().getMonitor();
			ASObject[] result = new ASObject[list.size()];
			int i  = 0;
			for (Iterator iter = list.iterator(); iter.hasNext();)			{
				MonitorDto element = (MonitorDto) iter.next();
				
				ASTranslator translator = new ASTranslator(); 
				ASObject aso = (ASObject) translator.toActionScript(element);				
				result[i] = aso;
				i++;				
			}					
			return result;
			
		}
		catch(Exception e)
		{
			AuditLogger logger = LogFactory.getAuditLogger("Spirit_Logging");
			LogEvent event = new LogEvent(Level.WARNING, Action.UNDEFINED,
					"Error during getLastStatus. Returning null.", this.getClass()
							.getName(), "getLastStatus");
			event.setThrown(e);
			logger.log(event);
			return null;
		}
	}
	
	/**
	 * Never returns null: on any failure it still sends a TestConnection marked "Undefined" and
	 * false, so the client always gets a status object.
	 */
	public ASObject isDatabaseAlive() {
		try
		{
			TestConnection connection = getAuditTrailManager().connectionAlive();
			ASTranslator translator = new ASTranslator(); 
			ASObject aso = (ASObject) translator.toActionScript(connection);				
			return aso;			
		}
		catch(Exception e)
		{
			TestConnection connection = new TestConnection("Undefined",false);
			ASTranslator translator = new ASTranslator(); 
			ASObject aso = (ASObject) translator.toActionScript(connection);				
			return aso;			
		}		
	}
	
	public String[] getHosts() {
		try{
		// Exceptions are printed and give null, so callers cannot tell an error from a null
		// result.
		return getAuditTrailManager().getHosts();
		}catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public String[] getActions() {
		try{
			return getAuditTrailManager().getActions();
			}catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		
	private AuditTrailManager getAuditTrailManager() throws Exception
	{
		// A new manager is created on each call; no connection or state is kept between client
		// requests.
		return new AuditTrailManagerImpl();
	}

	private LogQueryFilter createFilter(int page, int nr_row_page, String hostFilter, String dateFrom,
			String dateTo, String levelFilter, String messageFilter,
			String actionFilter, String deviceFilter, String longMessageFilter, boolean exactLevelReturned) {
	
		LogQueryFilter filter = new LogQueryFilter();
		// For page 0 or below, neither page nor page size is set, so the query is not paged.
		if (page > 0)
		{
			filter.setPage(page);
			filter.setNr_row_page(nr_row_page);
		}
		
		// "ALL" and "UNDEFINED" are treated as "no restriction" whatever their case or surrounding
		// spaces, so " all " is skipped. Any other value is stored as given, untrimmed.
		if (hostFilter != null && !hostFilter.toUpperCase().trim().equals("ALL") && !hostFilter.toUpperCase().trim().equals("UNDEFINED"))
		{
			filter.setHostName(hostFilter);
		}
		
		if(dateFrom != null)
		{
			try{				
				// A bad date string is printed and skipped, so the query runs without that bound
				// instead of failing.
				Date from = new SimpleDateFormat(DATE_FORMAT).parse(dateFrom);
				filter.setDate_from(from);				
			}catch(Exception e)
			{
				System.out.println("error on date format:" + dateFrom);
				e.printStackTrace();
			}
		}
		if(dateTo != null)
		{
			try{				
				Date to = new SimpleDateFormat(DATE_FORMAT).parse(dateTo);
				filter.setDate_to(to);				
			}catch(Exception e)
			{
				System.out.println("error on date format:" + dateTo);
				e.printStackTrace();
			}
		}		 
		if (levelFilter != null && !levelFilter.toUpperCase().trim().equals("ALL") && !levelFilter.toUpperCase().trim().equals("UNDEFINED"))
		{
			filter.setLevel(levelFilter);
		}
		// The message filter has no ALL/UNDEFINED check; any non-empty text is stored.
		if (messageFilter != null && messageFilter.length() > 0)
		{
			filter.setMessage(messageFilter);
		}
		if (actionFilter != null && !actionFilter.toUpperCase().trim().equals("ALL") && !actionFilter.toUpperCase().trim().equals("UNDEFINED"))
		{
			filter.setAction(actionFilter);
		}
		// The device filter, unlike host, level and action, also skips an empty string.
		if (deviceFilter != null && !deviceFilter.toUpperCase().trim().equals("ALL") && !deviceFilter.toUpperCase().trim().equals("UNDEFINED") && deviceFilter.length() > 0)
		{
			filter.setDevice(deviceFilter);
		}
		
		if(longMessageFilter != null && longMessageFilter.length() > 0)
		{
			filter.setLong_message(longMessageFilter);
		}
		
		// This flag is set on every filter, even when no other criterion applies.
		filter.setExact_level_returned(exactLevelReturned);
		return filter;
	}

}
