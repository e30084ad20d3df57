/*
 * Builds one audit record for receiving a distributed document set, entirely inside the
 * constructor, by filling the inherited AuditMessage2 through setEvent, setSource, addParticipant
 * and addObject. Event and audit-source parts are always set. Participants and objects are added
 * only for non-null arguments. System participants carry only an ID and a name. The patient, the
 * submission set and the transaction report each become one participant object. Any exception
 * during building is rethrown as AuditTrailException.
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

public class DistributeDocument_Receive extends AuditMessage2 {

	/**
	 * Each participant and object argument may be null. No transaction-report object is written
	 * unless both transaction and transactionReport are non-null.
	 */
	public DistributeDocument_Receive(
			String eventOutcome,  
			String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
			ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor, 
			ParticipantObject patient, // Patient ID
			ParticipantObject submissionSet,
			ParticipantObject report,
			CodedEntry transaction, ParticipantObject transactionReport)
			throws AuditTrailException {
		try {
			// Event Identification
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.IMPORT);
			// The action code differs from the delete-document-set records, and the event type
			// code comes from AuditEventTypeCode rather than from ParticipantObjectIDType.
			ei.addEventActionCode(new EventActionCodeType("R"));
			// The timestamp is the moment this constructor runs, in the default time zone and
			// locale.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.DISTRIBUTE_DOCUMENT_SET_ON_MEDIA);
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
				// Here the source is flagged as the requestor and the destination as not, which is
				// the reverse of DeleteDocumentSet_Receive.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				// No alternative ID or network access point is recorded for either system
				// participant in this record.
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}
			
			// Destination (destination system)
			if ( destination != null ) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				addParticipant(ap2);
			}
			
			// Human Requestor
			if ( humanRequestor != null ) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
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
				// The patient detail is attached whenever a patient is given, with no check on
				// getDetailType() or getDetailValue(). Its type is always the fixed text below.
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			
			// Submission set
			if ( submissionSet != null ) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");				 
				// The submission set uses its own literal role code and the submission-set ID
				// type, and it gets no detail pairs or lifecycle code.
				poit.addParticipantObjectTypeCodeRole("20");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_SUBMISSION_SET);
				poit.addParticipantObjectID(submissionSet.getId());
				poit.addParticipantObjectName(submissionSet.getName());
				addObject(poit);
			}
			
			// Transaction report
			if ( transaction != null && transactionReport != null ) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The ID type code is the caller's transaction entry, while the type code and role
				// are literals.
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each of the two detail pairs is attached only when both its type and its value
				// are non-null. For example, type2 set but value2 null gives a single detail.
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
			// Any exception from the block is rethrown as AuditTrailException with the same
			// message and stack trace, so callers catch a single type.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

	
	
}
