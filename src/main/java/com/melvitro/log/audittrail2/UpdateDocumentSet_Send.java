/*
 * Builds one audit record for a document-set update on the sending side, all inside the
 * constructor. It sets an event identification with the export event ID and an audit source
 * section. It then adds active participants for the source, the destination and the human
 * requestor, followed by participant objects for the patient, the submission set, each listed
 * document and the transaction report. Each section goes through the inherited setEvent,
 * setSource, addParticipant and addObject methods. Any section whose argument is null is skipped,
 * and any exception thrown while filling the record is rethrown as an AuditTrailException.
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
import java.util.List;

/**
 * Instances are fully built by the constructor, and every value comes from its arguments.
 */
public class UpdateDocumentSet_Send extends AuditMessage2
{
	/**
	 * Documents arrive as a List rather than an array. The transaction report is written only when
	 * both transaction and transactionReport are non-null.
	 */
	public UpdateDocumentSet_Send(String eventOutcome, 
			String auditSourceID, 
			String auditSourceEnterpriseID, 
			CodedValueType auditSourceType,
			ActiveParticipant source, 
			ActiveParticipant destination, 
			ActiveParticipant humanRequestor,
			ParticipantObject patient,
			ParticipantObject submissionSet,
			List<ParticipantObject> documents,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException
	{
		super();
		try
		{
			EventIdentificationType ei = new EventIdentificationType();
			// Here the event ID is export, while the action code "U" and the update-document-set
			// type code match the receive-side record.
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode(new EventActionCodeType("U"));
			// The event time is the moment of construction, taken in the default time zone.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.UPDATE_DOCUMENT_SET);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			
			if(source != null)
			{
				ActiveParticipantType2 ap = new ActiveParticipantType2();
				// The source is flagged as requestor and the destination as not, marking this side
				// as the one that started the exchange.
				ap.addUserIsRequestor(new SchemaBoolean(true));
				ap.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap.addUserID(source.getId());
				ap.addUserName(source.getName());
				ap.addAlternativeUserID(source.getAlternativeId());
				ap.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap);
			}
			
			if(destination != null)
			{
				ActiveParticipantType2 ap = new ActiveParticipantType2();
				ap.addUserIsRequestor(new SchemaBoolean(false));
				ap.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap.addUserID(destination.getId());
				ap.addUserName(destination.getName());
				ap.addAlternativeUserID(destination.getAlternativeId());
				ap.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap);
			}
			
			// The human requestor gets only an ID and a name, and it is also flagged as requestor.
			if(humanRequestor != null)
			{
				ActiveParticipantType2 ap = new ActiveParticipantType2();
				ap.addUserIsRequestor(new SchemaBoolean(true));
				ap.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap.addUserID(humanRequestor.getId());
				ap.addUserName(humanRequestor.getName());
				addParticipant(ap);
			}
			
			if(patient != null)
			{
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				
				// The patient detail is written only when both its type and value are non-null.
				// Its type label is always "Patient Data", whatever detail type the patient holds.
				if((patient.getDetailType() != null)&&(patient.getDetailValue() != null))
				{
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
			
			if(submissionSet != null)
			{
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("20");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_SUBMISSION_SET);
				poit.addParticipantObjectID(submissionSet.getId());
				poit.addParticipantObjectName(submissionSet.getName());
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			
			// A null list and an empty list both add no document objects. Otherwise the objects
			// follow the list's iteration order, so a list of two documents yields two objects. A
			// null element fails at doc.getId(), and that failure becomes an AuditTrailException
			// in the catch below.
			if(documents != null)
			{
				for(ParticipantObject doc : documents)
				{
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					poit.addParticipantObjectTypeCode("2");
					poit.addParticipantObjectTypeCodeRole("3");
					poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_DOCUMENT_UNIQUEID);
					poit.addParticipantObjectID(doc.getId());
					poit.addParticipantObjectName(doc.getName());
					
					// Each document's own detail type is used as the pair's type, and its value is
					// stored as base64 binary.
					if((doc.getDetailType() != null)&&(doc.getDetailValue() != null))
					{
						TypeValuePairType detail = new TypeValuePairType();
						detail.addtype(doc.getDetailType());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(doc.getDetailValue());
						detail.addvalue(sch64);
						poit.addParticipantObjectDetail(detail);		
					}
					// Documents and the transaction report take lifecycle code "9", while the
					// patient and the submission set take "1".
					poit.addParticipantObjectDataLifeCycle("9");
					addObject(poit);
				}
			}
			// The ID type code comes from the caller-supplied transaction entry, so the caller
			// decides how the report's ID is classified.
			if((transaction != null)&&(transactionReport != null))
			{
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				
				if((transactionReport.getDetailType() != null)&&(transactionReport.getDetailValue() != null))
				{
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				
				// The second detail pair is checked on its own, so the report may carry none,
				// either one, or both pairs in first-then-second order.
				if((transactionReport.getDetailType2() != null)&&(transactionReport.getDetailValue2() != null))
				{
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
		catch(Exception e)
		{
			// Copying the stack trace keeps it pointing at the statement that originally failed,
			// although the wrapper reports only the original message.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
