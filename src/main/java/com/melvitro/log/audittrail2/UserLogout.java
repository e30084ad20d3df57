/*
 * Builds one audit message that records a user logout, filling the inherited AuditMessage2 state
 * entirely inside the constructor. The constructor builds an event identification stamped with the
 * current time and an audit source identification. It then adds up to three active participants
 * and at most one participant object for the transaction, handing each to the base through
 * setEvent, setSource, addParticipant and addObject in that order. A null actor, or a transaction
 * pair with either half missing, is skipped rather than rejected. Any exception raised while
 * building is rethrown as AuditTrailException.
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
 * User logout class.
 */
public class UserLogout extends AuditMessage2 {

    /**
     * Build an audit trail user logout message.
     *
     * @param eventOutcome Event Outcome Indicator
     * @param auditSourceID Audit Source Id
     * @param auditSourceEnterpriseID Audit Source Enterprise Id
     * @param auditSourceType Audit Source Type code
     * @param user Human user
     * @param organization Organization, such as hospital or other entity
     * @param destination Destination system from which the logout occurred
     * @param transaction IHE transaction (CodedEntry)
     * @param transactionReport IHE Transaction report (ParticipantObject)
     * @throws AuditTrailException On any error
     */
    public UserLogout(final String eventOutcome,
            final String auditSourceID,
            final String auditSourceEnterpriseID,
            final CodedValueType auditSourceType,
            final ActiveParticipant user,
            final ActiveParticipant organization,
            final ActiveParticipant destination,
            final CodedEntry transaction,
            final ParticipantObject transactionReport) throws AuditTrailException {

        // Runs the no-argument base constructor before any of the set and add calls below act on
        // the inherited message state.
        super();
        try {
            EventIdentificationType ei = new EventIdentificationType();
            // The event ID and action code are the same ones the login message uses; only the
            // event type code set two lines below marks this message as a logout.
            ei.addEventID(com.melvitro.log.tables.AuditEventID.USER_AUTHENTICATION);
            ei.addEventActionCode(new EventActionCodeType("E"));
            // A new GregorianCalendar holds the current instant in the default time zone, so the
            // recorded event time is the moment of construction, not a time the caller supplies.
            ei.addEventDateTime(new SchemaDateTime(new java.util.GregorianCalendar()));
            ei.addEventTypeCode(com.melvitro.log.tables.AuditEventTypeCode.LOGOUT);
            // eventOutcome is passed through without any check, so the message records whatever
            // code the caller gives.
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);
            
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);
            
            // One variable is reused for every participant, but each branch assigns a fresh
            // instance before filling it, so no two participants share an object.
            ActiveParticipantType2 ap;
            // Each actor is optional, and a null argument just leaves that participant out. The
            // user is flagged as requestor and is the only participant here that also carries an
            // alternative ID.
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
                // The destination system is the one participant flagged as not being the
                // requestor.
                ap.addUserIsRequestor(new SchemaBoolean(false));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.APPLICATION);
                ap.addUserID(destination.getId());
                ap.addUserName(destination.getName());
                addParticipant(ap);
            }
            
            // The transaction object is added only when both the coded transaction and its report
            // are given; passing just one of them adds nothing and raises no error.
            if (transaction != null && transactionReport != null) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // A detail pair is written only when both its type and its value are non-null, so
                // a type without a value gives no detail. The value bytes are wrapped in a base64
                // binary holder.
                if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // The second pair follows the same rule on its own, so the object can end up with
                // zero, one or two details, always in this order.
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
            // Any failure above, including one from the generated types, surfaces as
            // AuditTrailException built from the original message. Copying the stack trace keeps
            // the trace pointing at where the failure arose rather than at this catch block.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    }
}
