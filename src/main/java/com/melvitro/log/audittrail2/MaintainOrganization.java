/*
 * Builds one audit message for an organization-maintenance event, with all the work done in the
 * constructor. It fills typed schema objects and hands them to the inherited setEvent, setSource,
 * addParticipant and addObject methods. Event identification and audit source are always set. Each
 * participant and object is added only when its argument is non-null. Any exception raised while
 * building is rethrown as an AuditTrailException, so callers handle a single exception type.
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

public class MaintainOrganization extends AuditMessage2{
	/**
	 * The action code and outcome are passed through as given, while the event ID and event type
	 * come from the constants tables. A null source, destination, human requestor or organization
	 * leaves that entry out instead of failing.
	 */
	public MaintainOrganization(String eventOutcome, 
								String eventActionCode, 
								String auditSourceID, 
								String auditSourceEnterpriseID,
								CodedValueType auditSourceType,
								ActiveParticipant source,
								ActiveParticipant destination,
								ActiveParticipant humanRequestor,
								ParticipantObject organization,
								CodedEntry transaction,
								ParticipantObject transactionReport) throws AuditTrailException {
		
		try {
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.MAINTAIN_ORGANIZATION);
			ei.addEventActionCode(new EventActionCodeType(eventActionCode));
			// The timestamp is the moment of construction, taken from a new GregorianCalendar in
			// the JVM's default time zone, so building the message after the event shifts the
			// recorded time.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.SECURITY_ADMINISTRATIVE);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// Source and human requestor are both flagged as requestors and destination is flagged
			// false, so with all three present the message carries two requestor entries.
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
			
			if (organization != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.ORGANIZATION_IDENTIFIER);
				poit.addParticipantObjectID(organization.getId());
				poit.addParticipantObjectName(organization.getName());
				addObject(poit);
			}
			// The report object needs both the coded transaction, which becomes its ID type code,
			// and the report itself; if either is null the whole object is dropped, details
			// included.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each detail pair is attached only when its type and value are both non-null, so
				// at most two details appear; a type without a value, or the reverse, is skipped
				// without error.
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
				// The data life cycle code is a fixed literal, set after any details on every
				// report object.
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (Exception e) {
			// Only the message and stack trace of the caught exception are copied; the original
			// exception object is not handed to the new one, so its type is not carried over.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
