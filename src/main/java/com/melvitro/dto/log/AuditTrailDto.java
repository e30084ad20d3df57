/*
 * Getters for an audit_trail row: fields 1 to 14 and 19 hold the message columns numbered in
 * AuditTrailDtoHandle, and the participant and object rows are its child lists.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

import java.util.Date;
import java.util.List;

/**
 * A row of table audit_trail: an ATNA audit message (AuditTrailDtoHandle numbers its fields).
 */
public class AuditTrailDto extends DtoBase {

	public AuditTrailDto() {
		// 20 slots are needed to reach field 19; slots 15 to 18 have no column and stay null.
		super(20);
	}

	public String getHostName() {
		return (String) get(1);
	}

	public String getEventIDCodeSystem() {
		return (String) get(2);
	}

	public String getEventIDCodeSystemName() {
		return (String) get(3);
	}

	public String getEventIDCode() {
		return (String) get(4);
	}

	public String getEventIDDescription() {
		return (String) get(5);
	}

	public String getEventActionCode() {
		return (String) get(6);
	}

	public Date getEventDateTime() {
		// A fetched timestamp arrives here as java.util.Date, because DtoConnect.read converts it.
		return (Date) get(7);
	}

	public String getEventOutcomeIndicator() {
		return (String) get(8);
	}

	public String getAuditEnterpriseSiteID() {
		return (String) get(9);
	}

	public String getAuditSourceTypeCode() {
		return (String) get(10);
	}

	public String getAuditSourceTypeCodeSystem() {
		return (String) get(11);
	}

	public String getAuditSourceTypeCodeSystemName() {
		return (String) get(12);
	}

	public String getAuditSourceID() {
		return (String) get(13);
	}

	public String getAuditSourceTypeDescription() {
		return (String) get(14);
	}

	public String getXml() {
		return (String) get(19);
	}

	public List getAuditParticipantDto() {
		// Returns the live child list under the table name that writeTree and the fetcher use, so
		// rows added here are written with the trail.
		return getChildren(AuditParticipantDtoHandle.TABLE);
	}

	public List getAuditObjectDto() {
		return getChildren(AuditObjectDtoHandle.TABLE);
	}
}
