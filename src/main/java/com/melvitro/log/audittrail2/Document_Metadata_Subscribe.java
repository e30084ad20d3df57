/*
 * Builds one audit record for creating or deleting a document metadata subscription, with the
 * event identification, the audit source, an optional source and destination participant, and up
 * to three participant objects (patient, query, transaction). Everything is filled in the
 * constructor through the inherited setEvent, setSource, addParticipant and addObject. Objects are
 * added in the order patient, query, transaction, and each is skipped when its input is null. Any
 * exception during building is rethrown as an AuditTrailException with the original message and
 * stack trace.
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

public class Document_Metadata_Subscribe extends AuditMessage2 {

	
	/**
	 * isCreate chooses the event action code. The participant and object arguments are optional,
	 * while the source identifiers and outcome are passed on as given.
	 */
	public Document_Metadata_Subscribe(String eventOutcome,
			String auditSourceID, 
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			
			ActiveParticipant source,
			ActiveParticipant destination,
			ParticipantObject patient,
			ParticipantObject query,
			CodedEntry transaction,
			ParticipantObject transactionReport,
			
			boolean isCreate
			) throws AuditTrailException {
	
	
		try {
			// Event Identification
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.QUERY);
			// true gives action code "C" and false gives "D". No other action code can come from
			// this constructor.
			if (isCreate) 
				ei.addEventActionCode(new EventActionCodeType("C"));
			else
				ei.addEventActionCode(new EventActionCodeType("D"));
			// The timestamp is taken when the record is built.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.DOCUMENT_METADATA_SUBSCRIBE);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			
			// Audit Source Information
			AuditSourceIdentificationType asi =
				new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			
			if (source!=null) {
				// Active Participant : Source
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// The source is the requestor here and the destination is not, the opposite of the
				// notify record.
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			
			
			if (destination!=null) {
				// Active Participant : Destination
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			
			
			// The patient object uses fixed type code literals and a patient-number ID type, with
			// its ID and name copied from the ParticipantObject.
			if (patient!=null) {
				// Patient
				ParticipantObjectIdentificationType poit1 = 
					new ParticipantObjectIdentificationType();
				poit1.addParticipantObjectTypeCode("1");
				poit1.addParticipantObjectTypeCodeRole("1");
				poit1.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit1.addParticipantObjectID(patient.getId());
				poit1.addParticipantObjectName(patient.getName());
				// The patient's detail type only decides whether the detail is added. The stored
				// type label is always the literal "Patient Data", whatever type the caller gave.
				if (patient.getDetailType()!=null &&
					patient.getDetailValue()!=null) {
					TypeValuePairType detail1 = new TypeValuePairType();
					detail1.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail1.addvalue(sch64);
					poit1.addParticipantObjectDetail(detail1);
				}
				// Patient and query objects get the same life cycle literal, while the transaction
				// object below gets a different one.
				poit1.addParticipantObjectDataLifeCycle("1");
				addObject(poit1);
			}
			
			// The query object carries no ID or name. Its payload is the query's detail value,
			// stored base64 in the query field rather than as a detail pair.
			if (query!=null) {
				// Query
				ParticipantObjectIdentificationType poit1 = 
					new ParticipantObjectIdentificationType();
				poit1.addParticipantObjectTypeCode("2");
				poit1.addParticipantObjectTypeCodeRole("24");
				poit1.addParticipantObjectIDTypeCode(ParticipantObjectIDType.IHE_TRANSACTION_DOCUMENT_METADATA_SUBSCRIBE);
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				// Unlike the detail blocks, this value is not checked for null before it is set.
				sch64.setValue(query.getDetailValue());
				poit1.addParticipantObjectQuery(sch64);
				poit1.addParticipantObjectDataLifeCycle("1");
				addObject(poit1);
			}
			
			
			
			// Both the coded transaction and its report must be non-null; otherwise this object is
			// left out.
			if (transaction!=null && transactionReport!=null) {
				// Transaction
				ParticipantObjectIdentificationType poit2 = 
					new ParticipantObjectIdentificationType();
				poit2.addParticipantObjectTypeCode("2");
				poit2.addParticipantObjectTypeCodeRole("3");
				poit2.addParticipantObjectIDTypeCode(transaction);
				poit2.addParticipantObjectID(transactionReport.getId());
				poit2.addParticipantObjectName(transactionReport.getName());
				// Each of the two detail pairs is added only when its type and value are both
				// non-null, so the transaction object holds zero to two details.
				if (transactionReport.getDetailType()!=null &&
					transactionReport.getDetailValue()!=null) {
					TypeValuePairType detail1 = new TypeValuePairType();
					detail1.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail1.addvalue(sch64);
					poit2.addParticipantObjectDetail(detail1);
				}
				if (transactionReport.getDetailType2()!=null &&
					transactionReport.getDetailValue2()!=null) {
					TypeValuePairType detail1 = new TypeValuePairType();
					detail1.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail1.addvalue(sch64);
					poit2.addParticipantObjectDetail(detail1);
				}
				poit2.addParticipantObjectDataLifeCycle("9");
				addObject(poit2);
			}
			
			
	
		}
		catch(Exception e){
			// Only the message and stack trace pass to the new exception.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
	
	
	
	
}
