/*
 * Builds one audit record for a document-set update on the receiving side, and does all of the
 * work inside the constructor. It first fills an event identification and an audit source section.
 * It then adds one active participant for each non-null actor, and one participant object for each
 * non-null patient, submission set, document and transaction report. Each section is built on a
 * generated schema type and passed to the inherited setEvent, setSource, addParticipant and
 * addObject methods, in the order the code lists them. A null argument leaves its section out, and
 * any exception raised while building comes back as an AuditTrailException.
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
 * All content comes from the constructor arguments, so callers must have every actor and object
 * ready before constructing the record.
 */
public class UpdateDocumentSet_Receive extends AuditMessage2
{
	/**
	 * The event and source sections are filled unconditionally with whatever values are passed.
	 * Every participant and object section needs a non-null argument, and the transaction report
	 * needs both transaction and transactionReport to be non-null.
	 */
	public UpdateDocumentSet_Receive(String eventOutcome, 
			String auditSourceID, 
			String auditSourceEnterpriseID, 
			CodedValueType auditSourceType,
			ActiveParticipant source, 
			ActiveParticipant destination, 
			ActiveParticipant humanRequestor,
			ParticipantObject patient,
			ParticipantObject submissionSet,
			ParticipantObject[] document,
			CodedEntry transaction,
			ParticipantObject transactionReport,
			boolean isXDSa) throws AuditTrailException
	{
		super();
		try
		{
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.IMPORT);
			ei.addEventActionCode(new EventActionCodeType("U"));
			// The timestamp is taken from a new GregorianCalendar in the default time zone, so the
			// record carries the moment it was built.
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
				// The source system is flagged as requestor and the destination below is flagged
				// as not, which lets the record tell which side started the exchange.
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
			
			// The human requestor is also flagged as requestor, but it carries only an ID and a
			// name, with no alternative ID or network access point.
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
				
				// A detail is added only when both the detail type and the detail value are
				// present. Even then, the pair's type is the literal "Patient Data" rather than
				// the patient's own detail type, and the value is wrapped as base64 binary.
				if((patient.getDetailType() != null)&&(patient.getDetailValue() != null))
				{
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				// The patient and submission set both use lifecycle code "1", while documents and
				// the transaction report use "9".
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
			
			// The null check sits in the loop condition, so a null array and an empty array both
			// add no document objects. Otherwise each element becomes one object, in array order;
			// for example, three documents give three objects. A null element fails at
			// doc.getId(), and the catch below rethrows that failure.
			for(int i=0;((document != null)&&(i < document.length));i++)
			{
				ParticipantObject doc = document[i];
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_DOCUMENT_UNIQUEID);
				poit.addParticipantObjectID(doc.getId());
				poit.addParticipantObjectName(doc.getName());
				
				// Unlike the patient detail, each document's detail type is copied through as
				// given.
				if((doc.getDetailType() != null)&&(doc.getDetailValue() != null))
				{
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
			
			// The ID type code comes from the caller's transaction entry rather than from
			// ParticipantObjectIDType, so the caller decides how the report ID is classified. If
			// either argument is null, the whole report object is omitted.
			if((transaction != null)&&(transactionReport != null))
			{
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				
				// The two detail pairs are checked independently, so the report can carry zero,
				// one or two details, with the first pair always ahead of the second.
				if((transactionReport.getDetailType() != null)&&(transactionReport.getDetailValue() != null))
				{
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				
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
			// Only the message and the stack trace are carried over, so the new exception's trace
			// still points to where the original failure was thrown.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
