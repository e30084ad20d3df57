/*
 * Describes table audit_participant, a child of audit_trail joined through its auditTrailPK
 * column; its 11 columns take field numbers 0 to 10 in order.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class AuditParticipantDtoHandle extends DtoHandle {

	public static final String TABLE = "audit_participant";

	public AuditParticipantDtoHandle() {
		super(TABLE, "auditTrailPK", new String[] {
				"pk", "userID", "alternateUserID", "userName", "userIsRequestor", "roleIDCode",
				"roleIDCodeSystem", "roleIDCodeSystemName", "roleIDDescription",
				"networkAccessPointID", "networkAccessPointTypeCode" });
	}

	public DtoBase newDto() {
		return new AuditParticipantDto();
	}
}
