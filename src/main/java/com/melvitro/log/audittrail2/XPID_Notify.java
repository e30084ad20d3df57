/*
 * Builds the audit message for a patient linkage notification, filling the inherited AuditMessage2
 * state from constructor arguments. The thirteen-argument constructor does all the work. It sets a
 * PATIENT_RECORD event with action code "U", stamped with the current time, and the audit source.
 * It then adds up to three active participants, one participant object for each patient argument
 * that is not null, and a transaction-report object when both transaction arguments are given. The
 * twelve-argument constructor only fixes the event type code and delegates. A main method builds a
 * sample message and prints it as indented XML.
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

import org.w3c.dom.Document;

/**
 * XPID class.
 *
 * This class provides the Audit messages for the implemented IHE XPID profile.
 */
public class XPID_Notify extends AuditMessage2 {

    /**
     * Build a notification for XPID patient linkage message.
     *
     * @param eventOutcome Event Outcome Indicator
     * @param auditSourceID Audit Source Id
     * @param auditSourceEnterpriseID Audit Source Enterprise Id
     * @param auditSourceType Audit Source Type code
     * @param source Source Actor
     * @param destination Destination Actor
     * @param humanRequestor Human requestor, such as a healthcare provider or
     * patient
     * @param sourcePatient Patient to be linked
     * @param newPatient New patient identifier
     * @param previousPatient Previous patient identifier
     * @param transaction IHE transaction (CodedEntry)
     * @param transactionReport IHE Transaction report (ParticipantObject)
     * @throws AuditTrailException On any error
     */
    public XPID_Notify(final String eventOutcome,
            final String auditSourceID,
            final String auditSourceEnterpriseID,
            final CodedValueType auditSourceType,
            final ActiveParticipant source,
            final ActiveParticipant destination,
            final ActiveParticipant humanRequestor,
            final ParticipantObject sourcePatient,
            final ParticipantObject newPatient,
            final ParticipantObject previousPatient,
            final CodedEntry transaction,
            final ParticipantObject transactionReport) throws AuditTrailException {
        // Delegates with the link-change event type code fixed. A caller that needs another type
        // code on the same message shape calls the constructor that takes eventTypeCode first.
        this(com.melvitro.log.tables.AuditEventTypeCode.NOTIFY_XAD_PID_LINK_CHANGE, 
                eventOutcome, auditSourceID, auditSourceEnterpriseID, auditSourceType, 
                source, destination, humanRequestor, sourcePatient, newPatient, 
                previousPatient, transaction, transactionReport);
    }
    
    
    /**
     * Build a notification for XPID patient linkage message (alternate version).
     *
     * @param eventTypeCode Event Type Code
     * @param eventOutcome Event Outcome Indicator
     * @param auditSourceID Audit Source Id
     * @param auditSourceEnterpriseID Audit Source Enterprise Id
     * @param auditSourceType Audit Source Type code
     * @param source Source Actor
     * @param destination Destination Actor
     * @param humanRequestor Human requestor, such as a healthcare provider or
     * patient
     * @param sourcePatient Patient to be linked
     * @param newPatient New patient identifier
     * @param previousPatient Previous patient identifier
     * @param transaction IHE transaction (CodedEntry)
     * @param transactionReport IHE Transaction report (ParticipantObject)
     * @throws AuditTrailException On any error
     */
    public XPID_Notify(final CodedEntry eventTypeCode,
            final String eventOutcome,
            final String auditSourceID,
            final String auditSourceEnterpriseID,
            final CodedValueType auditSourceType,
            final ActiveParticipant source,
            final ActiveParticipant destination,
            final ActiveParticipant humanRequestor,
            final ParticipantObject sourcePatient,
            final ParticipantObject newPatient,
            final ParticipantObject previousPatient,
            final CodedEntry transaction,
            final ParticipantObject transactionReport) throws AuditTrailException {

        // Runs the no-argument base constructor before setEvent, setSource, addParticipant and
        // addObject act on the inherited message state.
        super();
        
        try {
            EventIdentificationType ei = new EventIdentificationType();
            // The event ID and action code are fixed here; the event type code is the only event
            // field that differs between the two constructors.
            ei.addEventID(com.melvitro.log.tables.AuditEventID.PATIENT_RECORD);
            ei.addEventActionCode(new EventActionCodeType("U"));
            // The event time is the moment of construction: a new GregorianCalendar holds the
            // current instant in the default time zone.
            ei.addEventDateTime(new SchemaDateTime(new java.util.GregorianCalendar()));
            ei.addEventTypeCode(eventTypeCode);
            // eventOutcome is passed through unchecked, so the caller's code is recorded as given.
            ei.addEventOutcomeIndicator(eventOutcome);
            setEvent(ei);

            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            setSource(asi);

            // One variable is reused, but every branch assigns a new instance before adding it, so
            // participants never share an object.
            ActiveParticipantType2 ap;
            // Source and destination are the only participants that carry a network access point
            // ID and type. Source is flagged as requestor and destination is not.
            if (source != null) {
                ap = new ActiveParticipantType2();
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.SOURCE);
                ap.addUserID(source.getId());
                ap.addUserName(source.getName());
                ap.addAlternativeUserID(source.getAlternativeId());
                ap.addNetworkAccessPointID(source.getNetworkAccessPointId());
                ap.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
                addParticipant(ap);
            }

            if (destination != null) {
                ap = new ActiveParticipantType2();
                ap.addUserIsRequestor(new SchemaBoolean(false));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.DESTINATION);
                ap.addUserID(destination.getId());
                ap.addUserName(destination.getName());
                ap.addAlternativeUserID(destination.getAlternativeId());
                ap.addNetworkAccessPointID(destination.getNetworkAccessPointId());
                ap.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
                addParticipant(ap);
            }

            // The human requestor is added after the two system actors, with the user role and
            // only an ID and a name.
            if (humanRequestor != null) {
                ap = new ActiveParticipantType2();
                ap.addUserIsRequestor(new SchemaBoolean(true));
                ap.addRoleIDCode(com.melvitro.log.tables.AuditActiveParticipantRoleID.USER);
                ap.addUserID(humanRequestor.getId());
                ap.addUserName(humanRequestor.getName());
                addParticipant(ap);
            }

            // Each of the three patient arguments is handled the same way and on its own. A null
            // one is skipped. Each non-null one becomes a separate object with identical type,
            // role, patient-number ID type and life-cycle codes, added in the order source, new,
            // previous.
            if (sourcePatient != null) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("1");
                poit.addParticipantObjectTypeCodeRole("1");
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
                poit.addParticipantObjectID(sourcePatient.getId());
                poit.addParticipantObjectName(sourcePatient.getName());
                // A patient object gets at most one detail pair, and only when both its type and
                // value are non-null. Unlike the transaction report, the second detail fields are
                // never read for patients.
                if (sourcePatient.getDetailType() != null && sourcePatient.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(sourcePatient.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(sourcePatient.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }

                // The life-cycle code is a fixed string. It is the same for all three patient
                // objects and differs from the one the transaction report uses.
                poit.addParticipantObjectDataLifeCycle("1");

                addObject(poit);
            }

            // The same build as for the source patient. Passing only this argument still produces
            // a lone patient object, with nothing that ties it to a source.
            if (newPatient != null) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("1");
                poit.addParticipantObjectTypeCodeRole("1");
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
                poit.addParticipantObjectID(newPatient.getId());
                poit.addParticipantObjectName(newPatient.getName());
                if (newPatient.getDetailType() != null && newPatient.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(newPatient.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(newPatient.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }

                poit.addParticipantObjectDataLifeCycle("1");

                addObject(poit);
            }
            
            // The previous identifier gets the same build again. The three patient objects differ
            // only in the ParticipantObject they read from.
            if (previousPatient != null) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("1");
                poit.addParticipantObjectTypeCodeRole("1");
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
                poit.addParticipantObjectID(previousPatient.getId());
                poit.addParticipantObjectName(previousPatient.getName());
                if (previousPatient.getDetailType() != null && previousPatient.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(previousPatient.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(previousPatient.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }

                poit.addParticipantObjectDataLifeCycle("1");

                addObject(poit);
            }
            
            // The transaction object needs both the coded transaction and its report. If either is
            // null, the whole object is left out without error.
            if (transaction != null && transactionReport != null) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // The first detail pair is written only when both its type and value are present.
                // The value bytes go into a base64 binary holder.
                if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // The second pair is checked on its own, so the report can carry zero, one or two
                // details, always in this order.
                if (transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null) {
                    TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType2());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue2());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // A different fixed life-cycle code from the patient objects, the same one the
                // other messages use for their transaction reports.
                poit.addParticipantObjectDataLifeCycle("9");
                addObject(poit);
            }
            
        } catch (Exception e) {
            // Every failure is turned into AuditTrailException built from the original message.
            // The original stack trace is copied over so that the trace shows where the failure
            // arose.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    }
    
    /**
     * Sample entry point. It passes null for all three patients, so the printed message holds the
     * event, the source, three participants and only the transaction-report object.
     */
    public static void main(String[] args) {
        try {
            // The report's byte value comes from String.getBytes() with no charset given, so it is
            // encoded with the platform default charset.
            AuditMessage2 msg = new XPID_Notify("0", "TestAuditSourceID", "TestAuditSourceEnterpriseID", 
                    com.melvitro.log.tables.AuditSourceType.IHE_PIX_MANAGER,
                    new ActiveParticipant("HL7SourceID", "HL7SourceName"), 
                    new ActiveParticipant("HL7DestinationID", "HL7DestinationName"), 
                    new ActiveParticipant("UserID", "SampleUser"), null, null, null, com.melvitro.log.tables.ParticipantObjectIDType.IHE_TRANSACTION_NOTIFY_XAD_PID_LINK_CHANGE, 
                    new ParticipantObject("TransactionID", "XPIDLinkChange", null, "Timestamp", "11.1".getBytes()));
            
            // getATNAXML returns a DOM Document. The Transformer made below with no stylesheet is
            // an identity transform, so it writes that document unchanged to standard output.
            Document xml = msg.getATNAXML(true);
            javax.xml.transform.TransformerFactory tfactory 
                    = javax.xml.transform.TransformerFactory.newInstance(); 

            javax.xml.transform.Transformer serializer; 

            serializer = tfactory.newTransformer(); 
            // Turns on indentation so that the printed XML is easy to read; it does not change the
            // document's content.
            serializer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            serializer.transform(new javax.xml.transform.dom.DOMSource(xml), 
                new javax.xml.transform.stream.StreamResult(System.out));
        } catch (Exception e) {
            // Any failure, while building the message or while serializing it, is only printed,
            // and main then returns without rethrowing.
            e.printStackTrace();
        }
    }
}
