/*
 * Builds the audit message for sending a provide-and-register document transaction, entirely
 * within construction. The short constructor delegates to the full one with no documents and the
 * isXDSa flag set, so both paths share one body. That body sets the event identification and audit
 * source, adds up to three active participants, then adds participant objects for the patient, the
 * submission set, each document in the array and the transaction report, each only when its input
 * is non-null. Any exception while building is rethrown as AuditTrailException.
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
 * This is the implementation of ProvideAndRegisterDocumentSet_Send Audit
 * transaction.
 * 
 */
public class ProvideAndRegisterDocumentSet_Send extends AuditMessage2 {

	/**
	 * ProvideAndRegisterDocumentSet_Send
	 * 
	 * @param eventOutcome
	 *            String The Event Outcome Indicator
	 * @param auditSourceID
	 *            String The Audit Source ID
	 * @param auditSourceEnterpriseID
	 *            String The Audit Site Enterprise ID
	 * @param auditSourceType
	 *            CodedValueType The Audit Source Type
	 * @param source
	 *            ActiveParticipant The source of the message
	 * @param destination
	 *            ActiveParticipant The destination of the message
	 * @param patient
	 *            ParticipantObject The patient document
	 * @param submissionSet
	 *            ParticipantObject The XDS submission set
	 * @param transaction
	 *            CodedEntry The kind of transaction coded in RFC 3881
	 * @param transactionReport
	 *            ParticipantObject The report of the transaction for
	 *            the audit trail
	 * @throws AuditTrailException
	 */
	public ProvideAndRegisterDocumentSet_Send(final String eventOutcome,
			final String auditSourceID, final String auditSourceEnterpriseID,
			CodedValueType auditSourceType, final ActiveParticipant source,
			final ActiveParticipant destination,
			final ActiveParticipant humanRequestor,
			final ParticipantObject patient,
			final ParticipantObject submissionSet,
			final CodedEntry transaction, final ParticipantObject transactionReport)
			throws AuditTrailException {
		// Delegating with a null document array and isXDSa true yields a message with no document
		// objects and the PROVIDE_REGISTER_DOCUMENT event type.
		this(eventOutcome, auditSourceID, auditSourceEnterpriseID,
				auditSourceType, source, destination, humanRequestor, patient,
				submissionSet, null, transaction, transactionReport, true);
	}

	/**
	 * Full form: document may be null or empty, and isXDSa selects between the two
	 * provide-and-register event type codes.
	 */
	public ProvideAndRegisterDocumentSet_Send(final String eventOutcome,
			final String auditSourceID, final String auditSourceEnterpriseID,
			CodedValueType auditSourceType, final ActiveParticipant source,
			final ActiveParticipant destination,
			final ActiveParticipant humanRequestor,
			final ParticipantObject patient,
			final ParticipantObject submissionSet,
			final ParticipantObject[] document, final CodedEntry transaction,
			final ParticipantObject transactionReport, boolean isXDSa)
			throws AuditTrailException {
		super();
		try {
			// Create the event identification
			final EventIdentificationType ei = new EventIdentificationType();
			// Event ID and action code are fixed; only the event type code below depends on the
			// caller.
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode(new EventActionCodeType("R"));
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// For example, isXDSa true records PROVIDE_REGISTER_DOCUMENT and false records
			// PROVIDE_REGISTER_DOCUMENT_SET.
			if (isXDSa) {
				ei.addEventTypeCode(AuditEventTypeCode.PROVIDE_REGISTER_DOCUMENT);
			} else {
				ei.addEventTypeCode(AuditEventTypeCode.PROVIDE_REGISTER_DOCUMENT_SET);
			}
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			// Create the source
			final AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// Add the active participants
			if (source != null) {
				final ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source
						.getNetworkAccessPointType());
				ap1.addAlternativeUserID(source.getAlternativeId());
				addParticipant(ap1);
			}
			// The destination records network access point data but, unlike the source, no
			// alternative ID, and is flagged as not the requestor.
			if (destination != null) {
				final ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addNetworkAccessPointID(destination
						.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination
						.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			// The human requestor records only ID and name; it is also flagged as requestor, so a
			// message may hold two requestor participants.
			if (humanRequestor != null) {
				final ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			// Add the participant objects
			if (patient != null) {
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				// The ID type is fixed to the patient-number code, so patient.getId() is always
				// recorded as a patient identifier.
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				// getDetailType() only gates this block; the detail's type is always the literal
				// "Patient Data", and only the value comes from the patient.
				if (patient.getDetailType() != null
						&& patient.getDetailValue() != null) {
					final TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					final SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			// The submission set gets ID and name only; any detail values it holds are not
			// written.
			if (submissionSet != null) {
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("20");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_SUBMISSION_SET);
				poit.addParticipantObjectID(submissionSet.getId());
				poit.addParticipantObjectName(submissionSet.getName());
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			// A null or empty array adds nothing; each element adds one object, and a null element
			// throws NullPointerException at doc.getId(), which the catch turns into
			// AuditTrailException, ending construction.
			for (int i = 0; document != null && i < document.length; i++) {
				final ParticipantObject doc = document[i];
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_DOCUMENT_UNIQUEID);
				poit.addParticipantObjectID(doc.getId());
				poit.addParticipantObjectName(doc.getName());
				// Documents carry at most one detail pair; the second detail type and value are
				// not read here.
				if (doc.getDetailType() != null
						&& doc.getDetailValue() != null) {
					final TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(doc.getDetailType());
					final SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(doc.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
			// Same transaction-report object as in PolicyUpdated: added only when both the coded
			// transaction and the report are non-null, with up to two detail pairs.
			if (transaction != null && transactionReport != null) {
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each pair needs both its type and its value; a type with a null value adds
				// nothing.
				if (transactionReport.getDetailType() != null
						&& transactionReport.getDetailValue() != null) {
					final TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					final SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if (transactionReport.getDetailType2() != null
						&& transactionReport.getDetailValue2() != null) {
					final TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType2());
					final SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
		} catch (final Exception e) {
			// Copying the stack trace makes the AuditTrailException point at the original failure,
			// though only its message, not the original exception, is carried over.
			final AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
