/*
 * Builds one audit message for a patient record update on the receiving side, with an update
 * action and a caller-chosen event type. Two shorter constructors fix the event type to
 * PATIENT_IDENTITY_FEED and delegate to the full one, which does all the building. Compared with
 * PatientUpdate, source and destination also carry alternative user ID and network access point
 * data, patient detail types come from the patient objects, and an optional regional identifier
 * adds its own participant object. Optional parts are skipped when their argument is null, and any
 * failure surfaces as AuditTrailException.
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

/**
 * Patient Record updated (on the receiving side of a patient identity feed)
 */
public class PatientUpdate_Receive extends AuditMessage2 {

	/**
	 * Delegates with a null regionalID, so messages built through this constructor never contain a
	 * regional identifier object.
	 */
	public PatientUpdate_Receive(String eventOutcome, String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient, ParticipantObject previouspatient,
			CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID, auditSourceEnterpriseID,
				auditSourceType, source, destination, humanRequestor, patient, previouspatient, null, transaction,
				transactionReport);
	}

	/**
	 * Same as the full constructor but with the event type fixed to PATIENT_IDENTITY_FEED.
	 */
	public PatientUpdate_Receive(String eventOutcome, String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient, ParticipantObject previouspatient,
			String regionalID, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID, auditSourceEnterpriseID,
				auditSourceType, source, destination, humanRequestor, patient, previouspatient, regionalID, transaction,
				transactionReport);
	}

	/**
	 * Full constructor: eventTypeCode is passed straight into the event with no null check, and
	 * the remaining arguments are handled as in PatientUpdate, plus the regional identifier.
	 */
	public PatientUpdate_Receive(CodedEntry eventTypeCode, String eventOutcome, String auditSourceID,
			String auditSourceEnterpriseID, CodedValueType auditSourceType, ActiveParticipant source,
			ActiveParticipant destination, ActiveParticipant humanRequestor, ParticipantObject patient,
			ParticipantObject previouspatient, String regionalID, CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {
		try {
			// Create EventIdentificationType with required fields
			EventIdentificationType ei = new EventIdentificationType();
			// The event ID is the same PATIENT_RECORD used by PatientUpdate; what differs is the
			// event type, which comes from the caller below.
			ei.addEventID(AuditEventID.PATIENT_RECORD);

			ei.addEventActionCode(new EventActionCodeType("U")); // Update Code
			// The timestamp is the moment of construction in the JVM's default time zone.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// Event type comes from the caller rather than being fixed to PATIENT_MANAGEMENT; both
			// shorter constructors pass PATIENT_IDENTITY_FEED.
			ei.addEventTypeCode(eventTypeCode);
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
				// Source and human requestor are flagged as requestors and the destination is not.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				// Source and destination also get alternative user ID, network access point ID and
				// network access point type, passed exactly as the getters return them; the human
				// requestor gets only id and name.
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}

			// And the destination if we got one.
			if (destination != null) {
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
				// Patient objects are added in a fixed order: updated patient, previous patient,
				// regional identifier, then transaction report, with any null argument simply
				// leaving its slot out.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();

				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());

				TypeValuePairType detail = new TypeValuePairType();
				// The detail type comes from the patient object itself rather than a fixed label,
				// so the caller controls the type text; the value is set without a null check.
				detail.addtype(patient.getDetailType());
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);

				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("1"); // Logical Creation
				addObject(poit);
			}

			if (previouspatient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(previouspatient.getId());
				poit.addParticipantObjectName(previouspatient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				// As for the updated patient, detail type and value come from the previous patient
				// object, and neither is checked for null.
				detail.addtype(previouspatient.getDetailType());
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(previouspatient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);

				poit.addParticipantObjectDataLifeCycle("3"); // Replaced
				addObject(poit);
			}
			// The regional identifier object holds only the ID and the REGIONAL_IDENTIFIER ID
			// type, with no name or detail. For example, regionalID "R1" with both patients
			// present produces a third object after the two patients and before any transaction
			// report.
			if (regionalID != null) {
				ParticipantObjectIdentificationType reg = new ParticipantObjectIdentificationType();
				reg.addParticipantObjectTypeCode("1");
				reg.addParticipantObjectTypeCodeRole("1");
				reg.addParticipantObjectIDTypeCode(ParticipantObjectIDType.REGIONAL_IDENTIFIER);
				reg.addParticipantObjectID(regionalID);

				// It gets the same life cycle code "1" as the updated patient.
				reg.addParticipantObjectDataLifeCycle("1");
				addObject(reg);
			}

			// The transaction object is written only when both the coded transaction and its
			// report are non-null; the coded entry becomes the ID type code.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				// Each detail pair is attached only when both its type and value are non-null, so
				// the report yields zero, one or two details.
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

				// The life cycle code is set last, just before the finished object is added.
				poit.addParticipantObjectDataLifeCycle("9");

				addObject(poit);
			}

		} catch (Exception e) {
			// Any exception becomes an AuditTrailException carrying the original message and stack
			// trace, but not the original exception as a cause.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
