/*
 * Serves audit trail records to a Flash client: each public method builds an AuditQueryFilter
 * through createFilter, asks a fresh AuditTrailManagerImpl for the matching messages or their
 * count, and wraps the result for ActionScript with ASTranslator. getAudit turns every
 * AuditTrailDto into an AuditDisplayDataTransfer whose Xml field carries a readable text report
 * made by collectData and the map helpers, which turn stored codes into labels. The shorter
 * overloads pass a default page size of 18 rows and null filters. Failures are logged or printed
 * and turned into null or -1 instead of being thrown to the caller.
 */
package com.melvitro.log.gateway;

import com.carbonfive.flash.ASTranslator;
import com.melvitro.dto.log.AuditObjectDto;
import com.melvitro.dto.log.AuditParticipantDto;
import com.melvitro.dto.log.AuditTrailDto;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.session.ejb.AuditQueryFilter;
import com.melvitro.log.session.ejb.AuditTrailManagerImpl;
import com.melvitro.log.session.ejb.CacheSingleton;
import com.melvitro.log.session.interfaces.AuditTrailManager;
import com.melvitro.log.tables.General;
import com.melvitro.log.util.AuditLogger;
import com.melvitro.log.util.LogFactory;

import flashgateway.io.ASObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Level;

import java.util.Base64;

public class FlashAuditService implements Serializable
{
	private int count= 0;	
	
	//constants
	private static int NR_ROW_PAGE=18;
	/**
	 * Pattern for dateFrom and dateTo: day.month.year followed by hour:minute:second, where
	 * one-digit fields need no leading zero. A new SimpleDateFormat is made for each parse, as
	 * that class is not thread-safe.
	 */
	private static String DATE_FORMAT = "d.M.yyyy H:m:s";
	
	/**
	 * Gets the Audit content, puts a ASTranslator around it, and then returns it to the Flash client.
	 * @param currentPage-- Current page, starts at 1
	 * @return an Audit Object that the Flash client can handle.
	 */
	public ASObject[] getAudit(int currentPage)
	{
		// Delegates with the default page size NR_ROW_PAGE, which is 18.
		return getAudit(currentPage,NR_ROW_PAGE);
	}
	
	/**
	 * Gets the Audit content, puts a ASTranslator around it, and then returns it to the Flash client.
	 * @param currentPage-- Current page, starts at 1
	 * @return an Audit Object that the Flash client can handle.
	 */
	public ASObject[] getAudit(int currentPage, int nr_row_page)
	{
		// All eight filter arguments are null, which createFilter skips, so no search condition is
		// set and only page and page size reach the filter.
		return getAudit(currentPage,nr_row_page,null,null,null,null,null,null,null,null);
	}
	
	
	
	/**
	 * Gets a filtered audit messages.
	 */
	public ASObject[] getAudit(int currentPage, int nr_row_page, String hostName,
			String sourceID, String eventId, String xml,
			String action, String outcome, String dateFrom, String dateTo
    )
	{
		
		
		
		try
		{
			// currentPage must be above 0 for paging to be set; with 0 or less createFilter leaves
			// page and page size unset.
			AuditQueryFilter filter =  createFilter(currentPage,nr_row_page,hostName,sourceID,eventId,xml,action,outcome,dateFrom,dateTo);
			Collection list = getAuditTrailManager().getMessages(filter);
			// The array is sized from the collection and filled in iteration order, so its entries
			// follow the order the manager returned. No matches give an empty array, not null.
			ASObject[] result = new ASObject[list.size()];
			int i = 0;			
			
			Iterator iter = list.iterator();
			while(iter.hasNext())
			{
				AuditTrailDto element =(AuditTrailDto) iter.next();
				
				// Action and outcome are stored as readable labels, not raw codes; the raw codes
				// appear only inside the report text set as Xml.
				AuditDisplayDataTransfer audit = new AuditDisplayDataTransfer(
						element.getEventDateTime(),
						element.getHostName(),
						element.getAuditSourceID(),
						element.getEventIDDescription(),
						mapEventActionCode(element.getEventActionCode()),
						mapEventOutcome(element.getEventOutcomeIndicator())
					);
				
				// The Xml field receives the whole text report, and collectData appends the raw
				// XML at its end.
				String to_display = collectData(element);				
				audit.setXml(to_display);
				
				// Each display bean is converted to an ActionScript object for the Flash gateway.
				ASObject aso = (ASObject)(new ASTranslator()).toActionScript(audit);
				result[i]= aso;
				i++;
			}
			
			return result;
			
		}
		catch (Exception e)
		{
			//trouble reading the messages. send back null.
			AuditLogger logger = LogFactory.getAuditLogger("Spirit_Logging");
			// Any exception, from the query or from building a row, is logged as a warning with
			// the exception attached, and the partly filled array is dropped.
			LogEvent event = new LogEvent(
                    Level.WARNING,				
                    Action.UNDEFINED,
                    "Error during getAudit. Returning null.",
                    getClass().getName(),
                    "getAuditPages"
                   );
			event.setThrown(e);
			logger.log(event);	
		}		
		// Reached only after a caught exception, so callers can tell null (failure) from an empty
		// array (no matches).
		return null;		
	}
	
	public int getAuditPages()
	{
		return getAuditPages(NR_ROW_PAGE);
	}
	
	
	public int getAuditPages(int nr_row_page)
	{
		// With every filter null, only the page size shapes the result.
		return getAuditPages(nr_row_page,null,null,null,null,null,null,null,null);
	}
	
	/**
	 * Returns the count of pages that can be retrieved from the Audit for the Flash client.
	 * @param nr_row_page
	 * @return number of pages that can be displayed in the Flash client
	 */
	public int getAuditPages(int nr_row_page, String hostName, String sourceID, String eventId, String xml,
			String action, String outcome, String dateFrom, String dateTo
    )
	{
		int count = -1;
		try
		{
			// Page -1 keeps paging off, so the filter carries no page or page size; nr_row_page is
			// used only for the division below.
			AuditQueryFilter filter =  createFilter(-1,nr_row_page,hostName,sourceID,eventId,xml,action,outcome,dateFrom,dateTo);
			count = getAuditTrailManager().getMessagesCount(filter);
			
			System.out.println("returning:"+count);
			
			// Ceiling division: 36 messages at 18 rows give 36/18 = 2 pages, 37 give 37/18 + 1 =
			// 3, and 0 messages give 0 pages. A nr_row_page of 0 throws ArithmeticException, which
			// ends in -1.
			if (count%nr_row_page==0)
			{
				return count / nr_row_page;
			}
			else
			{
				return count / nr_row_page + 1;
			}
			
		}
		catch (Exception e)
		{
			//trouble reading the messages. send back -1.
			
			AuditLogger logger = LogFactory.getAuditLogger("Spirit_Logging");
			LogEvent event = new LogEvent(
                    Level.WARNING,				
                    Action.UNDEFINED,
                    "Error during getAuditPages. Returning -1.",
                    getClass().getName(),
                    "getAuditPages"
                   );
			event.setThrown(e);
			logger.log(event);	
					
			
			// -1 signals failure, while 0 is a valid result for no matches.
			return -1;
		}		
		
	}
	
	/**
	 * Builds the choice lists for the client's filter form: loadFilterValues runs first, then the
	 * action and actor type arrays are read from CacheSingleton into AuditSelectFields. Any
	 * exception is only printed, and null is returned.
	 */
	public ASObject getSelectFields()
	{
		AuditSelectFields fields = new AuditSelectFields();
		try
		{
			getAuditTrailManager().loadFilterValues();		
			String[] actions = CacheSingleton.getInstance().getAuditAction();
			fields.setActions(actions);		
			String[] actortypes = CacheSingleton.getInstance().getActorType();
			fields.setActortypes(actortypes);
			
			ASObject aso = (ASObject)(new ASTranslator()).toActionScript(fields);
			return aso;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	
	
	
	/**
	 * Builds a new manager on every call, so no manager instance is kept between requests.
	 */
	private AuditTrailManager getAuditTrailManager() throws Exception 
	{
		return new AuditTrailManagerImpl();
	}
	
	/**
	 * Creates the query filter from the given parameters; empty values are ignored.
	 * Paging is only set when page is greater than 0.
	 */
	private AuditQueryFilter  createFilter(int page,int nr_row_page, String hostName,
			String sourceID, String eventId, String xml,
			String action, String outcome, String dateFrom, String dateTo
    )
	{
		AuditQueryFilter filter = new AuditQueryFilter();
		
		// Paging is skipped for page 0 or below; getAuditPages passes -1 so its filter carries no
		// page data.
		if (page>0)
		{
			filter.setPage(page);
			filter.setNr_row_page(nr_row_page);
		}
		
		
		// Each text filter is set only when it is non-null and non-empty, and it is trimmed first.
		// A value of only spaces passes the length check and is stored as an empty string.
		if (hostName!=null && hostName.length()>0)
		{
			filter.setHostname(hostName.trim());
		}
		
		if (sourceID!=null && sourceID.length()>0)
		{
			filter.setSourceId(sourceID.trim());
		}
		
		if (eventId!=null && eventId.length()>0)
		{
			filter.setEventId(eventId.trim());
		}
		
		if (action!=null && action.length()>0)
		{
			filter.setAction(action.trim());
		}
		
		if (outcome!=null && outcome.length()>0)
		{
			filter.setOutcome(outcome.trim());
		}
		
		if (xml!=null && xml.length()>0)
		{
			filter.setXml(xml.trim());
		}
		
		
		// Dates are checked only for null. An empty or malformed string fails to parse and is
		// printed, which leaves that bound unset while the rest of the filter still applies.
		if (dateFrom!=null)
		{
			try
			{
				// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
				// of failing, and parse accepts trailing text after a match.
				Date from = new SimpleDateFormat(DATE_FORMAT).parse(dateFrom);
				filter.setDate_from(from);				
			}
			catch (Exception e)
			{
				System.out.println("error on date format:"+dateFrom);
				e.printStackTrace();
			}
		}
		
		if (dateTo!=null)
		{
			try
			{
				Date to = new SimpleDateFormat(DATE_FORMAT).parse(dateTo);
				filter.setDate_to(to);
			}
			catch (Exception e)
			{
				System.out.println("error on date format:"+dateTo);
				e.printStackTrace();
			}
		}
		
		return filter;
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Builds the text report shown for one entry: event info, then each active participant, then
	 * each participant object, then the stored XML. Lines are separated by a single carriage
	 * return. Missing string values show as "n.a." through norm, and coded fields show the mapped
	 * label followed by the raw code in parentheses.
	 */
	private String collectData(AuditTrailDto dto)
	{
		String ls = "\r";
		StringBuffer result = new StringBuffer();
		result.append("********* INFO *********"+ls);
		result.append("Event ID:"+norm(dto.getEventIDDescription()));
		result.append(" (code:"+norm(dto.getEventIDCode()));
		result.append(" codeSystem:"+norm(dto.getEventIDCodeSystem()));
		result.append(" codeSystemName:"+norm(dto.getEventIDCodeSystemName()));
		result.append(")");
		result.append(ls);
		// The date is appended through its toString, so a null date prints "null" rather than
		// "n.a.".
		result.append("Event DateTime:"+dto.getEventDateTime());
		result.append(ls);
		result.append("Event Action:"+mapEventActionCode(dto.getEventActionCode()));
		result.append(" (");
		result.append(norm(dto.getEventActionCode()));
		result.append(")");
		result.append(ls);
		result.append("Event Outcome:"+mapEventOutcome(dto.getEventOutcomeIndicator()));
		result.append(" (");
		result.append(norm(dto.getEventOutcomeIndicator()));
		result.append(")");
		result.append(ls);
		result.append(ls);
		result.append("Source ID:"+norm(dto.getAuditSourceID()));
		result.append(ls);
		result.append("Source Enterprise ID:"+norm(dto.getAuditEnterpriseSiteID()));
		result.append(ls);
		
		result.append("Source Type:");
		result.append(norm(dto.getAuditSourceTypeDescription()));
		result.append(" (code:");
		result.append(norm(dto.getAuditSourceTypeCode()));
		result.append(" codeSystem:");
		result.append(norm(dto.getAuditSourceTypeCodeSystem()));
		result.append(" codeSystemName:");
		result.append(norm(dto.getAuditSourceTypeCodeSystemName()));
		result.append(")");
		result.append(ls);
		
		
		result.append(ls);		
		// A null or empty participant list prints one placeholder line instead of any entries.
		if (dto.getAuditParticipantDto()!=null && dto.getAuditParticipantDto().size()>0)
		{
		
			for (int i = 0; i < dto.getAuditParticipantDto().size(); i++)
			{
				AuditParticipantDto partdto = (AuditParticipantDto)dto.getAuditParticipantDto().get(i);
				// Entries are numbered from 0, so the first participant appears as "nr.0".
				result.append("Active Participant nr."+i);
				result.append(ls);
				result.append("User ID:");
				result.append(norm(partdto.getUserID()));
				result.append(ls);
				result.append("Role ID:"+norm(partdto.getRoleIDDescription()));
				result.append(" (code:");
				result.append(norm(partdto.getRoleIDCode()));
				result.append(" codeSystem:");
				result.append(norm(partdto.getRoleIDCodeSystem()));
				result.append(" codeSystemName:");
				result.append(norm(partdto.getRoleIDCodeSystemName()));
				result.append(")");
				result.append(ls);
				result.append("Alternative User ID:");
				result.append(norm(partdto.getAlternateUserID()));
				result.append(ls);
				result.append("UserName:");
				result.append(norm(partdto.getUserName()));
				result.append(ls);
				
				
				result.append("UserIsRequestor:");
				// The boolean is appended as true or false.
				result.append(partdto.isUserIsRequestorBooleanValue());
				result.append(ls);
				
				result.append("Network Access Point ID:");
				result.append(norm(partdto.getNetworkAccessPointID()));
				result.append(ls);
				result.append("Network Access Point Type:");
				result.append(mapNetworkAccessType(partdto.getNetworkAccessPointTypeCode()));
				result.append(" (");
				result.append(norm(partdto.getNetworkAccessPointTypeCode()));
				result.append(")");
				
				
				
				
				result.append(ls);
				result.append(ls);
			}
		}
		else
		{
			result.append("No Active Participants.");
		}
		
		result.append(ls);
		
		// Objects follow the same null-or-empty rule and the same numbering from 0 as
		// participants.
		if (dto.getAuditObjectDto()!=null && dto.getAuditObjectDto().size()>0)
		{
			for (int i = 0; i < dto.getAuditObjectDto().size(); i++)
			{
				AuditObjectDto objdto = (AuditObjectDto)dto.getAuditObjectDto().get(i);
				result.append("Participant object nr."+i);
				result.append(ls);
				
				result.append("Object ID:");
				result.append(norm(objdto.getParticipantObjectID()));
				result.append(ls);
				result.append("Object Name:");
				result.append(norm(objdto.getParticipantObjectName()));
				result.append(ls);
				
				result.append("Object Type:"+mapObjectType(objdto.getParticipantObjectTypeCode()));
				result.append(" (");
				result.append(norm(objdto.getParticipantObjectTypeCode()));
				result.append(")");
				result.append(ls);
				
				result.append("Object Role:"+mapObjectRole(objdto.getParticipantObjectTypeCodeRole()));
				result.append(" (");
				result.append(norm(objdto.getParticipantObjectTypeCodeRole()));
				result.append(")");
				result.append(ls);
				
				
				result.append("Object LifeCycle:"+mapObjectLifeCycle(objdto.getParticipantObjectDataLifeCycle()));
				result.append(" (");
				result.append(norm(objdto.getParticipantObjectDataLifeCycle()));
				result.append(")");
				
				
				result.append(ls);
				result.append("Object Sensitivity:");
				result.append(norm(objdto.getParticipantObjectSensitivity()));
				result.append(ls);
				
				
				result.append("Object ID Type:"+mapObjectIDType(objdto.getParticipantObjectIDTypeCode()));
				result.append(" (code:");
				result.append(norm(objdto.getParticipantObjectIDTypeCode()));
				result.append(" codeSystem:");
				result.append(norm(objdto.getParticipantObjectIDTypeCodeSystem()));
				result.append(" codeSystemName:");
				result.append(norm(objdto.getParticipantObjectIDTypeCodeSystemName()));
				result.append(" displayName:");
				result.append(norm(objdto.getParticipantObjectIDTypeDescription()));
				result.append(")");
				
				
				result.append(ls);
				result.append("Object Query:");
				// Query and detail value are Base64-decoded before display, while the other object
				// fields are shown as stored.
				result.append(decodeBade64Andnorm(objdto.getParticipantObjectQuery()));
				result.append(ls);
				result.append("Object Detail Type:");
				result.append(norm(objdto.getParticipantObjectDetailType()));
				result.append(ls);
				result.append("Object Detail Value:");
				result.append(decodeBade64Andnorm(objdto.getParticipantObjectDetailValue()));
				
				result.append(ls);
				result.append(ls);
			}
		}
		else
		{
			result.append("No Participant Objects.");
		}
		
		result.append(ls);
		// The raw XML closes the report without norm, so a null XML appends the text "null". The
		// "see below" placeholder for long values points here.
		result.append("********* XML *********");
		result.append(ls);
		result.append(dto.getXml());

		return result.toString();
	}
	
	/**
	 * Maps a one-letter event action code to its label after trimming, so " R " gives "Read".
	 * Matching is case-sensitive, and null or any other code gives "Unknown".
	 */
	private String mapEventActionCode(String eac)
	{
		if (eac==null)
			return "Unknown";
		if (eac.trim().equals("C"))
		{
			return "Create";
		}
		
		if (eac.trim().equals("R"))
		{
			return "Read";
		}
		
		if (eac.trim().equals("U"))
		{
			return "Update";
		}
		
		if (eac.trim().equals("D"))
		{
			return "Delete";
		}
		
		if (eac.trim().equals("E"))
		{
			return "Execute";
		}
		
		if (eac.trim().equals("X"))
		{
			return "Replacement";
		}
		if (eac.trim().equals("A"))
		{
			return "Addendum";
		}
		if (eac.trim().equals("M"))
		{
			return "Merge";
		}
		if (eac.trim().equals("L"))
		{
			return "Link";
		}
		
		
		
		return "Unknown";
		
	}
	
	/**
	 * Reads the outcome as a trimmed integer: 0 is success, 1 to 4 is minor, 5 to 8 is serious and
	 * anything above 8 is major, so 12 gives the major-failure label. A negative number reaches
	 * the "Unknown" branch, since it is not above 0 but is at most 8. Null input and non-numeric
	 * text throw, and both are caught to give "Unknown".
	 */
	private String mapEventOutcome(String outcome)
	{
		int out;
		try
		{
			out = Integer.parseInt(outcome.trim());
			if (out==0) return "Success";
			if (out>0 && out<=4) return "Minor failure";
			if (out>4 && out<=8) return "Serious failure";
			if (out<=8) return "Unknown";
			return "Major failure; action made unavailable";
			
			
		}
		catch (Throwable e)
		{
			return "Unknown";
		}
	
		
		
		
	}
	
	/**
	 * Maps network access point type codes 1 to 3 after trimming; null or anything else gives
	 * "Unknown".
	 */
	private String mapNetworkAccessType(String nat)
	{
		if (nat==null) return "Unknown";
		
		if (nat.trim().equals("1"))
		{
			return "Machine Name, including DNS name";
		}
			
		if (nat.trim().equals("2"))
		{
			return "IP Address";
		}
		
		if (nat.trim().equals("3"))
		{
			return "Telephone Number";
		}
		return "Unknown";
		
	}
	
	
	/**
	 * Object type codes 1 to 4 map to labels. Matching is on the trimmed exact string, so "01"
	 * gives "Unknown".
	 */
	private String mapObjectType(String ot)
	{
		
		if (ot==null) return "Unknown";
		if (ot.trim().equals("1"))
		{
			return "Person";
		}
			
		if (ot.trim().equals("2"))
		{
			return "System object";
		}
		
		if (ot.trim().equals("3"))
		{
			return "Organization";
		}
		
		if (ot.trim().equals("4"))
		{
			return "Other";
		}
			
		return "Unknown";
	}
	
	/**
	 * Role codes 1 to 24 are checked in order against the trimmed string, and null or unmatched
	 * values give "Unknown".
	 */
	private String mapObjectRole(String or)
	{
		if (or==null) return "Unknown";
		if (or.trim().equals("1"))
		{
			return "Patient";
		}
			
		if (or.trim().equals("2"))
		{
			return "Location";
		}
		
		if (or.trim().equals("3"))
		{
			return "Report";
		}
		
		if (or.trim().equals("4"))
		{
			return "Resource";
		}
			
		if (or.trim().equals("5"))
		{
			return "Master file";
		}
		
		if (or.trim().equals("6"))
		{
			return "User";
		}
		
		if (or.trim().equals("7"))
		{
			return "List";
		}
			
		if (or.trim().equals("8"))
		{
			return "Doctor";
		}
		
		if (or.trim().equals("9"))
		{
			return "Subscriber";
		}
		
		if (or.trim().equals("10"))
		{
			return "Guarantor";
		}	
		
		
		if (or.trim().equals("11"))
		{
			return "Security User Entity";
		}
		
		if (or.trim().equals("12"))
		{
			return "Security User Group";
		}
		
		if (or.trim().equals("13"))
		{
			return "Security Resource";
		}
		
		if (or.trim().equals("14"))
		{
			return "Security Granualarity Definition";
		}	
		
		if (or.trim().equals("15"))
		{
			return "Provider";
		}
		
		
		if (or.trim().equals("16"))
		{
			return "Report Destination";
		}	
		
		if (or.trim().equals("17"))
		{
			return "Report Library";
		}	
		
		
		if (or.trim().equals("18"))
		{
			return "Schedule";
		}	
		
		
		if (or.trim().equals("19"))
		{
			return "Customer";
		}			
	
		
		
		if (or.trim().equals("20"))
		{
			return "Job";
		}			
		
		if (or.trim().equals("21"))
		{
			return "Job Stream";
		}
		
		if (or.trim().equals("22"))
		{
			return "Table";
		}
		
		if (or.trim().equals("23"))
		{
			return "Routing Criteria";
		}
		
		if (or.trim().equals("24"))
		{
			return "Query";
		}
		
		return "Unknown";
		
	}
	
	/**
	 * Lifecycle codes 1 to 15 map to labels in the same trimmed exact-match way; the "//" inside
	 * some labels is part of the returned text.
	 */
	private String mapObjectLifeCycle(String or)
	{
		if (or==null) return "Unknown";
		if (or.trim().equals("1"))
		{
			return "Origination // Creation";
		}
			
		if (or.trim().equals("2"))
		{
			return "Import // Copy from original";
		}
		
		if (or.trim().equals("3"))
		{
			return "Amendment";
		}
		
		if (or.trim().equals("4"))
		{
			return "Verification";
		}
			
		if (or.trim().equals("5"))
		{
			return "Translation";
		}
		
		if (or.trim().equals("6"))
		{
			return "Access // Use";
		}
		
		if (or.trim().equals("7"))
		{
			return "De-identification";
		}
		
		if (or.trim().equals("8"))
		{
			return "Aggregation, summarization, derivation";
		}	
		
		
		
		if (or.trim().equals("9"))
		{
			return "Report";
		}
		
		if (or.trim().equals("10"))
		{
			return "Export // Copy to target";
		}			
		
		if (or.trim().equals("11"))
		{
			return "Disclosure";
		}
		
		if (or.trim().equals("12"))
		{
			return "Receipt of disclosure";
		}
			
		if (or.trim().equals("13"))
		{
			return "Archiving";
		}
		
		if (or.trim().equals("14"))
		{
			return "Logical deletion";
		}
		
		if (or.trim().equals("15"))
		{
			return "Permanent erasure // Physical destruction";
		}
		
		
		
		return "Unknown";
		
	}
	
	/**
	 * Compares the trimmed code with the string form of each General constant's getcode() in turn
	 * and returns the label of the first match. Any exception raised while reading those codes is
	 * caught and turns into "Unknown", as does a null or unmatched input.
	 */
	private String mapObjectIDType(String or)
	{
		if (or==null) return "Unknown";
		
		try
		{
		
			if (or.trim().equals(General.RFC3881_MEDICALRECORDNUMBER.getcode().toString()))
			{
				return "1Medical Record NUMBER.getcode()";
			}
				
			if (or.trim().equals(General.RFC3881_PATIENTNUMBER.getcode().toString()))
			{
				return "Patient NUMBER.getcode()";
			}
			
			if (or.trim().equals(General.RFC3881_ENCOUNTERNUMBER.getcode().toString()))
			{
				return "Encounter NUMBER.getcode()";
			}
			
			if (or.trim().equals(General.RFC3881_ENROLLEENUMBER.getcode().toString()))
			{
				return "Enrollee NUMBER.getcode()";
			}	
			
			
			if (or.trim().equals(General.RFC3881_SOCIALSECURITYNUMBER.getcode().toString()))
			{
				return "Social Security NUMBER.getcode()";
			}
			
			if (or.trim().equals(General.RFC3881_ACCOUNTNUMBER.getcode().toString()))
			{
				return "Account NUMBER.getcode()";
			}
			
			if (or.trim().equals(General.RFC3881_GUARANTORNUMBER.getcode().toString()))
			{
				return "Guarantor NUMBER.getcode()";
			}	
			
			
			
			
			if (or.trim().equals(General.RFC3881_REPORTNAME.getcode().toString()))
			{
				return "Report Name";
			}
			
			if (or.trim().equals(General.RFC3881_REPORTNUMBER.getcode().toString()))
			{
				return "Report NUMBER.getcode()";
			}
			
			if (or.trim().equals(General.RFC3881_SEARCHCRITERIA.getcode().toString()))
			{
				return "Search Criteria";
			}
			
			if (or.trim().equals(General.RFC3881_USERIDENTIFIER.getcode().toString()))
			{
				return "User Identifier";
			}	
			
			if (or.trim().equals(General.RFC3881_URI.getcode().toString()))
			{
				return "URI";
			}	
			
			return "Unknown";
		}
		catch (Exception e)
		{
			return "Unknown";
		}
		
	}

	
	/**
	 * Replaces null or empty with "n.a."; whitespace-only text is returned unchanged.
	 */
	private String norm(String x)
	{
		 if (x==null) return "n.a.";
		 if (x.length()==0) return "n.a.";
		 return x;
	}
	
	/**
	 * Null or empty gives "n.a.". Text over 200 characters is not decoded and instead points the
	 * reader to the XML section at the end of the report.
	 */
	private String decodeBade64Andnorm(String x)
	{
		 if (x==null) return "n.a.";
		 if (x.length()==0) return "n.a.";
		 
		 if (x.length()>200) return "too long, see below.";
		 
		 try
		 {
		  // The MIME decoder ignores line breaks and other characters outside the Base64 alphabet,
		  // so wrapped values still decode.
		  byte[] decoded = Base64.getMimeDecoder().decode(x);
		  // Decoded bytes are turned into text with the platform default charset.
		  String to_return = new String(decoded);
		  return to_return;
		 }
		 catch (IllegalArgumentException e)
		 {
			 // A decoding error is shown inline with the exception message instead of failing the
			 // whole report.
			 return "error decoding Base&4:"+e.getMessage();
		 }

	}
	
	

}
