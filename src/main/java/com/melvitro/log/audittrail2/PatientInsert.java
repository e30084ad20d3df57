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
 * Audit message for the creation of a patient record.
 */
public class PatientInsert extends AuditMessage2 {
    
	// DICOM assertion: the AuditMessage must include:
    // 1) only one parameter entry in the Event Code parameter set:
	//        "Event Identification" coded acoording standard DICOM CID #32 (PatientRecord)
    //		     with Event<Event Action Code> = C  
	// 2) only one parameter entry in the Audit Source Identification
    // 3) only one parameter entry in the Audit Source Type parameter set: 
	//	3.1) the <Audit Source Type Code> entry must contain a value taken from the DICOM CID #37
    //         (AuditSourceTypeDICOM / IHE itaTXCONT / IHE itaXVITALS)
    //  3.2) optionally the <Audit Source Type Code> entry may be 
    //         a value from the user defined set with CID_ref "Source" or "Length Policy"
    //         with "Version" = CID 
    //
    // 4) must contain 1 any number of "Active Participant" parameter sets coded according to DICOM CID #29
    // 5) must contain 1 any number of "Participant Object Identification"
	//		"Participant Object Type Code": coded from DICOM CID #30 ("Person") = 1
	//		"Participant Object Type Code Role Code": coded from DICOM CID  #29 (Patient) = "1"
	//		ParticipantObjectIDType = 2 ("RFC-3881 Patient Number")
	//		Patient Name optional
    
    public PatientInsert(String eventOutcome, 
    		String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
			ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor, 
			ParticipantObject patient, 
			CodedEntry transaction, ParticipantObject transactionReport)
    		throws AuditTrailException {

		// Each exception is wrapped in AuditTrailException with the original message and stack
		// trace but no cause, so callers only see that one type.
		try {
			// 1. Event Identification
			EventIdentificationType ei = new EventIdentificationType();
	    	ei.addEventID(AuditEventID.PATIENT_RECORD);
	    	// "C" marks the PatientRecord event as a creation. The delete message builds the same
	    	// structure with "D".
	    	ei.addEventActionCode(new EventActionCodeType("C")); // i CRUD sono C / R / U / D
	    	// Event time is the moment of construction, using the default time zone and locale
	    	// calendar.
	    	ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
	    	// Fixed to PATIENT_MANAGEMENT. Unlike PatientDelete_Receive, this class has no
	    	// constructor that takes an event type code.
	    	ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
	    	ei.addEventOutcomeIndicator(eventOutcome);
	    	this.setEvent(ei);
	       	
	    	// 2. Audit Source ID
	    	AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
	    	asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
	    	asi.addAuditSourceID(auditSourceID);
	    	asi.addAuditSourceTypeCode(auditSourceType);
	    	this.setSource(asi);
	    	
	    	// 3.1 - the source participant
	    	if (source != null)
	    	{
		    	ActiveParticipantType2 ap1 = new ActiveParticipantType2();
		    	// Both source and human requestor get UserIsRequestor = true. Only the user ID and
		    	// name are copied, with no network access point.
		    	ap1.addUserIsRequestor(new SchemaBoolean(true));
		    	ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
		    	ap1.addUserID(source.getId());
		    	ap1.addUserName(source.getName());
		    	this.addParticipant(ap1);
	    	}

	    	// 3.2 - the destination participant
	    	if (destination != null)
	    	{
		    	ActiveParticipantType2 ap2 = new ActiveParticipantType2();
		    	ap2.addUserIsRequestor(new SchemaBoolean(false));
		    	ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
		    	ap2.addUserID(destination.getId());
		    	ap2.addUserName(destination.getName());
		    	this.addParticipant(ap2);
	    	}
	    	
	    	// 4.the human requestor
	    	if (humanRequestor != null)
	    	{
		    	ActiveParticipantType2 ap3 = new ActiveParticipantType2();
		    	ap3.addUserIsRequestor(new SchemaBoolean(true));
		    	ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
		    	ap3.addUserID(humanRequestor.getId());
		    	ap3.addUserName(humanRequestor.getName());
		    	this.addParticipant(ap3);
	    	}
	    	//
	    	// 4. - Participant Object - the Patient
	    	//
	       	
	       	if (patient != null)
	       	{
		       	ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
		    	// + RFC-3881 Patient Number Patient Identifier Participant Object ID Type
		       	poit.addParticipantObjectTypeCode("1");
		       	poit.addParticipantObjectTypeCodeRole("1");
		       	poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
		       	poit.addParticipantObjectID(patient.getId());
		    	poit.addParticipantObjectName(patient.getName());
		    	// A "Patient Data" detail is always added, even when patient.getDetailValue() is
		    	// null. This differs from the delete message, which skips the detail in that case.
		    	TypeValuePairType detail = new TypeValuePairType();
		    	detail.addtype("Patient Data"); 
		    	SchemaBase64Binary sch64 = new SchemaBase64Binary();
		    	sch64.setValue(patient.getDetailValue());
		    	detail.addvalue(sch64);	       	
		       	poit.addParticipantObjectDetail(detail);
		       	// "1" (Origination / Creation) matches the "C" action code of this event.
		       	poit.addParticipantObjectDataLifeCycle("1"); // Origination /  Creation
		    	this.addObject(poit);
	       	}
	    	//
	    	// 5. - transaction report  - Multiple <Participant Object Identification>
	    	// Document in the Participant Object (CID #30) di "2"->"Other".
	    	// N.B. to be present only if such a reference is made in the <Participant Object Identification> section
	    	// Participant Object Type Code = 2 (N.B. Report)
	    	// Participant Object Type Code Role = 3 

	       	if (transaction != null && transactionReport != null)
	       	{
		       	ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
		       	poit.addParticipantObjectTypeCode("2");
		       	poit.addParticipantObjectTypeCodeRole("3");
		    	// RFC-3881 REPORT											
		       	poit.addParticipantObjectIDTypeCode(transaction);
		       	poit.addParticipantObjectID(transactionReport.getId());
		    	poit.addParticipantObjectName(transactionReport.getName());
		       	if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null)
		       	{
			    	TypeValuePairType detail = new TypeValuePairType();
			    	detail.addtype(transactionReport.getDetailType()); 
			    	SchemaBase64Binary sch64 = new SchemaBase64Binary();
			    	sch64.setValue(transactionReport.getDetailValue());
			    	detail.addvalue(sch64);	       	
			       	poit.addParticipantObjectDetail(detail);
		       	}
		       	// A second, independent detail pair. Each pair is included only when both its type
		       	// and value are non-null.
		       	if (transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null)
		       	{
			    	TypeValuePairType detail = new TypeValuePairType();
			    	detail.addtype(transactionReport.getDetailType2()); 
			    	SchemaBase64Binary sch64 = new SchemaBase64Binary();
			    	sch64.setValue(transactionReport.getDetailValue2());
			    	detail.addvalue(sch64);	       	
			       	poit.addParticipantObjectDetail(detail);
		       	}
		       	// Life-cycle "9" tags the transaction report, the same as in the delete message.
		       	poit.addParticipantObjectDataLifeCycle("9");
		    	this.addObject(poit);
	       	}
	    	
			} catch (Exception e) {
				AuditTrailException ae = new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}
		}
    
    
    /**
     * Sample driver. It builds an insert message with no patient object, so section 4 is skipped
     * and only the report object is present, then prints the ATNA XML indented on standard output.
     */
    public static void main(String args[])
    {
        try {
            AuditMessage2 msg = new PatientInsert("0", "TestAuditSourceID",
                    "TestAuditSourceEnterpriseID",
                    AuditSourceType.IHE_PIX_MANAGER,
                    new ActiveParticipant("HL7SourceID", "HL7SourceName"),
                    new ActiveParticipant("HL7DestinationID", "HL7DestinationName"),
                    new ActiveParticipant("UserID", "TestUserName"),
                    null,
                    ParticipantObjectIDType.IHE_TRANSACTION_PDQQUERY,
                    new ParticipantObject("TransactionID", "PatientInsert", null, "Timestamp", "11.1".getBytes()));

            // The argument passed as true is handed to getATNAXML.
            Document xml = msg.getATNAXML(true);
            TransformerFactory tfactory = TransformerFactory.newInstance();
            Transformer serializer = tfactory.newTransformer();
            serializer.setOutputProperty(OutputKeys.INDENT, "yes");
            serializer.transform(new DOMSource(xml), new StreamResult(System.out));
            
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
