/*
 * Builds a receive-side retrieve-document audit message in its constructor by filling event and
 * audit source data and passing them to setEvent and setSource. It then adds participants and
 * participant objects for each non-null argument. It follows the retrieve-document-set receive
 * flow step for step, except that the event type code is RETRIEVE_DOCUMENT and the report object
 * is identified by a URI-type ID instead of a report number. Failures during construction come out
 * as AuditTrailException.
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

public class RetrieveDocument_Receive extends AuditMessage2 {
	public RetrieveDocument_Receive(String eventOutcome, 
			String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject patient, ParticipantObject report, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {

		// Every step runs inside the try, so an error anywhere makes the constructor throw and the
		// caller gets no instance.
		try {
			EventIdentificationType ei = new  EventIdentificationType();
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode( new EventActionCodeType("R"));
			// The timestamp is taken at construction from a fresh GregorianCalendar in the default
			// time zone, not passed in.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.RETRIEVE_DOCUMENT);
			// eventOutcome, like the audit source values below, goes in without validation,
			// including null.
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
	
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
	
			// As on the receiving side of the document-set message, the source is not flagged as
			// requestor and carries the alternative user ID, while the destination is flagged as
			// requestor and has none.
			if (source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(false));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			
			if (destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(true));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}
	
			// The human user is added with requestor flag, role, ID and name only.
			if (humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			
			// Objects are passed to addObject in the order patient, report, transaction report.
			if (patient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				// A non-null detail type and value are both required, yet the type written is
				// always "Patient Data"; the caller's detail type only switches the detail on.
				if (patient.getDetailType() != null && patient.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// Only the patient and transaction report objects carry a data life cycle entry.
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			
			if (report != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The report is identified with the RFC3881_URI ID type, so report.getId() is
				// recorded under that type rather than as a report number.
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_URI);
				poit.addParticipantObjectID(report.getId());
				poit.addParticipantObjectName(report.getName());
				// The two detail pairs are independent: each is written only when both its type
				// and its value are non-null. For example, having both pairs set yields two
				// details in that order.
				if (report.getDetailType() != null && report.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(report.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if (report.getDetailType2() != null && report.getDetailValue2() != null) {
					TypeValuePairType detail2 = new TypeValuePairType();
					detail2.addtype(report.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue2());
					detail2.addvalue(sch64);
					poit.addParticipantObjectDetail(detail2);
				}
				addObject(poit);
			}
			
			// Skipped entirely unless both transaction and transactionReport are non-null, with no
			// error raised. The caller-supplied CodedEntry serves as the ID type code.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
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
			
		}catch (Exception e) {
			// The replacement exception keeps the original message and stack trace, so both
			// checked and runtime failures are reported at their real origin.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
