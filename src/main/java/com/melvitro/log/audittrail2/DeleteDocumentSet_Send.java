/*
 * Builds one audit record for sending a delete-document-set request, entirely inside the
 * constructor, by filling the inherited AuditMessage2 through setEvent, setSource, addParticipant
 * and addObject. Event and audit-source parts are always set. Participants and objects are added
 * only for non-null arguments. It mirrors DeleteDocumentSet_Receive except for three things: it
 * uses the export event ID, it takes a list of documents, and each document becomes its own
 * participant object with only an ID and a name. Any exception during building is rethrown as
 * AuditTrailException.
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
import java.util.List;

public class DeleteDocumentSet_Send extends AuditMessage2 {

	/**
	 * documents may be null or empty, and then no document objects are added. A null element
	 * inside the list makes document.getId() throw a NullPointerException, which surfaces as an
	 * AuditTrailException. No transaction-report object is written unless both transaction and
	 * transactionReport are non-null.
	 */
	public DeleteDocumentSet_Send(
			String eventOutcome,  
			String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
			ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor, 
			ParticipantObject patient, // Patient ID
			List<ParticipantObject> documents,
			CodedEntry transaction, ParticipantObject transactionReport)
			throws AuditTrailException {
		try {
			// Event Identification
			EventIdentificationType ei = new EventIdentificationType();
			// Export ID for the sending side; the receiving variant uses the import ID with the
			// same action and event type codes.
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode(new EventActionCodeType("D"));
			// The timestamp is taken when this constructor runs, in the default time zone and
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

			// Source (this system)
			if ( source != null ) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// The sending system is flagged as not the requestor and the destination as the
				// requestor, the same as in DeleteDocumentSet_Receive.
				ap1.addUserIsRequestor(new SchemaBoolean(false));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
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
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				// Only an ID and a name are recorded for the human requestor.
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
				// Both the detail type and the value must be present, but the type written is the
				// fixed text below, not getDetailType().
				if ( patient.getDetailType() != null && patient.getDetailValue() != null ) {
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
			
			// IHE document
			if ( documents != null ) {
				// One object is added per list element, in iteration order, so a list of three
				// documents yields three document objects. Unlike the receiving variant, no detail
				// pairs are copied, even when a document carries them.
				for (ParticipantObject document : documents) {
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					poit.addParticipantObjectTypeCode("2");
					poit.addParticipantObjectTypeCodeRole("3");
					poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_REPORTNUMBER);
					poit.addParticipantObjectID(document.getId());
					poit.addParticipantObjectName(document.getName());					
					addObject(poit);
				}
			}
			
			// Transaction report
			if ( transaction != null && transactionReport != null ) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The ID type code comes from the caller's transaction entry, while the type code
				// and role match the document objects.
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each of the two detail pairs is attached only when both its type and its value
				// are non-null, so the report gets zero, one or two details.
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
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
			
		} catch (Exception e) {
			// Every exception is rethrown as AuditTrailException with the same message and stack
			// trace, but without the original as its cause.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
	
}
