/*
 * Builds the audit message for a provider directory feed create transaction during construction.
 * It sets a fixed event identification and the caller's audit source, adds the source, destination
 * and human requestor as active participants when given, then adds a query object and a
 * transaction-report object when their inputs are present. Any exception while building is
 * rethrown as AuditTrailException.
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
 * This is the class for the ProviderDirectoryFeed_Create Audit Transaction
 * 
 */
public class ProviderDirectoryFeed_Create extends AuditMessage2 {
	/**
	 * ProviderDirectoryFeed_Create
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
	 * @param queryObject
	 *            ParticipantObject queryObject The query
	 * @param transactionReport
	 *            ParticipantObject The report of the transaction for
	 *            the audit trail
	 * @throws AuditTrailException
	 */
	public ProviderDirectoryFeed_Create(final String eventOutcome,
			final String auditSourceID, final String auditSourceEnterpriseID,
			CodedValueType auditSourceType, final ActiveParticipant source,
			final ActiveParticipant destination,
			final ActiveParticipant humanRequestor,
			final ParticipantObject queryObject, final CodedEntry transaction,
			final ParticipantObject transactionReport)
			throws AuditTrailException {
		super();
		try {
			// Create the event identification
			final EventIdentificationType ei = new EventIdentificationType();
			// Event ID, action code and event type are fixed for every instance; only the outcome
			// and the timestamp vary.
			ei.addEventID(AuditEventID.IMPORT);
			ei.addEventActionCode(new EventActionCodeType("C"));
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PROVIDER_INFORMATION_FEED);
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
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source
						.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			// Unlike in ProvideAndRegisterDocumentSet_Send, the destination here also records an
			// alternative ID; it is flagged as not the requestor.
			if (destination != null) {
				final ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination
						.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination
						.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			// The human requestor contributes only ID and name and is flagged as requestor as
			// well.
			if (humanRequestor != null) {
				final ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}

			// Add the participant objects
			if (queryObject != null) {
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("20");
				// The ID type code is fixed, so the caller's query object does not choose how its
				// ID is interpreted.
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.IHE_TRANSACTION_PROVIDER_INFORMATION_FEED);
				poit.addParticipantObjectID(queryObject.getId());
				final SchemaBase64Binary query = new SchemaBase64Binary();
				// String.getBytes() uses the JVM's default charset, so the stored bytes of a
				// non-ASCII query depend on the platform; a null query throws NullPointerException
				// here, which the catch converts.
				query.setValue(queryObject.getQuery().getBytes());
				poit.addParticipantObjectQuery(query);
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			// Added only when both the coded transaction and the report are non-null, with the
			// same fixed codes as the other transaction-report objects.
			if (transaction != null && transactionReport != null) {
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Up to two detail pairs, each requiring both type and value; for example, a
				// second type with a null second value leaves only the first pair, when that pair
				// is complete.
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
			// Only the message and stack trace of the caught exception carry over; the original
			// exception object is not attached.
			final AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
