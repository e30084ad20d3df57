/*
 * Getters for the 11 fields of an audit_participant row, numbered as in AuditParticipantDtoHandle.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

/**
 * A row of table audit_participant: an active participant of an audit message
 * (AuditParticipantDtoHandle numbers its fields).
 */
public class AuditParticipantDto extends DtoBase {

	public AuditParticipantDto() {
		super(11);
	}

	public String getUserID() {
		return (String) get(1);
	}

	public String getAlternateUserID() {
		return (String) get(2);
	}

	public String getUserName() {
		return (String) get(3);
	}

	/**
	 * Field 4, userIsRequestor, has no String getter, so the numbers jump from 3 to 5.
	 */
	public String getRoleIDCode() {
		return (String) get(5);
	}

	public String getRoleIDCodeSystem() {
		return (String) get(6);
	}

	public String getRoleIDCodeSystemName() {
		return (String) get(7);
	}

	public String getRoleIDDescription() {
		return (String) get(8);
	}

	public String getNetworkAccessPointID() {
		return (String) get(9);
	}

	public String getNetworkAccessPointTypeCode() {
		return (String) get(10);
	}

	public boolean isUserIsRequestorBooleanValue() {
		// Only "true" in any case, or "1", gives true; null or any other text gives false.
		return "true".equalsIgnoreCase((String) get(4)) || "1".equals(get(4));
	}
}
