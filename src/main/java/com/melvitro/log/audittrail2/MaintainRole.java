/*
 * Builds one audit message for a role-maintenance event, entirely in the constructor. The event
 * identification and audit source are always set through the inherited setEvent and setSource. Up
 * to three active participants are then added, followed by up to three participant objects: the
 * role, its organization and a transaction report. Every optional piece is skipped when its
 * argument is null. Any exception during assembly is rethrown as an AuditTrailException carrying
 * the original message and stack trace.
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

public class MaintainRole extends AuditMessage2{
	/**
	 * Event ID and event type are fixed constants, while the outcome, action code and audit source
	 * fields are passed through as given. Null participant or object arguments omit that entry and
	 * do not raise an error.
	 */
	public MaintainRole(String eventOutcome, 
						String eventActionCode, 
						String auditSourceID, 
						String auditSourceEnterpriseID,
						CodedValueType auditSourceType,
						ActiveParticipant source,
						ActiveParticipant destination,
						ActiveParticipant humanRequestor,
						ParticipantObject role,
						ParticipantObject organization,
						CodedEntry transaction,
						ParticipantObject transactionReport) throws AuditTrailException {
		
		try {
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.MAINTAIN_ROLE);
			ei.addEventActionCode(new EventActionCodeType(eventActionCode));
			// The event time is the moment of construction in the default time zone, not a value
			// supplied by the caller.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.SECURITY_ADMINISTRATIVE);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// The source and human requestor entries are both marked as requestors; only the
			// destination is marked false.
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
			// The role object and the transaction report both use the literal type code "2". They
			// differ by ID type code, and only the report gets a type-code role, details and a
			// life cycle code.
			if (role != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.ROLE_IDENTIFIER);
				poit.addParticipantObjectID(role.getId());
				poit.addParticipantObjectName(role.getName());
				addObject(poit);
			}
			// The organization object is added after the role, so when both are present the role
			// is added first.
			if (organization != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.ORGANIZATION_IDENTIFIER);
				poit.addParticipantObjectID(organization.getId());
				poit.addParticipantObjectName(organization.getName());
				addObject(poit);
			}
			// The report object is built only when both the coded transaction and the report are
			// non-null; the coded transaction serves as the ID type code.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// A detail pair is added only when its type and value are both present, giving
				// zero, one or two details. Each value is wrapped as base64 binary before
				// attachment.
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
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (Exception e) {
			// The new exception receives only the caught message and stack trace; the caught
			// object itself and its type are not passed on.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
