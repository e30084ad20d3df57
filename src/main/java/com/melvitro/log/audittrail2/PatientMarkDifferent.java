/*
 * Builds a complete audit record for two patient records marked as different, all within the
 * constructor, so the object is ready as soon as it returns. It fills, in order, the event
 * identification with the current time and outcome, the audit source, up to three active
 * participants, one object per given patient, and an optional transaction report object. Any
 * argument left null drops its part of the message. An exception from any step comes back out as
 * AuditTrailException.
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

/**
 * <p>An audit message recording that two patient records were marked as
 * belonging to different patients.</p>
 */
public class PatientMarkDifferent extends AuditMessage2 {

    /**
     * There are no score arguments here, and both patient objects are built by the same steps.
     */
    public PatientMarkDifferent(String eventOutcome, String auditSourceID, 
            String auditSourceEnterpriseID, CodedValueType auditSourceType, 
            ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
			ParticipantObject differentpatient1, ParticipantObject differentpatient2, CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {
        super();

        // Everything runs inside one try, so a failure part-way leaves the caller with no partly
        // built object.
        try {
	        // Event Identification
	
            EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.MARK_PATIENTS_DIFFERENT);
			ei.addEventActionCode("E");
	        // The timestamp is read when the constructor runs, in the JVM's default time zone.
	        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
	        // The outcome text goes into the event exactly as passed.
	        ei.addEventOutcomeIndicator(eventOutcome);
	        
	        this.setEvent(ei);
	        
	        // Audit Source Identification
	        
	        AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
	        asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
	        asi.addAuditSourceID(auditSourceID);
	        asi.addAuditSourceTypeCode(auditSourceType);
	        this.setSource(asi);
	        
	        // Active Participants
	        // Source System
	        if (source != null) {
	        	ActiveParticipantType2 ap1 = new ActiveParticipantType2();
	        	// Requestor flags are true for the source system and the human requestor, false
	        	// for the destination.
	        	ap1.addUserIsRequestor(new SchemaBoolean(true));
	        	ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
	        	// Each participant here, source and destination included, carries only a user ID
	        	// and name, with nothing about network access points.
	        	ap1.addUserID(source.getId());
	        	ap1.addUserName(source.getName());
	            this.addParticipant(ap1);
	        }

	        // Destination System
	        if (destination != null) {
	        	ActiveParticipantType2 ap2 = new ActiveParticipantType2();
	        	ap2.addUserIsRequestor(new SchemaBoolean(false));
	        	ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
	        	ap2.addUserID(destination.getId());
	        	ap2.addUserName(destination.getName());
	            this.addParticipant(ap2);
	        }
	        
	        // Human Requestor
	        if (humanRequestor != null) {
	        	ActiveParticipantType2 ap3 = new ActiveParticipantType2();
	        	ap3.addUserIsRequestor(new SchemaBoolean(true));
	        	ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
	        	ap3.addUserID(humanRequestor.getId());
	        	ap3.addUserName(humanRequestor.getName());
	            this.addParticipant(ap3);
	        }
	        
	        // Patient 1
	        if (differentpatient1 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				// Type code, role and ID type are the same literals for both patients, so the two
				// objects differ only in the values read from their arguments.
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(differentpatient1.getId());
				poit.addParticipantObjectName(differentpatient1.getName());
				TypeValuePairType detail = new TypeValuePairType();
				// Each patient gets one detail with the fixed label Patient Data, holding the
				// bytes from getDetailValue.
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(differentpatient1.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				// Lifecycle code 8 goes on each patient, 9 on the transaction report.
				poit.addParticipantObjectDataLifeCycle("8");
	            this.addObject(poit);
	        }

	        // differentpatient2
	        if (differentpatient2 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(differentpatient2.getId());
				poit.addParticipantObjectName(differentpatient2.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(differentpatient2.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("8");
	            this.addObject(poit);
	        }

			// Transaction Report Name Participant Object

	        if (transaction != null &&
	        	transactionReport != null) {
				// Added only when both transaction and transactionReport are non-null; otherwise
				// the message ends with the patient objects.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The ID type code is the caller's CodedEntry, not a table constant.
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
		        // The first and second detail pairs are each added only when their type and value
		        // are both non-null; for example, a type set with a null value adds nothing.
		        if (transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
		        	TypeValuePairType detail = new TypeValuePairType();
		            detail.addtype(transactionReport.getDetailType());
		            SchemaBase64Binary sch64 = new SchemaBase64Binary();
		            sch64.setValue(transactionReport.getDetailValue());
		            detail.addvalue(sch64);		            
		            poit.addParticipantObjectDetail(detail);
		        }
		        if (transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null) {
		        	TypeValuePairType detail = new TypeValuePairType();
		            detail.addtype(transactionReport.getDetailType2());
		            SchemaBase64Binary sch64 = new SchemaBase64Binary();
		            sch64.setValue(transactionReport.getDetailValue2());
		            detail.addvalue(sch64);		            
		            poit.addParticipantObjectDetail(detail);
		        }
		        poit.addParticipantObjectDataLifeCycle("9");
	            this.addObject(poit);
	        }
	    }
	    catch (Exception e) {
	    	// The rethrown exception copies the message and stack trace of the one caught.
	    	AuditTrailException ae = new AuditTrailException(e.getMessage());
	    	ae.setStackTrace(e.getStackTrace());
	    	throw ae;
	    }

    }

}
