/*
 * Describes table audit_object, a child of audit_trail; field numbers 0 to 13 map to the listed
 * columns in order.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class AuditObjectDtoHandle extends DtoHandle {

	public static final String TABLE = "audit_object";

	public AuditObjectDtoHandle() {
		// auditTrailPK is the parent key: insertRow fills it with the trail's key, and a join
		// matches it to the trail's pk.
		super(TABLE, "auditTrailPK", new String[] {
				"pk", "participantObjectID", "participantObjectName",
				"participantObjectTypeCode", "participantObjectTypeCodeRole",
				"participantObjectDataLifeCycle", "participantObjectSensitivity",
				"participantObjectIDTypeCode", "participantObjectIDTypeCodeSystem",
				"participantObjectIDTypeCodeSystemName", "participantObjectIDTypeDescription",
				"participantObjectQuery", "participantObjectDetailType",
				"participantObjectDetailValue" });
	}

	public DtoBase newDto() {
		return new AuditObjectDto();
	}
}
