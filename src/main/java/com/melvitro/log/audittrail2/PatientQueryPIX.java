/*
 * Builds an audit record for a patient identifier cross-reference query by filling the event,
 * audit-source, participant and object sections inherited from AuditMessage2. Two shorter
 * constructors chain into the full one: the first supplies the PIXQUERY event type, and the second
 * packs the query and message-id bytes into a ParticipantObject. The full constructor sets event
 * and source identification, then adds each participant and object only when its input is
 * non-null. The patient object is built from a ParticipantObject carrying an ID, a name and
 * patient data, not from a bare identifier string. Any failure is rethrown as AuditTrailException.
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
 * Audit message for a PIX patient identifier cross-reference query.
 */

public class PatientQueryPIX extends AuditMessage2 {
    
    /**
     * Fixes the event type to PIXQUERY; all other arguments pass straight through unchanged.
     */
    public PatientQueryPIX(String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            byte[] participantObjectQuery,
            byte[] messageIdObject,
            ParticipantObject patient,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        this(AuditEventTypeCode.PIXQUERY, eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType,
                source, destination, humanRequestor, participantObjectQuery, messageIdObject, patient, 
                transaction, transactionReport);        
    }
    
    public PatientQueryPIX(CodedEntry eventTypeCode, 
            String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            byte[] participantObjectQuery,
            byte[] messageIdObject,
            ParticipantObject patient,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        // Packs the query bytes and the message-id bytes, typed "MSH-10", into one
        // ParticipantObject; the full constructor reads its getDetailValue2 as the query payload
        // and its getDetailType and getDetailValue as an optional detail pair.
        this(eventTypeCode, eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType,
                source, destination, humanRequestor, new ParticipantObject(null, null, null, "MSH-10", 
                        messageIdObject, null, participantObjectQuery), patient, 
                        transaction, transactionReport);        
    }
    
    /**
     * A null input drops only its own section. Participants are added in the order source,
     * destination, human requestor, and objects in the order patient, query, transaction report.
     */
    public PatientQueryPIX(CodedEntry eventTypeCode, 
            String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            ParticipantObject query,
            ParticipantObject patient,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        try {            
            // EventIdentification
            EventIdentificationType ei = new EventIdentificationType();
            ei.addEventID(AuditEventID.QUERY);
            ei.addEventActionCode(new EventActionCodeType("E")); 
            // The timestamp is taken when the object is constructed, from a new GregorianCalendar
            // in the default time zone.
            ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
            ei.addEventTypeCode(eventTypeCode);
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);
            
            // Audit Source Identification
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            // Event and source sections are set unconditionally, before any participant or object.
            setSource(asi);
            
            // Source/destination identification
            if (source != null) {
                // The source is marked as requestor and carries the alternative ID and network
                // access point fields that the human requestor lacks.
                ActiveParticipantType2 ap = new ActiveParticipantType2();
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);     
                ap.addUserID(source.getId());
                ap.addUserName(source.getName());
                ap.addAlternativeUserID(source.getAlternativeId());
                ap.addNetworkAccessPointID(source.getNetworkAccessPointId());
                ap.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
                addParticipant(ap);
            }
            
            if (destination != null) {
                ActiveParticipantType2 ap = new ActiveParticipantType2();
                // The destination is the only participant with the requestor flag set to false.
                ap.addUserIsRequestor(new SchemaBoolean(false));
                ap.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);     
                ap.addUserID(destination.getId());
                ap.addUserName(destination.getName());
                ap.addAlternativeUserID(destination.getAlternativeId());
                ap.addNetworkAccessPointID(destination.getNetworkAccessPointId());
                ap.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
                addParticipant(ap);
            }
            
            // Human requestor identification
            if (humanRequestor != null) {
                ActiveParticipantType2 ap = new ActiveParticipantType2();   
                // Marked as requestor too, so together with a source there are two requestor
                // participants; only ID and name are copied.
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(AuditActiveParticipantRoleID.USER);    
                ap.addUserID(humanRequestor.getId());
                ap.addUserName(humanRequestor.getName());
                addParticipant(ap);
            }
            
            // Patient
            if (patient != null) {
                // A non-null patient becomes a person/patient object keyed by patient.getId() with
                // the RFC3881_PATIENTNUMBER ID type and the patient's name.
                ParticipantObjectIdentificationType poit = 
                    new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("1"); /* person */
                poit.addParticipantObjectTypeCodeRole("1"); /* patient */
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
                poit.addParticipantObjectID(patient.getId());
                poit.addParticipantObjectName(patient.getName());
                // The "Patient Data" pair is always attached, holding whatever getDetailValue
                // returns, whereas the query and report details are added only when both type and
                // value are non-null.
                TypeValuePairType detail = new TypeValuePairType();
                detail.addtype("Patient Data");
                SchemaBase64Binary sch64 = new SchemaBase64Binary();
                sch64.setValue(patient.getDetailValue());
                detail.addvalue(sch64);
                poit.addParticipantObjectDetail(detail);
                poit.addParticipantObjectDataLifeCycle("6");                
                addObject(poit);
            }
            
            // Query
            if (query != null) {
                ParticipantObjectIdentificationType poit = 
                    new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); /* system */
                poit.addParticipantObjectTypeCodeRole("24"); /* query */
                // When transaction is null the query is typed IHE_TRANSACTION_PIXQUERY; when it is
                // set, the same code also types the transaction report below.
                poit.addParticipantObjectIDTypeCode(transaction != 
                    null ? transaction : ParticipantObjectIDType.IHE_TRANSACTION_PIXQUERY);
                // The object ID is always the literal "PIX", whatever the query holds.
                poit.addParticipantObjectID("PIX");
                SchemaBase64Binary sch64query = new SchemaBase64Binary();
                sch64query.setValue(query.getDetailValue2());
                poit.addParticipantObjectQuery(sch64query);
                // The message-id pair appears only when both its type and value are present.
                if (query.getDetailType() != null && query.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(query.getDetailType());
                    SchemaBase64Binary schMessageId = new SchemaBase64Binary();
                    schMessageId.setValue(query.getDetailValue());
                    detail.addvalue(schMessageId);
                    poit.addParticipantObjectDetail(detail);
                }
                addObject(poit);
            }
            
            // Transaction report.
            if (transaction != null && transactionReport != null) {
                // Needs both transaction and transactionReport; if either is null this object is
                // left out entirely.
                ParticipantObjectIdentificationType poit = 
                    new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); /* system */
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // The two detail pairs are checked separately, so a report can end up with zero,
                // one or two details.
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
                poit.addParticipantObjectDataLifeCycle("9");                
                addObject(poit);
            }            
        }
        catch(Exception e) {
            // Any exception during building becomes an AuditTrailException carrying the original
            // message and stack trace, so callers handle one checked type.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw(ae);
        }
    }    
}
