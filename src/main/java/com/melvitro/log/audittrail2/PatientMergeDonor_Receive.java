/*
 * Builds one ATNA audit message through the AuditMessage2 base for a patient record event with
 * action code "D", centred on a donor patient. The two shorter constructors default the event type
 * to PATIENT_IDENTITY_FEED and pass everything on to the full constructor. The full constructor
 * first sets the event identification and audit source blocks. It then adds up to three active
 * participants and up to three participant objects (donor patient, regional identifier,
 * transaction report), each only when its inputs are non-null. Any exception raised while building
 * is rethrown as AuditTrailException.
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
public class PatientMergeDonor_Receive extends AuditMessage2{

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
	public PatientMergeDonor_Receive(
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

		// Delegates with PATIENT_IDENTITY_FEED as the event type and a null regional ID, so the
		// message never gets a regional identifier object; the cast binds the null to the String
		// regionalID parameter.
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED,
				eventOutcome,
				auditSourceID,
				auditSourceEnterpriseID,
				auditSourceType,
				source,
				destination,
				humanRequestor,
				donorpatient,
				(String)null,
				transaction,
				transactionReport);

	}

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
	 * @param regionalID
	 * @param transaction
	 * @param transactionReport
	 */
	public PatientMergeDonor_Receive(
			String eventOutcome,
			String auditSourceID,
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject donorpatient,
			String regionalID,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {

		// Same default event type as the shorter form, but the caller's regionalID is passed
		// through; a null regionalID gives the same result as the shorter constructor.
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED,
				eventOutcome,
				auditSourceID,
				auditSourceEnterpriseID,
				auditSourceType,
				source,
				destination,
				humanRequestor,
				donorpatient,
				regionalID,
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
	 * @param regionalID
	 * @param transaction
	 * @param transactionReport
	 */
	public PatientMergeDonor_Receive(
			CodedEntry eventTypeCode,
			String eventOutcome,
			String auditSourceID,
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject donorpatient,
			String regionalID,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {

		// All building steps share one try block, so any exception from the generated types or the
		// base class, checked or unchecked, leaves as the single declared AuditTrailException.
		try {

			//setup event identification
			EventIdentificationType ei = new EventIdentificationType();
			// Event ID PATIENT_RECORD and action code "D" are the same for every instance; only
			// the event type code and the outcome come from the caller.
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode("D");
			// The timestamp comes from a new GregorianCalendar, so it is the current time in the
			// default time zone at the moment this constructor runs.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(eventOutcome);

			// The event and the audit source are each set once, while participants and objects
			// below go through add calls made zero or more times depending on which arguments are
			// non-null.
			setEvent(ei);

			//setup audit source type
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			// The three audit source values are passed in with no null check here, unlike the
			// participant and object blocks that follow.
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);

			setSource(asi);

			//setup active participant source
			if (source!=null) {
				// Added only for a non-null source; flagged as requestor with the SOURCE role and
				// also carries alternative ID and network access point ID and type.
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
				// Mirrors the source block, but is flagged as not the requestor and takes the
				// DESTINATION role.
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
				// Also flagged as requestor, with the USER role, but only ID and name are read
				// from the human requestor; no alternative ID or network access point is recorded.
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			//setup patient descriptor
			if (donorpatient != null) {

				// Donor object uses the fixed type code and role "1"/"1" and the
				// RFC3881_PATIENTNUMBER ID type, filled with the patient's ID and name.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(donorpatient.getId());
				poit.addParticipantObjectName(donorpatient.getName());

				// A detail is attached only when both value and type are non-null; if either is
				// missing the object has no detail at all, rather than half a pair.
				if (donorpatient.getDetailValue() != null && donorpatient.getDetailType() !=null) {
					TypeValuePairType detail = new TypeValuePairType();

					detail.addtype(donorpatient.getDetailType());

					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(donorpatient.getDetailValue());
					detail.addvalue(sch64);

					poit.addParticipantObjectDetail(detail);
				}

				// The fixed lifecycle code "7" is set after any detail, then the donor object is
				// added before the regional and transaction objects.
				poit.addParticipantObjectDataLifeCycle("7");
				addObject(poit);
			}

			//setup regional identifier descriptor (if available)
			if (regionalID != null) {
				// Regional identifier object: REGIONAL_IDENTIFIER ID type, lifecycle "1", an ID
				// but no name or detail. It is created only when regionalID is non-null, so never
				// through the first constructor.
				ParticipantObjectIdentificationType reg = new ParticipantObjectIdentificationType();
				reg.addParticipantObjectTypeCode("1");
				reg.addParticipantObjectTypeCodeRole("1");
				reg.addParticipantObjectIDTypeCode(ParticipantObjectIDType.REGIONAL_IDENTIFIER);
				reg.addParticipantObjectID(regionalID);
				reg.addParticipantObjectDataLifeCycle("1");
				addObject(reg);
			}

			//setup transaction descriptor
			if (transaction!=null && transactionReport!=null) {

				// Needs both the coded transaction and the report; if either is null, no
				// transaction object is added. The coded transaction becomes the ID type code, and
				// the report supplies the ID and name.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				//report
				if (transactionReport.getDetailType()!=null && transactionReport.getDetailValue()!=null) {
					// Up to two details are attached, each only when its own type and value are
					// both non-null; e.g. a report with type and value set but type2 null gets
					// exactly one detail.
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

				// Lifecycle "9" is set after both optional details, and this object is added last.
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (Exception e) {
			// The new exception copies the original message and stack trace, so the trace still
			// points into the failing builder call; the original exception object is not attached
			// to it.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
