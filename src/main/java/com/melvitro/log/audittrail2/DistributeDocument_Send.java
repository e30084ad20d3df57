/*
 * Builds one audit message describing a document set distributed on media and sent by this system,
 * and does all the work inside the constructor. The constructor first fills the event
 * identification and audit source sections through setEvent and setSource. It then hands active
 * participants to addParticipant and participant objects to addObject. Each optional participant
 * or object is skipped when its argument is null, so callers pass only what they have. Any
 * exception raised while building is rethrown as an AuditTrailException, so a half-built message
 * never reaches the caller.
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

public class DistributeDocument_Send extends AuditMessage2 {

	public DistributeDocument_Send(
		String eventOutcome,
		String auditSourceID,
		String auditSourceEnterpriseID,
		CodedValueType auditSourceType,
		ActiveParticipant source,
		ActiveParticipant destination,
		ActiveParticipant humanRequestor,
		ParticipantObject patient,
		ParticipantObject submissionSet,
		ParticipantObject report,
		CodedEntry transaction,
		ParticipantObject transactionReport
	) throws AuditTrailException {
		super();
		try {

			// Event Identification
			EventIdentificationType ei = new EventIdentificationType();
			// The event is fixed as an export with action code "R" and the distribute-on-media
			// type code; only the outcome comes from the caller.
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode(new EventActionCodeType("R"));
			// The timestamp is the moment this constructor runs, taken from a new
			// GregorianCalendar in the JVM's default time zone, not a time supplied by the caller.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.DISTRIBUTE_DOCUMENT_SET_ON_MEDIA);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			// Audit Source Identification
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			// All three audit source values are passed through unchanged and, unlike the
			// participants below, are not guarded by a null check.
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);			
			setSource(asi);

			// Source Active Participant
			if(source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// Source and human requestor are both flagged as requestors and destination is
				// not, so a message with all three participants carries two requestors.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}

			// Destination Active Participant
			if(destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				addParticipant(ap2);
			}

			// Human Requestor Active Participant
			if(humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);		// User
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			// Patient
			if(patient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1"); // person
				poit.addParticipantObjectTypeCodeRole("1"); // patient
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				// The detail is attached whenever a patient is given; its type is the fixed text
				// "Patient Data" and getDetailType is never read.
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);				
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}

			// Submission Set/Document Set
			if(submissionSet != null) {
				// The submission set is recorded by id and name under the XDS_SUBMISSION_SET ID
				// type and role "20", with no detail and no data lifecycle entry.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("20");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_SUBMISSION_SET);
				poit.addParticipantObjectID(submissionSet.getId());
				poit.addParticipantObjectName(submissionSet.getName());
				addObject(poit);
			}

			// Both arguments must be non-null; if only one is given, no transaction object is
			// written. The coded entry itself becomes the ID type code, while the report supplies
			// id, name and details.
			if(transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Up to two detail pairs are attached, each only when both its type and value are
				// non-null. For example, a report with type set but value null in the first pair
				// and both set in the second yields one detail.
				if(transactionReport.getDetailType()!= null && transactionReport.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());			
					detail.addvalue(sch64);				
					poit.addParticipantObjectDetail(detail);
				}
				if(transactionReport.getDetailType2()!= null && transactionReport.getDetailValue2() != null) {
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
		}

		catch(Exception e) {
			// Only the message and stack trace of the caught exception are copied into the
			// AuditTrailException, so the rethrown trace still points at the original failure
			// site.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
