/*
 * Builds an audit message for unlinking patients, with the unlink event ID, action code E and the
 * patient management event type. After the event and audit source come up to three participants
 * and up to three participant objects: two patient objects for the records being unlinked and one
 * transaction report. Each participant and object is added only when its argument is non-null, and
 * building errors are rethrown as AuditTrailException.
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

public class PatientUnLink extends AuditMessage2{
	
	/**
	 * Unlike the patient record message there is no action-code parameter, because the code is
	 * fixed. Either patient may be null, and then only the other one is recorded.
	 */
	public PatientUnLink(String outcome, String athSourceID, String athEnterpriseSiteID, CodedValueType srcTypeCode
			, ActiveParticipant source, ActiveParticipant destination  , ActiveParticipant user, ParticipantObject unlinkpatient1, ParticipantObject unlinkpatient2, CodedEntry transaction, ParticipantObject transactionReport ) throws AuditTrailException
	{
		super();
		
		try {
			
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.UNLINK_PATIENT);
			// The action code is passed as a plain string here, whereas the other messages in this
			// package wrap it in EventActionCodeType.
			ei.addEventActionCode("E");
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
			ei.addEventOutcomeIndicator(outcome); //0 = success
			setEvent(ei);
			
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(athEnterpriseSiteID);
			asi.addAuditSourceID(athSourceID);
			asi.addAuditSourceTypeCode(srcTypeCode);
			setSource(asi);
			
			// Participants carry only an ID and a name; source and user are marked as requestors,
			// the destination is not.
			if(source != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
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
			
			// Both patient objects are built the same way and use lifecycle code 8, where the
			// patient record message uses 1; each always gets a Patient Data detail from the
			// patient's detail value.
			if(unlinkpatient1 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1"); // Person
				poit.addParticipantObjectTypeCodeRole("1");  // Patient
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(unlinkpatient1.getId());
				poit.addParticipantObjectName(unlinkpatient1.getName());	
				
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(unlinkpatient1.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("8");
				addObject(poit);				
			}
			
			// The second patient does not depend on the first: passing only unlinkpatient2 still
			// yields one patient object.
			if(unlinkpatient2 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1"); // Person
				poit.addParticipantObjectTypeCodeRole("1");  // Patient
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(unlinkpatient2.getId());
				poit.addParticipantObjectName(unlinkpatient2.getName());

				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(unlinkpatient2.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("8");
				addObject(poit);				
			}
			
			// Both the transaction code and the report are needed; the code becomes the object's
			// ID type, and the lifecycle code is 9 as in the other messages.
			if(transaction != null && transactionReport != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2"); // System Object
				poit.addParticipantObjectTypeCodeRole("3");  // Report
				poit.addParticipantObjectIDTypeCode( transaction );
				poit.addParticipantObjectID( transactionReport.getId());
				poit.addParticipantObjectName( transactionReport.getName());
				
				// Each detail pair is added only when its type and value are both non-null, so a
				// report may carry zero, one or two details.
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
			// Any exception, checked or not, becomes an AuditTrailException that keeps only the
			// message and stack trace.
			final AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
