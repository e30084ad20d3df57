/*
 * Describes table audit_trail, the root of the audit data with no parent key; each index in the
 * column array is the field number.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class AuditTrailDtoHandle extends DtoHandle {

	public static final String TABLE = "audit_trail";

	public AuditTrailDtoHandle() {
		// Field numbers 15 to 18 are null: getFields skips them, and getColumn rejects them.
		super(TABLE, null, new String[] {
				"pk", "hostName", "eventIDCodeSystem", "eventIDCodeSystemName", "eventIDCode",
				"eventIDDescription", "eventActionCode", "eventDateTime",
				"eventOutcomeIndicator", "auditEnterpriseSiteID", "auditSourceTypeCode",
				"auditSourceTypeCodeSystem", "auditSourceTypeCodeSystemName", "auditSourceID",
				"auditSourceTypeDescription", null, null, null, null, "xml" });
	}

	public DtoBase newDto() {
		return new AuditTrailDto();
	}
}
