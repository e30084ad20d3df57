/*
 * Builds a patient-record audit message whose event action code is chosen by the caller, with the
 * event type fixed to patient management. The constructor fills the event and audit source first,
 * then adds source, destination and user participants and up to two participant objects, a patient
 * and a transaction report, each only when its arguments are non-null. Any exception raised while
 * building is rethrown as an AuditTrailException.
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

public class PatientRecord extends AuditMessage2 {
	
	/**
	 * The eventActionCode string is wrapped as given; participants in this message carry only an
	 * ID and a name, without alternative ID or network access point fields.
	 */
	public PatientRecord(String outcome, String eventActionCode, String athSourceID, String athEnterpriseSiteID, CodedValueType srcTypeCode
			,ActiveParticipant source, ActiveParticipant destination  , ActiveParticipant user, ParticipantObject patient , CodedEntry transaction, ParticipantObject transactionReport ) throws AuditTrailException 
	{
		super();
		
		try {
			
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode(new EventActionCodeType(eventActionCode)); //C = Create, R = Read, U = Update, D = Delete, E = Execute
			// The event time is taken when the constructor runs.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
			ei.addEventOutcomeIndicator(outcome); //0 = success
			setEvent(ei);
			
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(athEnterpriseSiteID);
			asi.addAuditSourceID(athSourceID);
			asi.addAuditSourceTypeCode(srcTypeCode);
			setSource(asi);

			if(source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				// Source and user are marked as requestors; the destination is not.
				ap1.addUserIsRequestor( new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}
			
			if(destination != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor( new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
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
			
			// A patient object always gets one detail pair typed Patient Data that holds the
			// patient's detail value as base64 binary, unlike the report object, whose details are
			// each checked for null first.
			if(patient != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1"); // Person
				poit.addParticipantObjectTypeCodeRole("1");  // Patient
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());

				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);				
			}
			
			// Recorded only when both the transaction code and the report are non-null; the
			// transaction code serves as the report's ID type.
			if(transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // System Object
				poit.addParticipantObjectTypeCodeRole("3");  // Report
				poit.addParticipantObjectIDTypeCode( transaction );
				poit.addParticipantObjectID( transactionReport.getId());
				poit.addParticipantObjectName( transactionReport.getName());
				
				// Up to two detail pairs, each needing both a type and a value; if only the second
				// pair is complete, the report carries just that one.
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
			// Only the message and stack trace of the caught exception carry over into the
			// AuditTrailException.
			final AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
