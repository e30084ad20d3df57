/*
 * Builds an audit record for a patient demographics query by filling the event, audit-source,
 * active-participant and participant-object sections inherited from AuditMessage2. Three
 * convenience constructors narrow down to the last one. The shorter ones supply the PDQQUERY event
 * type and a null query identifier, and the byte-array forms pack the query and message-id bytes
 * into one ParticipantObject. The full constructor sets the event and source sections, then adds
 * up to three participants and up to three objects, each only when its input is present. Any
 * failure while building is rethrown as AuditTrailException, and main builds a sample record and
 * prints its XML.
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
import com.melvitro.log.tables.AuditSourceType;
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

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Audit message for a PDQ patient demographics query.
 */

public class PatientQueryPDQ extends AuditMessage2 {
    /**
     * Shortest form: passes the PDQQUERY event type and a null query identifier, so a record built
     * here never holds the patient-number object; the sample in main goes through this path and
     * gets only the query and transaction-report objects.
     */
    public PatientQueryPDQ(String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            byte[] participantObjectQuery,
            byte[] messageIdObject,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        this(AuditEventTypeCode.PDQQUERY, eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType,
                source, destination, humanRequestor, participantObjectQuery, messageIdObject, null, 
                transaction, transactionReport);        
    }
    
    /**
     * Same as the shortest form but forwards queryIdentifier, which adds a patient-number object
     * with that string as its ID whenever it is not null.
     */
    public PatientQueryPDQ(String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            byte[] participantObjectQuery,
            byte[] messageIdObject,
            String queryIdentifier,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        this(AuditEventTypeCode.PDQQUERY, eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType,
                source, destination, humanRequestor, participantObjectQuery, messageIdObject, queryIdentifier, 
                transaction, transactionReport);        
    }
    
    /**
     * Takes a caller-chosen event type code with raw bytes and converts the bytes before handing
     * over to the constructor that takes a query ParticipantObject.
     */
    public PatientQueryPDQ(CodedEntry eventTypeCode, 
            String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            byte[] participantObjectQuery,
            byte[] messageIdObject,
            String queryIdentifier,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        // Wraps the two byte arrays in one ParticipantObject with the detail type "MSH-10"; the
        // full constructor reads that object's getDetailValue2 as the query payload and its
        // getDetailType and getDetailValue as a detail pair, so the argument positions here decide
        // which array ends up in which place.
        this(eventTypeCode, eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType,
                source, destination, humanRequestor, new ParticipantObject(null, null, null, "MSH-10", 
                        messageIdObject, null, participantObjectQuery), queryIdentifier, 
                        transaction, transactionReport);        
    }
    
    /**
     * Each null among source, destination, humanRequestor, queryIdentifier, query and
     * transaction/transactionReport drops only its own section, so a call with all of them null
     * still yields event and source identification. Participants are added in the order source,
     * destination, human requestor, and objects in the order patient number, query, transaction
     * report.
     */
    public PatientQueryPDQ(CodedEntry eventTypeCode, 
            String eventOutcome,
            String auditSourceID,
            String auditSourceEnterpriseID,
            CodedValueType auditSourceType,            
            ActiveParticipant source,
            ActiveParticipant destination,
            ActiveParticipant humanRequestor,
            ParticipantObject query,
            String queryIdentifier,
            CodedEntry transaction,
            ParticipantObject transactionReport) throws AuditTrailException {
        try {            
            // EventIdentification
            EventIdentificationType ei = new EventIdentificationType();
            ei.addEventID(AuditEventID.QUERY);
            ei.addEventActionCode(new EventActionCodeType("E")); 
            // The timestamp is the moment of construction, from a fresh GregorianCalendar in the
            // default time zone, not a time supplied by the caller.
            ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
            ei.addEventTypeCode(eventTypeCode);
            ei.addEventOutcomeIndicator(eventOutcome);
            // setEvent and setSource run unconditionally and before any participant or object is
            // added, so every built record has both sections.
            setEvent(ei);
            
            // Audit Source Identification
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);
            
            // Source/destination identification
            if (source != null) {
                // The source system is flagged as requestor and, unlike the human user below, also
                // carries the alternative ID and the network access point ID and type.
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
                // The destination is the only participant flagged as not the requestor; apart from
                // that flag and its role it is filled the same way as the source.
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
                // Also flagged as requestor, so a record with both a source and a human requestor
                // has two participants marked that way; only ID and name are copied here.
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(AuditActiveParticipantRoleID.USER);    
                ap.addUserID(humanRequestor.getId());
                ap.addUserName(humanRequestor.getName());
                addParticipant(ap);
            }
            
            if (queryIdentifier != null) {
                ParticipantObjectIdentificationType poit = 
                    new ParticipantObjectIdentificationType();
                // A non-null queryIdentifier becomes a person/patient object that has only an ID,
                // the RFC3881_PATIENTNUMBER ID type and a fixed lifecycle code, with no name or
                // detail.
                poit.addParticipantObjectTypeCode("1"); /* person */
                poit.addParticipantObjectTypeCodeRole("1"); /* patient */
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
                poit.addParticipantObjectID(queryIdentifier);
                poit.addParticipantObjectDataLifeCycle("4");                
                addObject(poit);
            }
            
            // Query
            if (query != null) {
                ParticipantObjectIdentificationType poit = 
                    new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); /* system */
                poit.addParticipantObjectTypeCodeRole("24"); /* query */
                // The transaction code doubles as the query's ID type. For example, with
                // transaction null and transactionReport set, the query is typed
                // IHE_TRANSACTION_PDQQUERY and no report object is added.
                poit.addParticipantObjectIDTypeCode(transaction != 
                    null ? transaction : ParticipantObjectIDType.IHE_TRANSACTION_PDQQUERY);
                // The object ID is always the literal "PDQ", whatever the query or its message ID.
                poit.addParticipantObjectID("PDQ");
                SchemaBase64Binary sch64query = new SchemaBase64Binary();
                // The payload is the wrapped object's getDetailValue2, which the byte-array
                // constructors pass as the last ParticipantObject argument.
                sch64query.setValue(query.getDetailValue2());
                poit.addParticipantObjectQuery(sch64query);
                // The message-id pair is added only when both its type and value are non-null, so
                // the pair is left out rather than written half-empty.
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
                // Added only when both transaction and transactionReport are given, because the
                // transaction code is this object's ID type; a report without a code is dropped
                // without error.
                ParticipantObjectIdentificationType poit = 
                    new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2"); /* system */
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // The two type/value pairs are checked independently. A report whose first pair is
                // complete but whose second type is null gets exactly one detail.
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
                // The lifecycle code here is fixed and differs from the one on the patient-number
                // object.
                poit.addParticipantObjectDataLifeCycle("9");                
                addObject(poit);
            }            
        }
        catch(Exception e) {
            // Any exception thrown while building is rethrown as the single checked
            // AuditTrailException, with the original message and stack trace copied so the failing
            // line stays visible.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw(ae);
        }
    }
    
    /**
     * Sample driver: builds a record through the shortest constructor with test participants, an
     * HL7 QPD segment as the query bytes and a transaction report, then prints the XML.
     */
    public static void main(String[] args) {
        try {
        AuditMessage2 msg = new PatientQueryPDQ("0", "TestAuditSourceID", 
                "TestAuditSourceEnterpriseID", 
                AuditSourceType.SPIRIT_EHR_GUI, 
                new ActiveParticipant("HL7SourceID", "HL7SourceName"),
                new ActiveParticipant("HL7DestinationID", "HL7DestinationName"),
                new ActiveParticipant("UserID", "Jane"),
                "QPD|QRY_PDQ_1001^Query By Name^IHEDEMO|DEMO-0.0|@PID.5.1^Maradona~@PID.5.2^Diego||QARD".getBytes(),
                "123".getBytes(),  
                ParticipantObjectIDType.IHE_TRANSACTION_PDQQUERY,
                new ParticipantObject("TransactionID", "PDQQUERY", null, "Timestamp", "11.1".getBytes()));
        
        // getATNAXML turns the assembled sections into a DOM Document; the Transformer below only
        // writes it out.
        Document xml = msg.getATNAXML(true);  
         TransformerFactory tfactory = TransformerFactory.newInstance();
           Transformer serializer;
  
               // A Transformer made without a stylesheet copies the DOM unchanged; the INDENT
               // property only adds line breaks for readability.
               serializer = tfactory.newTransformer();
               //Setup indenting to "pretty print"
              serializer.setOutputProperty(OutputKeys.INDENT, "yes");

       serializer.transform(new DOMSource(xml), new StreamResult(System.out));

        }
        catch(Exception e) {
            // Errors are only printed, so main ends normally whether or not the build succeeded.
            e.printStackTrace();
        }
    }
}
