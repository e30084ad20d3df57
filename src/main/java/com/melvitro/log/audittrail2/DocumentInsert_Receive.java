/*
 * Builds one audit message for a document set imported on receipt, filled in entirely by the
 * constructor. The event is an import with action code "C", and the isXDSa flag chooses between
 * two provide-and-register event type codes. Participants are handed over in a fixed order:
 * source, destination, human requestor. Objects follow in a fixed order: patient, submission set,
 * one per document, then the transaction. Null arguments are skipped, and a null or empty document
 * array adds no documents. Any exception during building is rethrown as an AuditTrailException.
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

public class DocumentInsert_Receive extends AuditMessage2 {

	public DocumentInsert_Receive(
		String eventOutcome,
		String auditSourceID,
		String auditSourceEnterpriseID,
		CodedValueType auditSourceType,
		ActiveParticipant source,
		ActiveParticipant destination,
		ActiveParticipant humanRequestor,
		ParticipantObject patient,
		ParticipantObject submissionSet,
		ParticipantObject[] document,
		CodedEntry transaction,
		ParticipantObject transactionReport,
		boolean isXDSa
	) throws AuditTrailException {
		// There is no explicit super() call; Java runs AuditMessage2's no-argument constructor
		// implicitly before this block.
		try {

			// Event identification
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.IMPORT);
			ei.addEventActionCode(new EventActionCodeType(("C")));
			// The timestamp is the time of construction, from a new GregorianCalendar, not a time
			// supplied by the caller.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// True selects PROVIDE_REGISTER_DOCUMENT; false selects PROVIDE_REGISTER_DOCUMENT_SET,
			// the same type code DocumentInsert_Send writes.
			if(isXDSa) {
				ei.addEventTypeCode(AuditEventTypeCode.PROVIDE_REGISTER_DOCUMENT);
			}
			else {
				ei.addEventTypeCode(AuditEventTypeCode.PROVIDE_REGISTER_DOCUMENT_SET);
			}
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			// AuditSourceIdentificationType
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);			
			setSource(asi);

			// Source Active Participant
			if(source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				// Here source and destination also carry a network access point id and type read
				// from the ActiveParticipant, which the two send-side classes do not record.
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}

			// Destination Active Participant
			if(destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				// Only the destination records an alternative user id.
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}

			// Human Requestor Active Participant
			if(humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				// The human requestor gets id and name only, with no network access point.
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
				// Both type and value must be non-null for a detail to be added, yet the type
				// written is always the fixed "Patient Data"; getDetailType serves only as a
				// presence check.
				if(patient.getDetailType() != null && patient.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}

			// Submission Set/Document Set
			if(submissionSet != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("20");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_SUBMISSION_SET);
				poit.addParticipantObjectID(submissionSet.getId());
				poit.addParticipantObjectName(submissionSet.getName());
				// Unlike DistributeDocument_Send, the submission set here carries data lifecycle
				// code "1".
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}

			// Documents
			for(int i = 0; (document != null && i < document.length); i++) {
				ParticipantObject doc = document[i];
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_DOCUMENT_UNIQUEID);
				poit.addParticipantObjectID(doc.getId());
				poit.addParticipantObjectName(doc.getName());
				// A document detail is added only when both its type and value are non-null, and
				// here the type comes from the caller rather than a fixed text.
				if(doc.getDetailType() != null && doc.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(doc.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(doc.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}

			// The transaction object needs both the coded entry and the report; with either one
			// null it is left out entirely.
			if(transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				if(transactionReport.getDetailType()!= null && transactionReport.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());			
					detail.addvalue(sch64);				
					poit.addParticipantObjectDetail(detail);
				}
				// The second detail pair follows the same rule as the first, so a report yields
				// zero, one or two detail entries.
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
			// Only the caught exception's message and stack trace are carried into the
			// AuditTrailException; e.getMessage() can be null, for example for a
			// NullPointerException.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
