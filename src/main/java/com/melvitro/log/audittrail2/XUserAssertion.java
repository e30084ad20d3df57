/*
 * Builds one audit message that records a user login, filling the inherited AuditMessage2 state
 * inside the constructor. It sets the user-authentication event with action code "E" and the LOGIN
 * type code, stamped with the current time. It adds the audit source, up to three optional active
 * participants and, when both transaction arguments are given, a transaction-report object, all
 * through the base's set and add methods. Null actors are skipped, not rejected. Any exception
 * during building is rethrown as AuditTrailException.
 */
package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.ParticipantObject;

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

/**
 * User assertion class.
 */
public class XUserAssertion extends AuditMessage2 {

    /**
     * Build an audit trail user login message.
     *
     * @param eventOutcome Event Outcome Indicator
     * @param auditSourceID Audit Source Id
     * @param auditSourceEnterpriseID Audit Source Enterprise Id
     * @param auditSourceType Audit Source Type code
     * @param user Human user
     * @param organization Organization, such as hospital or other entity
     * @param destination Destination system to which the login occurred
     * @param transaction IHE transaction (CodedEntry)
     * @param transactionReport IHE Transaction report (ParticipantObject)
     * @throws AuditTrailException On any error
     */
    public XUserAssertion(final String eventOutcome,
            final String auditSourceID,
            final String auditSourceEnterpriseID,
            final CodedValueType auditSourceType,
            final ActiveParticipant user,
            final ActiveParticipant organization,
            final ActiveParticipant destination,
            final CodedEntry transaction,
            final ParticipantObject transactionReport) throws AuditTrailException {

        // Runs the no-argument base constructor before the set and add calls below fill the
        // inherited message state.
        super();
        try {
            EventIdentificationType ei = new EventIdentificationType();
            // The event ID and action code are shared with the logout message; the LOGIN type code
            // two lines below is what marks this as a login.
            ei.addEventID(com.melvitro.log.tables.AuditEventID.USER_AUTHENTICATION);
            ei.addEventActionCode(new EventActionCodeType("E"));
            // The event time is taken from a new GregorianCalendar, so it is the moment of
            // construction in the default time zone.
            ei.addEventDateTime(new SchemaDateTime(new java.util.GregorianCalendar()));
            ei.addEventTypeCode(com.melvitro.log.tables.AuditEventTypeCode.LOGIN);
            // The outcome code is recorded exactly as the caller passes it; nothing here validates
            // it.
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);
            
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);
            
            // One variable is reused, but each branch creates a fresh instance before adding it,
            // so no participant object is shared.
            ActiveParticipantType2 ap;
            // Each actor is optional, and a null argument simply omits that participant. The user
            // is flagged as requestor and alone carries an alternative ID.
            if (user != null) {
                ap = new ActiveParticipantType2();
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.USER);
                ap.addUserID(user.getId());
                ap.addUserName(user.getName());
                ap.addAlternativeUserID(user.getAlternativeId());
                addParticipant(ap);
            }
            
            if (organization != null) {
                ap = new ActiveParticipantType2();
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.ORGANIZATION);
                ap.addUserID(organization.getId());
                ap.addUserName(organization.getName());
                addParticipant(ap);
            }
            
            if (destination != null) {
                ap = new ActiveParticipantType2();
                // The destination is the only participant flagged as not the requestor, and it
                // carries just an ID and a name.
                ap.addUserIsRequestor(new SchemaBoolean(false));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.APPLICATION);
                ap.addUserID(destination.getId());
                ap.addUserName(destination.getName());
                addParticipant(ap);
            }
            
            // The report object is added only when both the coded transaction and the report are
            // non-null. With either one missing it is silently left out.
            if (transaction != null && transactionReport != null) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // A detail pair needs both a type and a value; the value bytes are wrapped in a
                // base64 binary holder.
                if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // The second pair is checked independently, so zero, one or two details appear, in
                // this order.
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
            // Wraps any failure as AuditTrailException with the original message, and copies over
            // the original stack trace so that it still shows where the error arose.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    }
}
