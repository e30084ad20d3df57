/*
 * Builds one complete audit message for a policy update inside the constructor, so the object
 * needs no further calls once it exists. The constructor fills the inherited message in sequence:
 * event identification through setEvent, the audit source through setSource, up to three active
 * participants through addParticipant, and at most one participant object through addObject. Null
 * optional inputs are left out rather than rejected. Any exception raised while building is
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
 * This is the PolicyUpdated class that creates a PolicyUpdated AuditMessage
 * 
 */
public class PolicyUpdated extends AuditMessage2 {
	/**
	 * Fixed serialization identifier; if instances are serialized, changing this value makes
	 * previously written instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8235916509091968938L;

	/**
	 * PolicyUpdated
	 * 
	 * @param eventOutcome
	 *            String The Event Outcome Indicator
	 * @param auditSourceID
	 *            String The Audit Source ID
	 * @param auditSourceEnterpriseID
	 *            String The Audit Site Enterprise ID
	 * @param auditSourceType
	 *            CodedValueType The Audit Source Type
	 * @param user
	 *            ActiveParticipant The initiating user
	 * @param organization
	 *            ActiveParticipant The organization
	 * @param destination
	 *            ActiveParticipant The destination system
	 * @param transaction
	 *            CodedEntry The kind of transaction coded in RFC 3881
	 * @param transactionReport
	 *            ParticipantObject The report of the transaction for
	 *            the audit trail
	 * @throws AuditTrailException
	 */
	public PolicyUpdated(final String eventOutcome, final String auditSourceID,
			final String auditSourceEnterpriseID,
			CodedValueType auditSourceType, final ActiveParticipant user,
			final ActiveParticipant organization,
			final ActiveParticipant destination, final CodedEntry transaction,
			final ParticipantObject transactionReport)
			throws AuditTrailException {
		super();
		try {
			// Create the event identification
			final EventIdentificationType ei = new EventIdentificationType();
			// The event ID, action code and event type code are the same for every policy update;
			// only the outcome indicator and the timestamp differ between instances.
			ei.addEventID(AuditEventID.POLICY_UPDATED);
			ei.addEventActionCode(new EventActionCodeType("E"));
			// A new GregorianCalendar holds the current time in the default time zone, so the
			// event time is the moment this constructor runs.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.ACCESS_MANAGEMENT);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			// Create the source
			final AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);

			// Add the active participants

			if (user != null) {
				final ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap1.addUserID(user.getId());
				ap1.addUserName(user.getName());
				ap1.addAlternativeUserID(user.getAlternativeId());
				addParticipant(ap1);
			}
			// The organization is also flagged as requestor, so a message with both user and
			// organization has two requestor participants.
			if (organization != null) {
				final ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(true));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.ORGANIZATION);
				ap2.addUserID(organization.getId());
				ap2.addUserName(organization.getName());
				addParticipant(ap2);
			}
			// The destination is the one participant flagged as not being the requestor, and it is
			// recorded with the application role.
			if (destination != null) {
				final ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(false));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION);
				ap3.addUserID(destination.getId());
				ap3.addUserName(destination.getName());
				addParticipant(ap3);
			}
			// The transaction report is recorded only when both the coded transaction and the
			// report are given; if either is null, the message has no participant object at all.
			if (transaction != null && transactionReport != null) {
				final ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				// These fixed type, role and life-cycle codes match the transaction-report objects
				// built by ProvideAndRegisterDocumentSet_Send and ProviderDirectoryFeed_Create.
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The caller's CodedEntry becomes the ID type code, so it decides how the report
				// ID that follows is to be read.
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// A detail pair needs both type and value, and the second pair is checked on its
				// own, so the object carries zero, one or two details; a type with a null value
				// adds nothing.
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
			// Only the message and stack trace of the caught exception are copied, so callers see
			// an AuditTrailException pointing at the original throw site, without the original
			// exception object attached.
			final AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
