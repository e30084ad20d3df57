/*
 * Builds one ATNA audit message recording a transfer of DICOM instances between two systems,
 * filling the AuditMessage2 base while the constructor runs. The event ID is fixed, and the caller
 * supplies the action code, event type and outcome. The source block, up to three participants,
 * the study and patient objects and an optional transaction entry follow, in that order. A main
 * method builds a sample message and prints the XML from getATNAXML, giving a manual check of the
 * whole chain.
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

public class DICOMInstancesTransferred extends AuditMessage2 {
	
    /**
     * Unlike DICOMInstancesAccessed, studies and patients must be non-null arrays, because their
     * loops read length directly. A null array raises a NullPointerException, which reaches the
     * caller as AuditTrailException, while null slots inside an array are skipped.
     */
    public DICOMInstancesTransferred(String eventOutcome, String eventActionCode, CodedEntry eventType, String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
    		ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
    		ParticipantObject[] studies,
    		ParticipantObject[] patients, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
			try {
				//build Event
				EventIdentificationType ei = new EventIdentificationType();
				ei.addEventID(AuditEventID.DICOM_INSTANCES_TRANSFERRED);
				ei.addEventActionCode(new EventActionCodeType(eventActionCode));
				ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
				ei.addEventTypeCode(eventType);
				ei.addEventOutcomeIndicator(eventOutcome);
				setEvent(ei);
				
				//build source
				AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
				asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
				asi.addAuditSourceID(auditSourceID);
				asi.addAuditSourceTypeCode(auditSourceType);
				setSource(asi);
				
				if (source!=null) {
					ActiveParticipantType2 ap1 = new ActiveParticipantType2();
					// Source and destination record only ID and name here, with no network access
					// point or alternative ID; source is flagged as requestor and destination is
					// not.
					ap1.addUserIsRequestor(new SchemaBoolean(true));
					ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
					ap1.addUserID(source.getId());
					ap1.addUserName(source.getName());
					addParticipant(ap1);
				}
				if (destination!=null) {
					ActiveParticipantType2 ap2 = new ActiveParticipantType2();
					ap2.addUserIsRequestor(new SchemaBoolean(false));
					ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
					ap2.addUserID(destination.getId());
					ap2.addUserName(destination.getName());
					addParticipant(ap2);
				}
				if (humanRequestor!=null) {
					ActiveParticipantType2 ap3 = new ActiveParticipantType2();
					// With humanRequestor present as well, two entries carry requestor true: the
					// source system and the person.
					ap3.addUserIsRequestor(new SchemaBoolean(true));
					ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
					ap3.addUserID(humanRequestor.getId());
					ap3.addUserName(humanRequestor.getName());
					addParticipant(ap3);
				}
							
				
				/* Start building Participant Object Identification */
				//Studies
				for (int i=0; i<studies.length; i++) {
					if (studies[i]!=null) {
						// Each non-null study gives one entry with the study instance UID ID type.
						// It has at most one detail pair, added only when both detail type and
						// value are set.
						ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode("2");
						poit.addParticipantObjectTypeCodeRole("3");
						poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.STUDY_INSTANCE_UID);
						poit.addParticipantObjectID(studies[i].getId());
						poit.addParticipantObjectName(studies[i].getName());
						
						if (studies[i].getDetailType()!=null && studies[i].getDetailValue()!=null) {
							TypeValuePairType detail = new TypeValuePairType();					
							detail.addtype(studies[i].getDetailType());
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue(studies[i].getDetailValue());
							detail.addvalue(sch64);						
							poit.addParticipantObjectDetail(detail);
						}
						poit.addParticipantObjectDataLifeCycle("1");
						addObject(poit);
					}
				}
				
				//Patients
				for (int i=0; i<patients.length; i++) {
					if (patients[i]!=null) {
						ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode("1");
						poit.addParticipantObjectTypeCodeRole("1");
						poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
						poit.addParticipantObjectID(patients[i].getId());
						poit.addParticipantObjectName(patients[i].getName());
						
						if (patients[i].getDetailType()!=null && patients[i].getDetailValue()!=null) {
							TypeValuePairType detail = new TypeValuePairType();					
							// The patient's detail type must be non-null for a detail to be added,
							// but the type written is always "Patient Data". For example,
							// detailType "X" with bytes b gives type "Patient Data" and value b.
							detail.addtype("Patient Data");
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue(patients[i].getDetailValue());
							detail.addvalue(sch64);
							
							poit.addParticipantObjectDetail(detail);
						}
						poit.addParticipantObjectDataLifeCycle("1");
						addObject(poit);
					}
				}
				
				// This entry appears only when both transaction and transactionReport are given.
				// It takes its ID type from transaction and may carry two detail pairs.
				if (transaction!=null && transactionReport!=null) {
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					poit.addParticipantObjectTypeCode("2");
					poit.addParticipantObjectTypeCodeRole("3");
					
					poit.addParticipantObjectIDTypeCode(transaction);
					poit.addParticipantObjectID(transactionReport.getId());
					poit.addParticipantObjectName(transactionReport.getName());
					
					if (transactionReport.getDetailType()!=null && transactionReport.getDetailValue()!=null) {
						TypeValuePairType detail = new TypeValuePairType();					
						detail.addtype(transactionReport.getDetailType());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(transactionReport.getDetailValue());
						detail.addvalue(sch64);
						
						poit.addParticipantObjectDetail(detail);
					}
					if (transactionReport.getDetailType2()!=null && transactionReport.getDetailValue2()!=null) {
						TypeValuePairType detail = new TypeValuePairType();					
						detail.addtype(transactionReport.getDetailType2());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(transactionReport.getDetailValue2());
						detail.addvalue(sch64);					
						poit.addParticipantObjectDetail(detail);
					}
					// Lifecycle "9" marks this entry apart from the "1" on study and patient
					// entries.
					poit.addParticipantObjectDataLifeCycle("9");
					addObject(poit);
				}


				
			} catch (Exception e) {
				// Only the message and stack trace survive the rewrap, so a NullPointerException
				// from a null array arrives carrying whatever message it had.
				AuditTrailException ae = new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}


    }

	/**
	 * Builds a sample transfer message from literal test values and prints it as indented XML to
	 * standard output. Any exception is printed rather than rethrown.
	 */
	public static void main(String[] args) {
		try {
			// Three non-null participants and one study, one patient and one transaction object
			// make the constructor take every participant and object branch.
			AuditMessage2 msg = new DICOMInstancesTransferred("0", "R", AuditEventTypeCode.RETRIEVES_IMAGES, 
				"TestAuditSourceID", "TestAuditSourceEnterpriseID", AuditSourceType.IHE_IMAGE_DISPLAY,
				new ActiveParticipant("SourceAETitle",null), new ActiveParticipant("DestinationAETitle",null), new ActiveParticipant("UserID","TestUser"),					
				new ParticipantObject[] {new ParticipantObject("studyID",null,null,null,null)},
				new ParticipantObject[] {new ParticipantObject("patientID","TestUser",null,null,null)},
				ParticipantObjectIDType.IHE_TRANSACTION_RETRIEVES_IMAGES, 				
					new ParticipantObject("TransactionID","IHE_TRANSACTION_RETRIEVES_IMAGES", null, "Timestamp","11.1".getBytes()));
			
			
			// getATNAXML returns a DOM Document. A transformer built without a stylesheet copies
			// it unchanged to the stream, and the INDENT property asks for line breaks and
			// indentation.
			Document xml = msg.getATNAXML(false); 
			TransformerFactory tfactory = TransformerFactory.newInstance();
			Transformer serializer = tfactory.newTransformer();
			serializer.setOutputProperty(OutputKeys.INDENT,"yes");
			serializer.transform(new DOMSource(xml), new StreamResult(System.out));			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
