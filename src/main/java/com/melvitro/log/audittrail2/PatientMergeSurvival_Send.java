/*
 * Builds an audit record of a patient merge as seen by the sending side, using the same
 * AuditMessage2 setters as the receive-side class but with no regional identifier parameter. The
 * shorter constructor supplies AuditEventTypeCode.PATIENT_IDENTITY_FEED and delegates to the full
 * one. The full constructor fills the event and audit source, then adds source, destination, human
 * requestor, surviving patient, donor patient and transaction report in that order, each only when
 * its argument is non-null. Any exception during building is rethrown as AuditTrailException
 * carrying the original message and stack trace.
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

public class PatientMergeSurvival_Send extends AuditMessage2 {

	/**
	 * Default event type form; all other arguments pass through unchanged.
	 */
	public PatientMergeSurvival_Send(String eventOutcome, 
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
				transaction, 
				transactionReport);
	}
	
	/**
	 * The eventTypeCode is chosen by the caller. A null participant or patient argument just
	 * leaves that entry out.
	 */
	public PatientMergeSurvival_Send(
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
			CodedEntry transaction,
			ParticipantObject transactionReport) 
	throws AuditTrailException{
		
		
		try{
			
			EventIdentificationType ei = new EventIdentificationType ();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode("U");
			// The event time is the moment this object is built, in the default time zone.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();			
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);			
			setSource(asi);
			
			
			// Source is marked as requestor and destination as not; only these two carry
			// alternative ID and network access point fields.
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
			
			// The human user is also marked as requestor, so source and human together give two
			// requestor participants.
			if(humanRequestor!=null){
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			
			
			if(survivalpatient!=null){
				ParticipantObjectIdentificationType  poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(survivalpatient.getId());
				poit.addParticipantObjectName(survivalpatient.getName());
				// The survivor's detail is written only when both type and value are present, so a
				// patient with no detail gets an entry without one.
				if(survivalpatient.getDetailType()!=null&&survivalpatient.getDetailValue()!=null){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(survivalpatient.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(survivalpatient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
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
				if(donorpatient.getDetailType()!=null&&donorpatient.getDetailValue()!=null){
					TypeValuePairType detail = new TypeValuePairType();
					// The donor's detail type is this fixed label. getDetailType only decides
					// whether the pair is written, and its value is not used.
					detail.addtype("Merged Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(donorpatient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);	
				}
				// "7" here and "8" for the survivor is the only coded difference between the two
				// patient entries.
				poit.addParticipantObjectDataLifeCycle("7");
				addObject(poit);
			}
			
			// Needs both the transaction code and the report; if either is null, nothing is added.
			// The transaction CodedEntry becomes the ID type code.
			if(transaction!=null&&transactionReport!=null){
				
				ParticipantObjectIdentificationType  poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each of the two detail pairs is added on its own only when both its type and
				// value are non-null, giving zero, one or two details.
				if(transactionReport.getDetailType()!=null&&transactionReport.getDetailValue()!=null){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);	
				}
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
			// The wrapper gets the cause's message and stack trace but not the cause itself, and
			// the partly built record is discarded.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
