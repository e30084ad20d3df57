/*
 * Builds an audit message for a cross-gateway patient discovery query by filling the base
 * message's event, audit source, active participants and participant objects from constructor
 * arguments. The two shorter constructors delegate to the full one with the XCPD query event type,
 * so all building happens in one place. Participants and objects are added only when their
 * arguments are non-null, and any failure while building is rethrown as an AuditTrailException. A
 * main method builds a sample message and prints its ATNA XML document to standard output.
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

public class PatientQueryXCPD extends AuditMessage2
{
	
	/**
	 * Delegates with a null patient identifier, so the message built here never carries a patient
	 * object.
	 */
	public PatientQueryXCPD(String outcome, String athSourceID, String athEnterpriseSiteID, CodedValueType srcTypeCode, ActiveParticipant source, ActiveParticipant destination  , ActiveParticipant user, byte[] queryPdQXml, byte[] messageIdpartid, CodedEntry transaction, ParticipantObject transactionReport ) throws AuditTrailException
	{
		this(AuditEventTypeCode.XCPD_QUERY, outcome, athSourceID, athEnterpriseSiteID, srcTypeCode, source, destination, user, queryPdQXml, messageIdpartid, null, transaction, transactionReport );
	}
	
	/**
	 * Same as the full constructor but with the event type fixed to the XCPD query code; a
	 * non-null patient identifier adds a patient object.
	 */
	public PatientQueryXCPD(String outcome, String athSourceID, String athEnterpriseSiteID, CodedValueType srcTypeCode, ActiveParticipant source, ActiveParticipant destination, ActiveParticipant user, byte[] queryPdQXml, byte[] messageIdpartid, String pasientidentifier, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException 
	{
		this(AuditEventTypeCode.XCPD_QUERY, outcome, athSourceID, athEnterpriseSiteID, srcTypeCode, source, destination, user, queryPdQXml, messageIdpartid, pasientidentifier, transaction, transactionReport );
	}
	
	/**
	 * Full constructor: the caller picks the event type code, while the event ID is always the
	 * query ID. A null participant or object argument leaves that part out, but outcome, source
	 * ID, site ID and source type are passed on as given.
	 */
	public PatientQueryXCPD(CodedEntry eventTypeCode, String outcome, String athSourceID, String athEnterpriseSiteID, CodedValueType srcTypeCode, ActiveParticipant source, ActiveParticipant destination, ActiveParticipant user, byte[] queryPdQXml, byte[] messageIdpartid, String pasientidentifier, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException 
	{
		super();
		
		try {
			
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.QUERY);
			ei.addEventActionCode(new EventActionCodeType("E")); //E = execute
			// The event time is the moment this constructor runs, not a time supplied by the
			// caller.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(outcome); //0 = success
			setEvent(ei);
			
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(athEnterpriseSiteID);
			asi.addAuditSourceID(athSourceID);
			asi.addAuditSourceTypeCode(srcTypeCode);
			setSource(asi);
			
			// Source and destination entries also carry alternative ID and network access point
			// fields, which the user entry below does not.
			if(source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor( new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			
			if(destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				// Only the destination is marked as not the requestor; source and user are both
				// marked as requestors.
				ap2.addUserIsRequestor( new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			
			if(user != null) {
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor( new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(user.getId());
				ap3.addUserName(user.getName());
				addParticipant(ap3);
			}	
			
			// The patient identifier is stored as given, with no name or detail pairs attached.
			if(pasientidentifier != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1"); // Person
				poit.addParticipantObjectTypeCodeRole("1");  // Patient
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(pasientidentifier);
				poit.addParticipantObjectDataLifeCycle("4");
				addObject(poit);
			}
			
			// The raw query bytes go into the object's query field as base64 binary, and the
			// object ID is the fixed text PDQ.
			if( queryPdQXml != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // System Object
				poit.addParticipantObjectTypeCodeRole("24");  // Query
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.IHE_TRANSACTION_CROSS_GATEWAY_PATIENT_DISCOVERY);
				poit.addParticipantObjectID("PDQ");
				SchemaBase64Binary sch64query = new SchemaBase64Binary();
				sch64query.setValue( queryPdQXml );
				poit.addParticipantObjectQuery(sch64query);
				
				// This check sits inside the query branch, so a message ID is recorded only when
				// query bytes are also given; with queryPdQXml null it is left out.
				if(messageIdpartid != null){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("MSH-10");
					SchemaBase64Binary schMessageId = new SchemaBase64Binary();
					schMessageId.setValue( messageIdpartid );
					detail.addvalue(schMessageId);
					poit.addParticipantObjectDetail(detail);
				}
				addObject(poit);
			}
			
			// A report object needs both the transaction code and the report; if either is null,
			// neither is recorded. The transaction code becomes the object's ID type.
			if(transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // System Object
				poit.addParticipantObjectTypeCodeRole("3");  // Report
				poit.addParticipantObjectIDTypeCode( transaction );
				poit.addParticipantObjectID( transactionReport.getId());
				poit.addParticipantObjectName( transactionReport.getName());
				
				// Each of the two detail pairs is added only when both its type and its value are
				// non-null; a report with a first type and value but no second type yields exactly
				// one detail.
				if(transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if(transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null) {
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
			// Any exception, including runtime ones from the generated types, becomes an
			// AuditTrailException with the same message and stack trace, so callers handle one
			// type; the original exception object is not passed on.
			final AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
	
	/**
	 * Builds one sample message and prints its XML, printing any exception's stack trace instead
	 * of rethrowing it.
	 */
	public static void main( String[] args) {
		try {
			
			// Eleven arguments select the first constructor, so the patient identifier is null.
			// Query bytes and message ID are both non-null, so the query object gets an MSH-10
			// detail, and a report object is added because transaction and report are both given.
			final AuditMessage2 msg = new PatientQueryXCPD( 
					"0", 
					"TestAuditSourceID", 
					"TestAuditSourceEnterpriseID", 
					AuditSourceType.SPIRIT_EHR_GUI, 
					new ActiveParticipant("HL7SourceID", "HL7SourceName"), //source
					new ActiveParticipant("HL7DestinationID", "HL7DestinationName" ), //destination
					new ActiveParticipant("UserID", "Feliks"),
					"QPD|QRY_PDQ_1001^Query By Name^IHEDEMO|ORBANT-0.0|@PID.5.1^Maradona~@PID.5.2^Diego||QARD".getBytes(),
					"123".getBytes(), ParticipantObjectIDType.IHE_TRANSACTION_CROSS_GATEWAY_PATIENT_DISCOVERY, 
					new ParticipantObject("TransactionID", "XCPDQUERY", null, "Timestamp", "11.1".getBytes()) 
					);
			
			// The DOM document goes through an identity transformer with indentation on, so
			// standard output shows indented XML.
			final Document xml = msg.getATNAXML(true);
			final TransformerFactory tfactory = TransformerFactory.newInstance();
			final Transformer serializer = tfactory.newTransformer();
			serializer.setOutputProperty(OutputKeys.INDENT, "yes");
			serializer.transform(new DOMSource(xml), new StreamResult(System.out));
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
