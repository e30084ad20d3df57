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

/**
 * Audit Trail for Cross Gateway Retrieve Document Set, response (subtransaction
 * Retrieve Document)
 */
public class RetrieveDocument_Send extends
		AuditMessage2 {

	/**
	 * Creates a new instance of RetrieveDocument_Send 
	 * 
	 * Participants and objects passed as null are left out of the message.
	 * 
	 * @param eventOutcome
	 *            (from AuditEventOutcome class)
	 * @param auditSourceID
	 *            - the ID of the audit source (local gateway ID)
	 * @param auditSourceEnterpriseID
	 *            - the Enterprise ID of the audit source (Enterprise ID of the
	 *            local gateway)
	 * @param auditSourceType
	 *            - the type of audit source (CodedValueType from
	 *            AuditSourceTypeCode class)
	 * @param source
	 *            - the originating gateway/NHIN Node
	 * @param destination
	 *            - the destination gateway/NHIN Node
	 * @param humanRequestor
	 *            - the person who requested that the retrieve occur
	 * @param patient
	 *            - the patient the report is about
	 * @param report
	 *            - the report (document) that was transmitted
	 * @param transaction
	 *            - the ID type code of the transaction participant object
	 * @param transactionReport
	 *            - the ID of the transaction and optionally the type and value
	 *            of up to two detail entries. The type/role of this
	 *            participant object is "2/3"
	 */
	public RetrieveDocument_Send(
			String eventOutcome,
			String auditSourceID,
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject patient,
			ParticipantObject report,
			CodedEntry transaction,
			ParticipantObject transactionReport
	) throws AuditTrailException {
		// Everything below runs inside one try so that any failure while building the message,
		// whatever its type, reaches the caller as an AuditTrailException.
		try {
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode(new EventActionCodeType("R"));
			// The event time is taken when the constructor runs, not when the retrieve itself
			// happened.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.RETRIEVE_DOCUMENT);
			// The outcome string goes into the message exactly as passed; it is not checked here.
			ei.addEventOutcomeIndicator(eventOutcome);
			this.setEvent(ei);

			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			this.setSource(asi);

			// Each participant and object is added only when its argument is non-null, so a caller
			// can leave out any of them.
			if (source != null) {
				// Source
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// Both the source and the requesting user are marked as requestors; only the
				// destination is marked false.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}

			if (destination != null) {
				// Destination
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				addParticipant(ap2);
			}

			if (humanRequestor != null) {
				// Requesting user (if known)
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			// Unlike the report, the patient always gets a "Patient Data" detail, even when its
			// detail value is null.
			if (patient != null) {
				// Data for the patient itself
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1"); // person
				poit.addParticipantObjectTypeCodeRole("1"); // role 1 implies
															// patient
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				// The patient entry uses life cycle "1", while the transaction entry below uses
				// "9".
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}

			if (report != null) {
				// Data for the report itself
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("3"); // role 3 implies
															// report
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_REPORTNUMBER);
				poit.addParticipantObjectID(report.getId());
				poit.addParticipantObjectName(report.getName());
				// A detail pair is written only when both its type and its value are non-null, so
				// a type with no value, or a value with no type, is dropped without notice.
				if ((report.getDetailType() != null)
						&& (report.getDetailValue() != null)) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(report.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// The second detail pair is checked on its own, so it can appear even when the
				// first one was skipped.
				if ((report.getDetailType2() != null)
						&& (report.getDetailValue2() != null)) {
					TypeValuePairType detail2 = new TypeValuePairType();
					detail2.addtype(report.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue2());
					detail2.addvalue(sch64);
					poit.addParticipantObjectDetail(detail2);
				}
				addObject(poit);
			}

			// The transaction object needs both the ID type code and the report; if either one is
			// null, the whole object is left out.
			if ((transaction != null) && (transactionReport != null)) {
				// Data for the transaction itself
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // system object
				poit.addParticipantObjectTypeCodeRole("3"); // role 3 implies
															// report
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				if ((transactionReport.getDetailType() != null)
						&& (transactionReport.getDetailValue() != null)) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ((transactionReport.getDetailType2() != null)
						&& (transactionReport.getDetailValue2() != null)) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64
							.setValue(transactionReport
									.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9"); // 9 means 'Export'
				addObject(poit);
			}
		}//end of try
		catch (Exception e) {
			// Only the message is carried over and the original stack trace is copied across; the
			// original exception is not kept as the cause.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}//end of constructor

}//end class
