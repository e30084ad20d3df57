/*
 * Builds one audit message for a user-maintenance event, all inside the constructor. It sets event
 * identification and audit source through the inherited setEvent and setSource. It then adds
 * active participants with addParticipant and participant objects with addObject, each only when
 * the matching argument is non-null. Objects are added in the order user, organization,
 * transaction report. Any exception thrown while assembling is rethrown as an AuditTrailException,
 * so callers catch one exception type.
 */
package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.ParticipantObject;
import com.melvitro.log.tables.AuditActiveParticipantRoleID;
import com.melvitro.log.tables.AuditEventID;
import com.melvitro.log.tables.AuditEventTypeCode;
import com.melvitro.log.tables.ParticipantObjectIDType;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class MaintainUser extends AuditMessage2 {
	/**
	 * Event ID and event type come from the constants tables, while the outcome, action code and
	 * audit source values are used as passed. Passing null for any participant, the user or the
	 * organization just leaves that entry out.
	 */
	public MaintainUser(String eventOutcome, 
						String eventActionCode, 
						String auditSourceID, 
						String auditSourceEnterpriseID,
						CodedValueType auditSourceType,
						ActiveParticipant source,
						ActiveParticipant destination,
						ActiveParticipant humanRequestor,
						ParticipantObject user,
						ParticipantObject organization,
						CodedEntry transaction,
						ParticipantObject transactionReport) throws AuditTrailException {
		
		try {
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.MAINTAIN_USER);
			ei.addEventActionCode(new EventActionCodeType(eventActionCode));
			// The recorded time is when this object is constructed, read from a new
			// GregorianCalendar in the default time zone, so a delayed construction records a
			// later time than the event.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.SECURITY_ADMINISTRATIVE);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// Source and human requestor are flagged as requestors and destination is flagged
			// false; with all three present, two entries are marked as requestors.
			if (source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}
			if (destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				addParticipant(ap2);
			}
			if (humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			// Unlike the organization entry, the user object carries both a type code and a
			// type-code role, each a fixed literal, plus the user ID type code from the constants
			// table.
			if (user != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("6");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.USER_IDENTIFIER);
				poit.addParticipantObjectID(user.getId());
				poit.addParticipantObjectName(user.getName());
				addObject(poit);
			}
			if (organization != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.ORGANIZATION_IDENTIFIER);
				poit.addParticipantObjectID(organization.getId());
				poit.addParticipantObjectName(organization.getName());
				addObject(poit);
			}
			// The report object is added only when the coded transaction and the report are both
			// non-null, with the coded transaction used as the ID type code; if either is missing,
			// no report or details appear.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each detail pair needs both its type and its value; if one is null that pair is
				// skipped, so a report has zero, one or two details, each value wrapped as base64
				// binary.
				if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if (transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// The data life cycle code is the same fixed literal on every report object, set
				// after the details.
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (Exception e) {
			// Only the message and stack trace are copied into the new exception; the caught
			// exception object and its type are not passed along.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
