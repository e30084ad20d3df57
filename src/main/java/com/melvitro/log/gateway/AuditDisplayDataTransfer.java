/*
 * Holds one audit entry for display: its date, host name, source ID, event ID, action and outcome,
 * plus an Xml text. All of these are public fields that the getters and setters read and write
 * directly. It implements Serializable so an instance can be serialized whole.
 */
package com.melvitro.log.gateway;

import java.io.Serializable;
import java.util.Date;

public class AuditDisplayDataTransfer implements Serializable
{

	/**
	 * Fills the six display fields; Xml is not set here and stays null unless assigned later.
	 */
	public AuditDisplayDataTransfer(Date _date, String _hostName, String _sourceID, String _eventID, String _action, String _outcome)
	{
		this.Date=_date;
		this.HostName=_hostName;
		this.SourceID=_sourceID;
		this.EventID=_eventID;
		this.Action=_action;
		this.Outcome=_outcome;
	}
	
	
	public java.util.Date Date = null;
	public String HostName = null;
	public String SourceID = null;
	public String EventID = null;
	public String Action = null;
	public String Outcome = null;
	public String Xml= null;
	
	public String getAction()
	{
		return Action;
	}
	public void setAction(String action)
	{
		Action = action;
	}
	public java.util.Date getDate()
	{
		return Date;
	}
	public void setDate(java.util.Date date)
	{
		Date = date;
	}
	public String getEventID()
	{
		return EventID;
	}
	public void setEventID(String eventID)
	{
		EventID = eventID;
	}
	public String getHostName()
	{
		return HostName;
	}
	public void setHostName(String hostName)
	{
		HostName = hostName;
	}
	public String getOutcome()
	{
		return Outcome;
	}
	public void setOutcome(String outcome)
	{
		Outcome = outcome;
	}
	public String getSourceID()
	{
		return SourceID;
	}
	public void setSourceID(String sourceID)
	{
		SourceID = sourceID;
	}
	public String getXml()
	{
		return Xml;
	}
	public void setXml(String xml)
	{
		Xml = xml;
	}
	
	
}
