/*
 * Builds one audit record for a received delete-document-set request, entirely inside the
 * constructor, by filling the inherited AuditMessage2 through setEvent, setSource, addParticipant
 * and addObject. The event and audit-source parts are set on every call. Each participant and
 * participant-object block is added only when its argument is non-null, so callers can leave any
 * of them out. The patient, the document and the transaction report each become one participant
 * object, and their optional type/value details are wrapped in SchemaBase64Binary before being
 * attached. Any exception raised while building is rethrown as AuditTrailException.
 */
package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.ParticipantObject;
import com.melvitro.log.tables.AuditActiveParticipantRoleID;
import com.melvitro.log.tables.AuditEventID;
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

public class DeleteDocumentSet_Receive extends AuditMessage2 {

	/**
	 * Every argument from source through transactionReport may be null. eventOutcome and the
	 * audit-source values are handed to the generated types without checks. transaction and
	 * transactionReport only work as a pair: if either is null, no transaction-report object is
	 * written at all.
	 */
	public DeleteDocumentSet_Receive(
			String eventOutcome,  
			String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
			ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor, 
			ParticipantObject patient, // Patient ID
			ParticipantObject document,
			CodedEntry transaction, ParticipantObject transactionReport)
			throws AuditTrailException {
		try {
			// Event Identification
			EventIdentificationType ei = new EventIdentificationType();
			// Uses the import event ID because this is the receiving side. DeleteDocumentSet_Send
			// uses the export ID with the same action code and event type code.
			ei.addEventID(AuditEventID.IMPORT);
			ei.addEventActionCode(new EventActionCodeType("D"));
			// The timestamp is the moment this constructor runs, in the default time zone and
			// locale.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(ParticipantObjectIDType.IHE_TRANSACTION_DELETE_DOCUMENT_SET);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			// Audit Source Identification
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);

			// Source
			if ( source != null ) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// The source is flagged as not the requestor, and the destination below as the
				// requestor. DistributeDocument_Receive sets these two flags the other way round.
				ap1.addUserIsRequestor(new SchemaBoolean(false));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				// Only the source gets an alternative user ID. The destination block copies the
				// same fields except this one.
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			
			// Destination (destination system)
			if ( destination != null ) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(true));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			
			// Human Requestor
			if ( humanRequestor != null ) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				// The human requestor carries only an ID and a name, with no network access point.
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			
			// Patient
			if ( patient != null ) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				// Both the detail type and the value must be non-null, yet the type written is the
				// fixed text below rather than getDetailType(). A patient with only one of the two
				// set gets no detail entry.
				if ( patient.getDetailType() != null && patient.getDetailValue() != null ) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// Only the patient object and the transaction-report object set a lifecycle code;
				// the document object below sets none.
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			
			// IHE document
			if ( document != null ) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_REPORTNUMBER);
				poit.addParticipantObjectID(document.getId());
				poit.addParticipantObjectName(document.getName());
				// Up to two detail pairs are attached, each only when both its type and its value
				// are non-null. For example, a document with type and value set but type2 null
				// gets exactly one detail.
				if ( document.getDetailType() != null && document.getDetailValue() != null ) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(document.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(document.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ( document.getDetailType2() != null && document.getDetailValue2() != null ) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(document.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(document.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				addObject(poit);
			}
			
			// Transaction report
			if ( transaction != null && transactionReport != null ) {
				// Uses the same literal type code and role as the document object, but its ID type
				// code is the caller's transaction entry rather than a fixed table value.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				if ( transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null ) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ( transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null ) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// The report object carries a lifecycle code that differs from the patient's.
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
			
		} catch (Exception e) {
			// Every exception from the block, checked or unchecked, is rethrown as
			// AuditTrailException, so callers handle a single type. The original message and stack
			// trace are copied, but the original exception is not set as the cause.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
