/*
 * Builds one audit message recording that two patient records were unmarked as different, filling
 * the event, audit source, participant and object parts inherited from AuditMessage2 from the
 * constructor's arguments. The constructor first sets the event and the audit source. It then
 * appends up to three active participants and up to three participant objects, each only when its
 * argument is non-null. Any exception raised while building is rethrown as AuditTrailException, so
 * callers handle a single checked type.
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
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class PatientUnMarkDifferent extends AuditMessage2 {

	/**
	 * All the work happens here, and the message is complete once the constructor returns.
	 * eventOutcome and the three audit source values are used as given with no null check; source,
	 * destination, humanRequestor, each patient and the transaction pair are optional.
	 */
	public PatientUnMarkDifferent(String eventOutcome, String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject differentpatient1,
			ParticipantObject differentpatient2, CodedEntry transaction, ParticipantObject transactionReport)
			throws AuditTrailException {
		try {
			// Create EventIdentificationType with required fields
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.UNMARK_PATIENTS_DIFFERENT);
			ei.addEventActionCode("E"); // Execute Code
			// A fresh GregorianCalendar holds the current time in the JVM's default time zone, so
			// the event is stamped with the moment this constructor runs.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
			ei.addEventOutcomeIndicator(eventOutcome);
			// The event is set before any participant or object is added, and the later calls all
			// add to this same message.
			setEvent(ei);

			// Create AuditSourceIdentificationType
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);

			// And the source if we got one.
			if (source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// Source and human requestor are flagged as requestors (true) and the destination
				// is flagged false, so with all three present two participants are marked as
				// requestors.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}

			// And the destination if we got one.
			if (destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				addParticipant(ap2);
			}

			// human requestor (if we have it).
			if (humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			// And the participant objects (if we have them)
			if (differentpatient1 != null) {
				// Both patients are recorded the same way, differing only in which argument
				// supplies id, name and detail value; the detail type is the fixed text "Patient
				// Data".
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(differentpatient1.getId());
				poit.addParticipantObjectName(differentpatient1.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				// The patient's detail value goes in without a null check, whereas the transaction
				// report's details below are added only when both type and value are present.
				sch64.setValue(differentpatient1.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("8");

				addObject(poit);
			}

			// addObject is called in argument order: first patient, second patient, then the
			// transaction report, so with the first patient null the second patient's object comes
			// first.
			if (differentpatient2 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(differentpatient2.getId());
				poit.addParticipantObjectName(differentpatient2.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(differentpatient2.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("8");

				addObject(poit);
			}

			// The transaction object needs both the coded transaction and its report; if either is
			// null, neither is recorded. The coded entry supplies the ID type code, and the report
			// supplies id and name.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				// Each of the two type/value pairs is attached only when both halves are non-null,
				// so the object carries zero, one or two details; for example, a set detail type
				// with a null detail value skips the first pair.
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
			// Any exception, checked or unchecked, becomes an AuditTrailException with the
			// original message and stack trace; the original exception is not attached as a cause,
			// so its type does not reach the caller.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
