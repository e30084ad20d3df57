/*
 * Getters for the 14 fields of an audit_object row, numbered as in AuditObjectDtoHandle; values
 * are put in through DtoBase.set, as a fetch does.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

/**
 * A row of table audit_object: a participant object of an audit message (AuditObjectDtoHandle
 * numbers its fields).
 */
public class AuditObjectDto extends DtoBase {

	public AuditObjectDto() {
		// The size must equal the handle's column count, or a fetch's set would index past the
		// array.
		super(14);
	}

	public String getParticipantObjectID() {
		// Each getter casts to String, so a field holding another type throws ClassCastException.
		return (String) get(1);
	}

	public String getParticipantObjectName() {
		return (String) get(2);
	}

	public String getParticipantObjectTypeCode() {
		return (String) get(3);
	}

	public String getParticipantObjectTypeCodeRole() {
		return (String) get(4);
	}

	public String getParticipantObjectDataLifeCycle() {
		return (String) get(5);
	}

	public String getParticipantObjectSensitivity() {
		return (String) get(6);
	}

	public String getParticipantObjectIDTypeCode() {
		return (String) get(7);
	}

	public String getParticipantObjectIDTypeCodeSystem() {
		return (String) get(8);
	}

	public String getParticipantObjectIDTypeCodeSystemName() {
		return (String) get(9);
	}

	public String getParticipantObjectIDTypeDescription() {
		return (String) get(10);
	}

	public String getParticipantObjectQuery() {
		return (String) get(11);
	}

	public String getParticipantObjectDetailType() {
		return (String) get(12);
	}

	public String getParticipantObjectDetailValue() {
		return (String) get(13);
	}
}
