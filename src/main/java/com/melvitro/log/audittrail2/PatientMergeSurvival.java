/*
 * Builds an ATNA audit message for a patient merge, recorded as a patient record event with action
 * code "U" and the fixed event type PATIENT_MANAGEMENT. A single constructor sets the event and
 * audit source, then adds up to three participants with only ID and name. It adds a
 * surviving-patient object and a donor-patient object, each with a fixed-label detail, and an
 * optional transaction-report object. Any failure while building is rethrown as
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

/**
 * Auditable event (ATNA profile)<BR>
 * Merge patient information<BR>
 *
 */
public class PatientMergeSurvival extends AuditMessage2{

	/**
	 * Unlike the donor classes, the caller cannot choose the event type code; the survivor and
	 * donor are separate arguments, and each is skipped when null.
	 */
	public PatientMergeSurvival(
			String eventOutcome,
			String auditSourceID,
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject survivalpatient,
			ParticipantObject donorpatient,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {

		try {

			//setup event identification
			EventIdentificationType ei = new EventIdentificationType();
			// Fixed action code "U" and event ID PATIENT_RECORD; only the outcome is taken from
			// the caller here.
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode("U");
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// The event type is always PATIENT_MANAGEMENT, and the timestamp above is the current
			// time at construction.
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
			ei.addEventOutcomeIndicator(eventOutcome);

			setEvent(ei);

			//setup audit source type
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);

			setSource(asi);

			//setup active participant source
			if (source!=null) {
				// The source participant records only ID and name, with no alternative ID or
				// network access point, and is flagged as requestor with the SOURCE role.
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());

				addParticipant(ap1);
			}

			//setup active participant destination
			if (destination != null) {
				// Destination likewise keeps only ID and name, with the requestor flag false and
				// the DESTINATION role.
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());

				addParticipant(ap2);
			}

			//setup active participant human requestor
			if (humanRequestor != null) {
				// The human requestor gets the USER role and the requestor flag true, the same as
				// the source.
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			//setup survival patient descriptor
			if (survivalpatient != null) {

				// Surviving patient object: type code and role "1"/"1", RFC3881_PATIENTNUMBER ID
				// type, and the patient's ID and name.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(survivalpatient.getId());
				poit.addParticipantObjectName(survivalpatient.getName());

				// Unlike the donor classes, a detail is attached whenever the survivor is
				// non-null, labelled "Patient Data", with the value taken from getDetailValue as
				// is; the patient's own detail type is not read.
				TypeValuePairType detail = new TypeValuePairType();

				detail.addtype("Patient Data");

				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(survivalpatient.getDetailValue());
				detail.addvalue(sch64);

				poit.addParticipantObjectDetail(detail);


				// Lifecycle code "8" marks the survivor; it is added before the donor object.
				poit.addParticipantObjectDataLifeCycle("8");
				addObject(poit);
			}

			//setup donor patient descriptor
			if (donorpatient != null) {

				// The donor object uses the same type code, role and ID type as the survivor and
				// is told apart by its detail label and lifecycle code.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(donorpatient.getId());
				poit.addParticipantObjectName(donorpatient.getName());

				// Always attached for a non-null donor, labelled "Merged Patient Data", with the
				// donor's getDetailValue as the value.
				TypeValuePairType detail = new TypeValuePairType();

				detail.addtype("Merged Patient Data");

				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(donorpatient.getDetailValue());
				detail.addvalue(sch64);

				poit.addParticipantObjectDetail(detail);

				// Lifecycle "7" for the donor, the same code the donor-only messages use.
				poit.addParticipantObjectDataLifeCycle("7");
				addObject(poit);
			}

			//setup transaction descriptor
			if (transaction!=null && transactionReport!=null) {

				// Added only when both the transaction code and the report are non-null; the code
				// becomes the ID type, and the report supplies the ID and name.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				//report
				if (transactionReport.getDetailType()!=null && transactionReport.getDetailValue()!=null) {
					// The first and second details are each attached only when their type and
					// value are both non-null.
					TypeValuePairType detail = new TypeValuePairType();

					detail.addtype(transactionReport.getDetailType());

					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);

					poit.addParticipantObjectDetail(detail);
				}

				//second detail
				if (transactionReport.getDetailType2()!=null && transactionReport.getDetailValue2()!=null) {
					TypeValuePairType detail = new TypeValuePairType();

					detail.addtype(transactionReport.getDetailType2());

					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail.addvalue(sch64);

					poit.addParticipantObjectDetail(detail);
				}

				// Lifecycle "9" is set after the details, and the transaction object is added
				// after both patient objects.
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (Exception e) {
			// The rethrown exception copies the message and stack trace of whatever was caught, so
			// the trace still shows the failing step.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
