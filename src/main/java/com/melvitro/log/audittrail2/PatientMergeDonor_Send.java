/*
 * Builds a donor-side ATNA audit message for a patient record event with action code "D", matching
 * the receive variant except that it takes no regional identifier. The shorter constructor fixes
 * the event type to PATIENT_IDENTITY_FEED and delegates. The full constructor sets the event and
 * audit source, then adds source, destination and human requestor participants and the donor and
 * transaction objects, skipping any whose inputs are null. Any failure is rethrown as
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
 * Merge patient information, donor side<BR>
 *
 */
public class PatientMergeDonor_Send extends AuditMessage2{

	/**
	 * Create message entry
	 * @param eventOutcome
	 * @param auditSourceID
	 * @param auditSourceEnterpriseID
	 * @param auditSourceType
	 * @param source
	 * @param destination
	 * @param humanRequestor
	 * @param donorpatient
	 * @param transaction
	 * @param transactionReport
	 */
	public PatientMergeDonor_Send(
			String eventOutcome,
			String auditSourceID,
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject donorpatient,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {

		// Only the event type is defaulted here; every other argument, nulls included, passes
		// through unchanged to the full constructor.
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED,
				eventOutcome,
				auditSourceID,
				auditSourceEnterpriseID,
				auditSourceType,
				source,
				destination,
				humanRequestor,
				donorpatient,
				transaction,
				transactionReport);

	}

	/**
	 * Create message entry
	 * @param eventTypeCode
	 * @param eventOutcome
	 * @param auditSourceID
	 * @param auditSourceEnterpriseID
	 * @param auditSourceType
	 * @param source
	 * @param destination
	 * @param humanRequestor
	 * @param donorpatient
	 * @param transaction
	 * @param transactionReport
	 */
	public PatientMergeDonor_Send(
			CodedEntry eventTypeCode,
			String eventOutcome,
			String auditSourceID,
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject donorpatient,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {

		// One try covers every step, so the constructor can only fail with AuditTrailException,
		// whatever the inner code throws.
		try {

			//setup event identification
			EventIdentificationType ei = new EventIdentificationType();
			// The action code "D" and event ID PATIENT_RECORD are fixed; the event type and
			// outcome come from the arguments.
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode("D");
			// Captures the construction-time clock in the default time zone as the event time.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(eventOutcome);

			setEvent(ei);

			//setup audit source type
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			// The audit source values go in without null checks, unlike the optional blocks below.
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);

			setSource(asi);

			//setup active participant source
			if (source!=null) {
				// Source participant: requestor flag true, SOURCE role, plus alternative ID and
				// network access point ID and type.
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());

				addParticipant(ap1);
			}

			//setup active participant destination
			if (destination != null) {
				// Destination has the requestor flag false and the DESTINATION role, with the same
				// fields as the source.
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());

				addParticipant(ap2);
			}

			//setup active participant human requestor
			if (humanRequestor != null) {
				// The human user is flagged as requestor with the USER role, but only its ID and
				// name are recorded.
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			//setup patient descriptor
			if (donorpatient != null) {

				// Donor patient object with type code and role "1"/"1" and the
				// RFC3881_PATIENTNUMBER ID type.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(donorpatient.getId());
				poit.addParticipantObjectName(donorpatient.getName());

				// The detail pair is added only when both type and value are present; otherwise
				// the object carries no detail.
				if (donorpatient.getDetailType()!=null && donorpatient.getDetailValue()!=null) {
					TypeValuePairType detail = new TypeValuePairType();

					detail.addtype(donorpatient.getDetailType());

					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(donorpatient.getDetailValue());
					detail.addvalue(sch64);

					poit.addParticipantObjectDetail(detail);
				}

				// Lifecycle code "7" is set before the donor object is added, ahead of the
				// transaction object.
				poit.addParticipantObjectDataLifeCycle("7");
				addObject(poit);
			}

			//setup transaction descriptor
			if (transaction!=null && transactionReport!=null) {

				// Created only when both the transaction code and the report are non-null; the
				// code is the ID type, and the report gives the ID and name.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				//report
				if (transactionReport.getDetailType()!=null && transactionReport.getDetailValue()!=null) {
					// Each of the two optional details needs both its type and value; either, both
					// or neither may be attached.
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

				// Lifecycle "9" is set after the details, then the transaction object is added
				// last.
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (Exception e) {
			// Only the message and stack trace of the caught exception carry over into the
			// AuditTrailException.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
