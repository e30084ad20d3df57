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
 * Audit message for the deletion of a patient record.
 */
public class PatientDelete_Receive extends AuditMessage2 {

	/**
	 * Convenience form with no regional identifier: passes null for regionalID, so section 6 adds
	 * no regional participant object. The event type code is always PATIENT_IDENTITY_FEED.
	 */
	public PatientDelete_Receive(String eventOutcome, String auditSourceID,
			String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient,
			CodedEntry transaction, ParticipantObject transactionReport)
			throws AuditTrailException {

		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID,
				auditSourceEnterpriseID, auditSourceType, source, destination,
				humanRequestor, patient, null, transaction, transactionReport);
		
	}

	/**
	 * Same as the first constructor but keeps the regional identifier; a null regionalID gives the
	 * same message as the shorter form.
	 */
	public PatientDelete_Receive(String eventOutcome, String auditSourceID,
	String auditSourceEnterpriseID, CodedValueType auditSourceType,
	ActiveParticipant source, ActiveParticipant destination,
	ActiveParticipant humanRequestor, ParticipantObject patient,
	String regionalID, CodedEntry transaction, ParticipantObject transactionReport)
		throws AuditTrailException {
		
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID,
				auditSourceEnterpriseID, auditSourceType, source, destination,
				humanRequestor, patient, regionalID, transaction, transactionReport);

	}

	
	// DICOM assertion: the AuditMessage must include:
	// 1) only one parameter entry in the Event Code parameter set:
	// "Event Identification" coded acoording standard DICOM CID #32
	// (PatientRecord) with Event<Event Action Code> = D
	// 2) only one parameter entry in the Audit Source Identification
	// 3) only one parameter entry in the Audit Source Type parameter set:
	// 3.1) the <Audit Source Type Code> entry must contain a value
	// taken from the DICOM CID #37
	// (AuditSourceTypeDICOM / IHE itaTXCONT / IHE itaXVITALS)
	// 3.2) optionally the <Audit Source Type Code> entry may be
	// a value from the user defined set with CID_ref "Source"
	// with "Version" = CID
	// 4) must contain 1 any number of
	// "Active Participant" parameter sets coded according to DICOM CID #29
	// 5) must contain 1 any number of "Participant Object Identification"
	// "Participant Object Type Code": coded from DICOM CID #30
	// ("Person") = 1
	// "Participant Object Type Code Role Code": coded from DICOM CID  #29
	//					(Patient) = "1"
	// ParticipantObjectIDType = 2 ("RFC-3881 Patient Number")
	// Patient Name optional
	
	public PatientDelete_Receive(CodedEntry eventTypeCode, String eventOutcome, String auditSourceID,
			String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient,
			String regionalID, CodedEntry transaction, ParticipantObject transactionReport)
			throws AuditTrailException {
		// Every exception raised while building the message, including a NullPointerException from
		// a null participant field, is rethrown as AuditTrailException. The original stack trace
		// is kept but the cause is not chained.
		try {
			// 1.
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			// "D" marks this PatientRecord event as a delete. The insert message uses "C" for the
			// same event ID.
			ei.addEventActionCode(new EventActionCodeType("D"));
			// Timestamp is taken when the message object is built, not when the deletion happened.
			// Build the message right after the action so the two stay close.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// Supplied by the caller. The two shorter constructors always pass
			// PATIENT_IDENTITY_FEED.
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(eventOutcome);
			this.setEvent(ei);

			// 2.
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			this.setSource(asi);
			// 3.1 - the source participant
			if (source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// Source and human requestor are both flagged as requestor, and destination is
				// not. A message with all three present therefore carries two requestor entries.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				// Unlike PatientInsert, the delete message also copies the alternative ID and the
				// network access point of source and destination.
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				this.addParticipant(ap1);
			}
	
			// 3.2 - the destination participant
			if (destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				this.addParticipant(ap2);
			}
	
			// 4.the human requestor
			if (humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				this.addParticipant(ap3);
			}
			//
			// 5. - Participant Object - the Patient
			//
	
			if (patient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				// + RFC-3881 Patient Number Patient Identifier Participant
				// Object ID Type
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				// Detail is added only when both type and value are non-null. A patient with only
				// one of the two gets no detail element and no error.
				if (patient.getDetailValue() != null && patient.getDetailType() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(patient.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// Life-cycle code "7" is used for the patient object here, while the regional
				// object uses "1" (Origination) and the report uses "9".
				poit.addParticipantObjectDataLifeCycle("7");
				this.addObject(poit);
			}
			//
			// 6. - Regional identifier solo se presente
			//
			if (regionalID != null) {
				// Emitted only when regionalID is non-null. An empty string still produces an
				// object with an empty ID.
				ParticipantObjectIdentificationType reg = new ParticipantObjectIdentificationType();
				reg.addParticipantObjectTypeCode("1");
				reg.addParticipantObjectTypeCodeRole("1");
				reg.addParticipantObjectIDTypeCode(ParticipantObjectIDType.REGIONAL_IDENTIFIER);
				reg.addParticipantObjectID(regionalID);
				// Keeps life-cycle "1" even in a delete message, unlike the patient object above.
				reg.addParticipantObjectDataLifeCycle("1"); // Origination
				this.addObject(reg);
			}
			//
			// 7. - transaction report  - Multiple <Participant Object Identification>
			// Document in the Participant Object (CID #30) di "2"->"Other".
			// N.B. to be present only if such a reference is made in the <Participant Object Identification> section
			// Participant Object Type Code = 2 (N.B. Report)
			// Participant Object Type Code Role = 3

			if (transaction != null && transactionReport != null) {
				// Both transaction and transactionReport must be non-null. If either is missing,
				// the report object is silently omitted.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// RFC-3881 REPORT											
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
				// Up to two detail pairs are attached. Each needs both its type and its value, and
				// they are added in order, first then second.
				if (transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9");
				this.addObject(poit);
			}
		
		} catch (	Exception e) {
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}


}
