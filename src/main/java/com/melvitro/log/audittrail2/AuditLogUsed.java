/*
 * Builds an audit message for reading the audit log, populating the event, source, participant and
 * object parts of AuditMessage2 in the constructor. Unlike the application messages, it uses
 * action code "R" and the audit repository type code. It can record up to three active
 * participants: the requesting user, an organization and a destination application. Two
 * participant objects are possible, the audit log itself with its query arguments and a
 * transaction report. Each part beyond event and source is added only when its arguments are
 * non-null, and any failure is rethrown as AuditTrailException.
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

public class AuditLogUsed extends AuditMessage2{
    public AuditLogUsed(String eventOutcome, 
                       String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
                       ActiveParticipant user, ActiveParticipant organization, ActiveParticipant destination, ParticipantObject auditlog, 
                       CodedEntry transaction, ParticipantObject transactionReport) 
                throws AuditTrailException {

        try{
            EventIdentificationType ei = new EventIdentificationType();
            ei.addEventID(AuditEventID.AUDIT_LOG_USED);
            // This action code differs from the start and stop messages, which use "E".
            ei.addEventActionCode(new EventActionCodeType("R"));
            ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
            ei.addEventTypeCode(AuditEventTypeCode.AUDIT_REPOSITORY_RELATED);
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);
            
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);
            
            //user participant
            if (user != null){
                ActiveParticipantType2 ap1 = new ActiveParticipantType2();
                // The user is recorded as a requestor in the user role, with an optional
                // alternative ID.
                ap1.addUserIsRequestor(new SchemaBoolean(true));
                ap1.addRoleIDCode(AuditActiveParticipantRoleID.USER);
                ap1.addUserID(user.getId());
                ap1.addUserName(user.getName());
                ap1.addAlternativeUserID(user.getAlternativeId());
                addParticipant(ap1);
            }
            
            //organization participant
            if (organization != null){
                ActiveParticipantType2 ap2 = new ActiveParticipantType2();
                // The organization is also flagged as requestor, so the message carries two
                // requestors when user and organization are both given; it gets no alternative ID.
                ap2.addUserIsRequestor(new SchemaBoolean(true));
                ap2.addRoleIDCode(AuditActiveParticipantRoleID.ORGANIZATION);
                ap2.addUserID(organization.getId());
                ap2.addUserName(organization.getName());
                addParticipant(ap2);
            }           
            
            //destination participant
            if (destination != null){
                ActiveParticipantType2 ap3 = new ActiveParticipantType2();
                // The destination is recorded in the application role and, unlike the other two
                // participants, as a non-requestor.
                ap3.addUserIsRequestor(new SchemaBoolean(false));
                ap3.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION);
                ap3.addUserID(destination.getId());
                ap3.addUserName(destination.getName());
                addParticipant(ap3);
            }
            
            // The audit log object uses a fixed role code and always takes its ID type from the
            // ParticipantObjectIDType.RFC3881_URI entry rather than from a caller's code.
            if (auditlog != null){
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");
                poit.addParticipantObjectTypeCodeRole("13");
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_URI);
                poit.addParticipantObjectID(auditlog.getId());
                poit.addParticipantObjectName(auditlog.getName());
                // Unlike the transaction report details, this detail is added without any null
                // check, always under the type "Query Arguments" and carrying the log's detail
                // value; the log's own detail type is not used.
                TypeValuePairType detail = new TypeValuePairType();
                detail.addtype("Query Arguments");
                SchemaBase64Binary sch64 = new SchemaBase64Binary();
                sch64.setValue(auditlog.getDetailValue());
                detail.addvalue(sch64);
                poit.addParticipantObjectDetail(detail);
                addObject(poit);                
            }
            
            // Transaction report handling matches the application messages: both arguments must be
            // present, and each detail pair needs both type and value.
            if (transaction != null && transactionReport != null){
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null){
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                if (transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null){
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType2());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue2());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // Same fixed lifecycle code as the other messages.
                poit.addParticipantObjectDataLifeCycle("9");
                addObject(poit);
            }
        } 
        catch (Exception e){
            // Exceptions are normalised to AuditTrailException with the original message and stack
            // trace.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    }
}
