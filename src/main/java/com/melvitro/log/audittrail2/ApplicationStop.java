/*
 * Builds an audit message for an application stopping, populating the event, source, participant
 * and object parts of AuditMessage2 in the constructor. It mirrors the start message except for
 * the stop type code and a shorter application participant. The event is always stamped with the
 * current time and the caller's outcome. The application, the launching user and the transaction
 * report are each added only when supplied, and failures while building surface as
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

public class ApplicationStop extends AuditMessage2{
    public ApplicationStop(String eventOutcome, 
                       String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
                       ActiveParticipant process, ActiveParticipant user, CodedEntry transaction, ParticipantObject transactionReport) 
                throws AuditTrailException {
        try{
            EventIdentificationType ei = new EventIdentificationType();
            ei.addEventID(AuditEventID.APPLICATION_ACTIVITY);
            ei.addEventActionCode(new EventActionCodeType("E"));
            ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
            // Only this type code tells a stop apart from a start, since both share the
            // application activity event ID.
            ei.addEventTypeCode(AuditEventTypeCode.APPLICATION_STOP);
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);
            
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);
            
            //application participant
            if (process != null){
                // The application participant is a non-requestor with only an ID and a name;
                // unlike the start message, no network access point fields are written.
                ActiveParticipantType2 ap2 = new ActiveParticipantType2();
                ap2.addUserIsRequestor(new SchemaBoolean(false));
                ap2.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.APPLICATION);
                ap2.addUserID(process.getId());
                ap2.addUserName(process.getName());
                addParticipant(ap2);
            }
            
            //user participant
            if (user != null){
                // The user who launched the application is still the requestor here, keeping the
                // same role as at start.
                ActiveParticipantType2 ap1 = new ActiveParticipantType2();
                ap1.addUserIsRequestor(new SchemaBoolean(true));
                ap1.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION_LAUNCHER);
                ap1.addUserID(user.getId());
                ap1.addUserName(user.getName());
                ap1.addAlternativeUserID(user.getAlternativeId());
                addParticipant(ap1);
            }
            
            // Both the transaction code and the report must be non-null, otherwise no participant
            // object is added.
            if (transaction != null && transactionReport != null){
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // A detail pair goes in only when both its type and value are present; for
                // example, a type with a null value drops that pair, while the second pair is
                // still checked on its own.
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
                // Fixed lifecycle code, the same as in the start message.
                poit.addParticipantObjectDataLifeCycle("9");
                addObject(poit);
            }
        } 
        catch (Exception e){
            // Wraps any exception into AuditTrailException, copying the message and stack trace so
            // the failing builder call stays visible.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    }
}
