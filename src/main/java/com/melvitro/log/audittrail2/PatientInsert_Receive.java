/*
 * Builds one patient-record audit message from its constructor arguments and stores the pieces in
 * the AuditMessage2 base class through setEvent, setSource, addParticipant and addObject. The
 * event identification and the audit source are always set. Up to three active participants and up
 * to three participant objects are added, and a null argument leaves out its block. The two
 * shorter constructors fix the event type code to PATIENT_IDENTITY_FEED and hand off to the full
 * constructor. main builds a sample message and prints its XML.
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

public class PatientInsert_Receive extends AuditMessage2 {
	/**
	 * Passes null for regionalID, so no regional identifier object is added, and fixes the event
	 * type code to PATIENT_IDENTITY_FEED.
	 */
	public PatientInsert_Receive(String eventOutcome, String auditSourceID,
			String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient,
			CodedEntry transaction, ParticipantObject transactionReport)
	throws AuditTrailException {
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID,
				auditSourceEnterpriseID, auditSourceType, source, destination, humanRequestor,
				patient, null, transaction, transactionReport);
	}

	/**
	 * Same as the constructor above, except that it forwards regionalID; a non-null value adds a
	 * second person object that carries only that identifier.
	 */
	public PatientInsert_Receive(String eventOutcome, String auditSourceID,
			String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, ParticipantObject patient,
			String regionalID, CodedEntry transaction, ParticipantObject transactionReport)
	throws AuditTrailException {
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, eventOutcome, auditSourceID,
				auditSourceEnterpriseID, auditSourceType, source, destination, humanRequestor,
				patient, regionalID, transaction, transactionReport);
	}


	/**
	 * source, destination, humanRequestor, patient, regionalID and the transaction pair are
	 * optional, and a null one skips its block. The event and audit source arguments go to the add
	 * methods without any check here.
	 */
	public PatientInsert_Receive(CodedEntry eventTypeCode, String eventOutcome,
			String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant source,
			ActiveParticipant destination, ActiveParticipant humanRequestor,
			ParticipantObject patient, String regionalID, CodedEntry transaction,
			ParticipantObject transactionReport)
	throws AuditTrailException {
		try {
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);

			// The event ID and action code are fixed; only the type code and the outcome come from
			// the caller.
			ei.addEventActionCode(new EventActionCodeType("C")); 
			// The timestamp is the current time in the default time zone, so it records when this
			// object was built.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);

			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// Source and human requestor are both flagged as requestor and the destination is not,
			// so a message with all three has two requestor flags set to true.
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

			// The human requestor carries only an ID and a name, without the alternative ID and
			// network access point fields the two system participants get.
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
				// Type, role, ID type and lifecycle are fixed codes; only the ID, the name and the
				// optional detail come from the argument.
				poit.addParticipantObjectTypeCode("1"); 
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER); 
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());

				// The detail pair is added only when both type and value are set; if only one is
				// set, no detail is written.
				if (patient.getDetailValue()!=null&&patient.getDetailType()!=null) {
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

			// Written as a separate object with the same fixed type, role and lifecycle codes as
			// the patient, but with a regional ID type and no name or detail.
			if (regionalID != null) {
				ParticipantObjectIdentificationType reg = new ParticipantObjectIdentificationType();
				reg.addParticipantObjectTypeCode("1"); 
				reg.addParticipantObjectTypeCodeRole("1");
				reg.addParticipantObjectIDTypeCode(ParticipantObjectIDType.REGIONAL_IDENTIFIER); 
				reg.addParticipantObjectID(regionalID);
				reg.addParticipantObjectDataLifeCycle("1");
				addObject(reg);
			}

			// Both arguments are required. If either is null, no transaction object is added, even
			// when the other is present. Here the caller's transaction entry supplies the ID type
			// code instead of a table constant.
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

				// Checked separately from the first pair, so the report object holds zero, one or
				// two detail pairs.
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
			// Any exception from the block, including an AuditTrailException from an add call, is
			// thrown again as a new AuditTrailException. Only the message and the stack trace are
			// carried over, not the exception type or a cause.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

	/**
	 * The sample passes a null patient, so the message holds the three participants and only the
	 * transaction report object. Any failure is printed rather than thrown.
	 */
	public static void main(String[] args) {
		try {
			AuditMessage2 msg = new PatientInsert_Receive("0","TestAuditSourceID", "TestAuditSourceEnterpriseID",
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
			// An identity transformer copies the DOM unchanged; the INDENT setting only adds line
			// breaks and indentation to the printed XML.
			serializer.setOutputProperty(OutputKeys.INDENT, "yes");
			serializer.transform(new DOMSource(xml), new StreamResult(System.out));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
