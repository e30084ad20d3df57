/*
 * Builds an audit record for the donor patient record of a merge, entirely in the constructor. It
 * sets the event identification, using the patient record event ID with action code D, then the
 * audit source, then up to three active participants, the donor patient object and an optional
 * transaction report object. Each null participant or object argument leaves its part out. Any
 * exception during the build is rethrown as AuditTrailException.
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
 * <p>An audit message recording the deletion of the donor patient record
 * in a patient merge.</p>
 */
public class PatientMergeDonor extends AuditMessage2 {

    /**
     * Only one patient, the donor, is taken; there is no argument for the surviving record.
     */
    public PatientMergeDonor(String eventOutcome, String auditSourceID, 
            String auditSourceEnterpriseID, CodedValueType auditSourceType, 
            ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
			ParticipantObject donorpatient, CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {
        super();

        // A single try covers every step, so any failure surfaces through the catch at the end.
        try {
	        // Event Identification
	
            EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			ei.addEventActionCode("D");
	        // The event time is taken at construction from a new GregorianCalendar.
	        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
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
	        	// Source and human requestor are marked as requestors, the destination is not;
	        	// each carries only an ID and name.
	        	ap1.addUserIsRequestor(new SchemaBoolean(true));
	        	ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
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
	        
	        // Donor Patient
	        if (donorpatient != null) {
				// The donor's ID type comes from the patient-number constant, while the report
				// object below takes its ID type from the caller.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(donorpatient.getId());
				poit.addParticipantObjectName(donorpatient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				// The detail label here is Merged Patient Data, and the value is the donor's raw
				// detail bytes.
				detail.addtype("Merged Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(donorpatient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				// The donor object carries lifecycle code 7, the report object 9.
				poit.addParticipantObjectDataLifeCycle("7");
	            this.addObject(poit);
	        }

			// Transaction Report Name Participant Object
	        if (transaction != null &&
	        		transactionReport != null) {
				// Written only when transaction and transactionReport are both present; otherwise
				// the message holds no report object.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
		        // Each of the two detail pairs is written only when both its type and value are
		        // non-null, so zero, one or two may appear.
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
	    	// Only the message and stack trace of the caught exception carry over to the
	    	// AuditTrailException that is thrown.
	    	AuditTrailException ae = new AuditTrailException(e.getMessage());
	    	ae.setStackTrace(e.getStackTrace());
	    	throw ae;
	    }

    }

}
