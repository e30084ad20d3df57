/*
 * Builds an audit record of a patient merge as seen by the receiving side, filling the event,
 * audit source, active participants and participant objects held by AuditMessage2 through
 * setEvent, setSource, addParticipant and addObject. The two shorter constructors supply
 * AuditEventTypeCode.PATIENT_IDENTITY_FEED as the event type and delegate to the full one. The
 * first of them also passes a null regional ID, so no regional identifier object is added. The
 * full constructor adds entries in a fixed order (source, destination, human requestor, surviving
 * patient, donor patient, regional ID, transaction report), each only when its argument is
 * non-null. Any exception raised while building is rethrown as AuditTrailException.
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
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class PatientMergeSurvival_Receive extends AuditMessage2{

	/**
	 * Same as the next constructor with regionalID set to null, so the record gets no regional
	 * identifier entry.
	 */
	public PatientMergeSurvival_Receive(String eventOutcome, 
			String auditSourceID,
			String auditSourceEnterpriseID, 
			CodedValueType auditSourceType, 
			ActiveParticipant source, 
			ActiveParticipant destination,
			ActiveParticipant humanRequestor, 
			ParticipantObject survivalpatient, 
			ParticipantObject donorpatient, 
			CodedEntry transaction,
			ParticipantObject transactionReport) 
	throws AuditTrailException{
		
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, 
				eventOutcome, 
				auditSourceID, 
				auditSourceEnterpriseID,
				auditSourceType, 
				source, 
				destination, 
				humanRequestor, 
				survivalpatient, 
				donorpatient, 
				null,
				transaction, 
				transactionReport);
	}
	
	/**
	 * Uses the default event type code; a non-null regionalID becomes a participant object of its
	 * own.
	 */
	public PatientMergeSurvival_Receive(String eventOutcome, 
			String auditSourceID,
			String auditSourceEnterpriseID, 
			CodedValueType auditSourceType, 
			ActiveParticipant source, 
			ActiveParticipant destination,
			ActiveParticipant humanRequestor, 
			ParticipantObject survivalpatient, 
			ParticipantObject donorpatient, 
			String regionalID,
			CodedEntry transaction,
			ParticipantObject transactionReport) 
	throws AuditTrailException{
		
		this(AuditEventTypeCode.PATIENT_IDENTITY_FEED, 
				eventOutcome, 
				auditSourceID, 
				auditSourceEnterpriseID,
				auditSourceType, 
				source, 
				destination, 
				humanRequestor, 
				survivalpatient, 
				donorpatient, 
				regionalID,
				transaction, 
				transactionReport);
	}
	
	/**
	 * Lets callers choose the event type code. A null source, destination, humanRequestor, patient
	 * or regionalID just leaves that entry out, while the transaction report needs both
	 * transaction and transactionReport.
	 */
	public PatientMergeSurvival_Receive(
			CodedEntry eventTypeCode, 
			String eventOutcome, 
			String auditSourceID,
			String auditSourceEnterpriseID, 
			CodedValueType auditSourceType, 
			ActiveParticipant source, 
			ActiveParticipant destination,
			ActiveParticipant humanRequestor, 
			ParticipantObject survivalpatient, 
			ParticipantObject donorpatient, 
			String regionalID,
			CodedEntry transaction,
			ParticipantObject transactionReport) 
	throws AuditTrailException{
		
		
		try{
			
			EventIdentificationType ei = new EventIdentificationType ();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode("U");
			// The event time is the moment this object is built, taken from a new
			// GregorianCalendar in the default time zone.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			
			// Audit source values are passed as given, with no null check here.
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();			
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);			
			setSource(asi);
			
			
			// Source is marked as requestor and destination as not; both carry network access
			// point fields, which the human requestor entry does not.
			if(source!=null){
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
			if(destination!=null){
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor( new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addAlternativeUserID(destination.getAlternativeId());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			
			// The human user is also marked as requestor, so when source and human are both given
			// the record has two requestor participants.
			if(humanRequestor!=null){
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			
			// The detail pair is built from getDetailType and getDetailValue whatever they return,
			// with no null check, unlike the transaction report detail below.
			if(survivalpatient!=null){
				ParticipantObjectIdentificationType  poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(survivalpatient.getId());
				poit.addParticipantObjectName(survivalpatient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype(survivalpatient.getDetailType());
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(survivalpatient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				// "8" here and "7" for the donor is the only coded difference between the two
				// patient entries.
				poit.addParticipantObjectDataLifeCycle("8");
				addObject(poit);
			}
			
			if(donorpatient!=null){
				ParticipantObjectIdentificationType  poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(donorpatient.getId());
				poit.addParticipantObjectName(donorpatient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype(donorpatient.getDetailType());
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(donorpatient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("7");
				addObject(poit);
			}
			
			// The regional ID entry carries no name or detail, only the REGIONAL_IDENTIFIER type,
			// the ID and life cycle code "1".
			if(regionalID!=null){
				ParticipantObjectIdentificationType reg = new ParticipantObjectIdentificationType();
				reg.addParticipantObjectTypeCode("1");
				reg.addParticipantObjectTypeCodeRole("1");
				reg.addParticipantObjectIDTypeCode(ParticipantObjectIDType.REGIONAL_IDENTIFIER);
				reg.addParticipantObjectID(regionalID);
				reg.addParticipantObjectDataLifeCycle("1");
				addObject(reg);
			}
			
			// Added only when both transaction and report are given, so a report without a code,
			// or a code without a report, is dropped with no error. The transaction CodedEntry
			// itself becomes the ID type code, and type "2" with role "3" sets this entry apart
			// from the patient entries.
			if(transaction!=null&&transactionReport!=null){
				
				ParticipantObjectIdentificationType  poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Up to two detail pairs are written. Each is added only when both its type and
				// value are non-null, so a half-filled pair is skipped.
				if(transactionReport.getDetailType()!=null&&transactionReport.getDetailValue()!=null){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);	
				}
				// The second pair is checked on its own, so the report may end up with zero, one
				// or two details.
				if(transactionReport.getDetailType2()!=null&&transactionReport.getDetailValue2()!=null){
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
			
		}catch(Exception e){
			// Only the message and stack trace are copied; the original exception is not attached
			// as a cause, and no partly built record reaches the caller.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
