/*
 * Builds one patient-record audit message whose event, audit source, participants and objects are
 * filled into the AuditMessage2 base class in the constructor. It takes the same fields as
 * PatientInsert_Receive minus the regional identifier. The result is at most three active
 * participants and two participant objects, chosen by which arguments are non-null. main builds a
 * sample message and writes its XML to standard output.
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

public class PatientInsert_Send extends AuditMessage2 {
	/**
	 * Fixes the event type code to PATIENT_IDENTITY_FEED and forwards everything else unchanged to
	 * the full constructor.
	 */
	public PatientInsert_Send(String eventOutcome, String auditSourceID,
			String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient,
			CodedEntry transaction, ParticipantObject transactionReport)
	throws AuditTrailException {
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID,
				auditSourceEnterpriseID, auditSourceType, source, destination, humanRequestor,
				patient, transaction, transactionReport);
	}

	/**
	 * There is no regional ID parameter, so the patient is described only by the patient object.
	 * Every optional block is skipped when its argument is null.
	 */
	public PatientInsert_Send(CodedEntry eventTypeCode, String eventOutcome,
			String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant source,
			ActiveParticipant destination, ActiveParticipant humanRequestor,
			ParticipantObject patient, CodedEntry transaction,
			ParticipantObject transactionReport)
	throws AuditTrailException {
		try {
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);

			// Only eventTypeCode and eventOutcome vary between calls; the event ID and action code
			// are constants.
			ei.addEventActionCode(new EventActionCodeType("C")); 
			// Stamped with the time of construction, so building the message early or late shifts
			// the recorded event time.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);

			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// The requestor flag is true here and for the human requestor but false for the
			// destination.
			if (source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId()); 
				ap1.addUserName(source.getName()); 
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}

			if (destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId()); 
				ap2.addUserName(destination.getName()); 
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}

			// Gets only ID and name. Setting other fields on this ActiveParticipant has no effect
			// on the message.
			if (humanRequestor != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId()); 
				ap3.addUserName(humanRequestor.getName()); 
				addParticipant(ap3);
			}

			if (patient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1"); 
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER); 
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());

				// Both detail type and value must be non-null; otherwise the patient object is
				// written without any detail.
				if (patient.getDetailType()!=null&&patient.getDetailValue()!=null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(patient.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}

			// A transaction code without a report, or a report without a code, adds nothing. The
			// code supplied becomes this object's ID type code.
			if (transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); 
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());

				if (transactionReport.getDetailType()!=null&&transactionReport.getDetailValue()!=null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}

				// The second detail pair is independent of the first, so a report with only the
				// second pair set still gets one detail.
				if (transactionReport.getDetailType2()!=null&&transactionReport.getDetailValue2()!=null) {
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
			// Wraps any failure, AuditTrailException included, in a new AuditTrailException that
			// keeps the message and stack trace but not the exception type.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;		}
	}

	/**
	 * Sample run with a null patient, so only the transaction report object is added; the indented
	 * XML goes to standard output, and errors go to the stack trace print.
	 */
	public static void main(String[] args) {
		try {
			AuditMessage2 msg = new PatientInsert_Send("0","TestAuditSourceID", "TestAuditSourceEnterpriseID",
					AuditSourceType.IHE_PIX_MANAGER,
					new ActiveParticipant("HL7SourceID","HL7SourceName"),
					new ActiveParticipant("HL7DestinationID","HL7DestinationName"),
					new ActiveParticipant("UserID","TestUserName"),
					null, 
					ParticipantObjectIDType.IHE_TRANSACTION_PDQQUERY, 
					new ParticipantObject("TransactionID", "PatientInsert", null, "Timestamp", "11.1".getBytes()));

			Document xml = msg.getATNAXML(true);

			TransformerFactory tfactory = TransformerFactory.newInstance();
			Transformer serializer;
			serializer = tfactory.newTransformer();
			// INDENT only formats the output for reading and does not change the XML content.
			serializer.setOutputProperty(OutputKeys.INDENT, "yes");
			serializer.transform(new DOMSource(xml), new StreamResult(System.out));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
