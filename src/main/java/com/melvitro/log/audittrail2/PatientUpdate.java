/*
 * Builds one audit message for an update of a patient record, with the event marked as an update
 * of type PATIENT_MANAGEMENT and stamped at construction time. The constructor sets the event and
 * audit source, then appends optional active participants (source, destination, human requestor)
 * and optional participant objects for the updated patient, the previous patient data and a
 * transaction report. Each optional part is added only when its argument is non-null. Any failure
 * while building is rethrown as AuditTrailException.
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

public class PatientUpdate extends AuditMessage2 {

	/**
	 * All the work happens in this constructor. eventOutcome and the audit source values are used
	 * as given, while every participant and object argument may be null to leave that part out.
	 */
	public PatientUpdate(String eventOutcome, String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient, ParticipantObject previouspatient,
			CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
		try {
			// Create EventIdentificationType with required fields
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			// The action code is wrapped in EventActionCodeType here, whereas
			// PatientUnMarkDifferent passes a plain string to the same method.
			ei.addEventActionCode(new EventActionCodeType("U")); // Update Code
			// The timestamp is the construction time in the JVM's default time zone, taken from a
			// new GregorianCalendar.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
			ei.addEventOutcomeIndicator(eventOutcome);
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
				// Source and human requestor are flagged as requestors and the destination is not,
				// so up to two participants can carry the requestor flag.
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
			if (patient != null) {
				// The new patient state is recorded with the fixed detail label "Updated Patient
				// Data", with id, name and detail value taken from the patient argument.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Updated Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				// The detail value is set without a null check, unlike the transaction report's
				// detail pairs further down.
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("1"); // Logical Creation

				addObject(poit);
			}
			
			// The previous patient is recorded after the updated patient, with its own fixed label
			// "Previous Patient Data", so a reader of the message can tell the two objects apart
			// by detail type and life cycle code.
			if (previouspatient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(previouspatient.getId());
				poit.addParticipantObjectName(previouspatient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Previous Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(previouspatient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("3"); // Replaced

				addObject(poit);
			}

			// Both the coded transaction and its report must be non-null for this object to be
			// written; the coded entry becomes the ID type code and the report supplies id and
			// name.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				// Each detail pair is added only when both its type and value are non-null, giving
				// zero to two details; for example, detailType2 and detailValue2 both set but
				// detailValue null yields just the second pair.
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

				// The life cycle code is set after the details, and addObject is called last, once
				// the object is fully built.
				poit.addParticipantObjectDataLifeCycle("9");

				addObject(poit);
			}

		} catch (Exception e) {
			// Every exception is converted to AuditTrailException, keeping only the message and
			// stack trace of the original.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
