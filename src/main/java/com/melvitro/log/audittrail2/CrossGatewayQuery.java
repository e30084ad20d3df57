/*
 * Builds an audit message for a cross-gateway query with a fixed query event ID and
 * cross-gateway-query event type, filling the event, source, participant and object parts held by
 * AuditMessage2. The shorter constructor delegates to the full one with a null document array, so
 * its messages carry no document entries. The full constructor adds participant objects in a fixed
 * order of calls: patient, stored query, each document in array order, then the transaction
 * report. Each optional part is skipped on a null argument, and any exception while building is
 * rethrown as AuditTrailException with the original message and stack trace.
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
 * IHE Audit Trail and Node Authentication Audit Message for Cross Gateway Query
 * 
 * Documents are identified by the following fields of the "Participant Object Identification" element:
 *  Object ID: The ParticipantObjectID is the Universal ID of the document (XDSDocumentEntry.uniqueId).
 *  Participant Object Type Code: Always 2 to identify the object as a document.
 *  Participant Object Role Code: "3" to identify that document as a report.
 */
public class CrossGatewayQuery extends AuditMessage2 {
	
	/**
	 * Use this form when no documents are to be recorded; all other arguments pass through to the
	 * full constructor unchanged.
	 */
	public CrossGatewayQuery(String eventOutcome, 
				String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
				ActiveParticipant source, ActiveParticipant destination,
				ActiveParticipant humanRequestor, 
				ParticipantObject patient, 
				ParticipantObject query, 
				CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException{
		this(eventOutcome, 
				auditSourceID, auditSourceEnterpriseID, auditSourceType, source, destination,
				humanRequestor, patient, query, null,
				transaction, transactionReport);
	}
	
	public CrossGatewayQuery(String eventOutcome, 
				String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
				ActiveParticipant source, ActiveParticipant destination,
				ActiveParticipant humanRequestor, 
				ParticipantObject patient, 
				ParticipantObject query, 
				ParticipantObject[] document,
				CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
		try{
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.QUERY);
			
			// action code for record
			ei.addEventActionCode (new EventActionCodeType ("E"));			
			
			// The event time is read from the clock when the constructor runs, in the default time
			// zone.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// The event type code is fixed here rather than chosen by the caller, which is why
			// neither constructor has an eventType parameter.
			ei.addEventTypeCode(AuditEventTypeCode.CROSS_GATEWAY_QUERY);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// The source is flagged as requestor and the destination is not; both also carry an
			// alternative user ID and a network access point ID and type, which the human
			// requestor entry leaves out.
			if ( source != null ){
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
			if ( destination != null ){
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
			if ( humanRequestor != null ){
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			if ( patient != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				// A detail is added only when both type and value are non-null, yet the type
				// written is always "Patient Data"; the patient's own detail type acts only as a
				// presence check.
				if ( patient.getDetailType() != null && patient.getDetailValue() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			// The query entry carries the stored-query ID type and the query text, with no name or
			// detail; role "24" sets it apart from the document and transaction entries, which use
			// role "3".
			if ( query != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("24");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.IHE_TRANSACTION_REGISTRY_STORED_QUERY);
				poit.addParticipantObjectID(query.getId());
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				// getBytes() encodes with the platform default charset; a null query text throws
				// NullPointerException here, which the catch below reports as an
				// AuditTrailException.
				sch64.setValue(query.getQuery().getBytes());
				poit.addParticipantObjectQuery(sch64);
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			
			// Testing document for null in the loop condition makes a null array behave like an
			// empty one, with zero iterations; a null element inside the array throws at
			// doc.getId() and ends construction through the catch.
			for ( int i = 0 ; document != null && i < document.length ; i++ ){
				ParticipantObject doc = document[i];
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// Each document gets its own entry identified by the XDS document unique ID type
				// with at most one detail pair, so an array of three documents adds three entries.
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_DOCUMENT_UNIQUEID);
				poit.addParticipantObjectID(doc.getId());
				poit.addParticipantObjectName(doc.getName());
				if ( doc.getDetailType() != null && doc.getDetailValue() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(doc.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(doc.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9");
				addObject(poit);
			}
			
			// Recorded only when both the ID type code and the report object are given; unlike the
			// documents, this entry may carry a second detail pair from getDetailType2 and
			// getDetailValue2.
			if ( transaction != null && transactionReport  != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				if ( transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ( transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null ){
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
			
		}catch ( Exception e ){
			// The wrapper keeps only the message and stack trace, so callers catch one checked
			// type whatever failed, including a NullPointerException from a missing query text or
			// document element.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
	
	

}
