/*
 * Builds a complete patient-link audit record inside the constructor, so the object is fully
 * populated when construction returns and needs no further calls. The steps run in a fixed order:
 * event identification stamped with the current time, the audit source, up to three active
 * participants, up to two patient objects, then an optional transaction report object. Each
 * participant or object is added only when its argument is non-null, so a caller can leave any of
 * them out. Any exception raised during the build is rethrown as AuditTrailException.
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
 * <p>An audit message recording that two patient records were linked,
 * optionally with the similarity score and the lower and upper thresholds
 * used for the match.</p>
 */
public class PatientLink extends AuditMessage2 {

    /**
     * Every participant and object argument may be null and is then skipped; similarity,
     * upperThreshold and lowerThreshold are plain strings that only reach the message together, on
     * the second patient's object.
     */
    public PatientLink(String eventOutcome, String auditSourceID, 
            String auditSourceEnterpriseID, CodedValueType auditSourceType, 
            ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
			ParticipantObject linkpatient1, ParticipantObject linkpatient2, String similarity, String upperThreshold, String lowerThreshold,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException {
        super();

        // One try wraps the whole build, so a failure in any builder call leaves the constructor
        // through the catch below and no PatientLink is returned.
        try {
	        // Event Identification
	
            EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.LINK_PATIENT);
			ei.addEventActionCode("E");
	        // The event time is the moment of construction, read by a new GregorianCalendar in the
	        // JVM's default time zone, not a time given by the caller.
	        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
	        ei.addEventOutcomeIndicator(eventOutcome);
	        
	        // Event and source are set once each, while participants and objects are added one per
	        // non-null argument, in the order this constructor runs.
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
	        	// The source system and the human requestor are flagged as requestors, the
	        	// destination is not.
	        	ap1.addUserIsRequestor(new SchemaBoolean(true));
	        	ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
	        	ap1.addUserID(source.getId());
	        	ap1.addUserName(source.getName());
	        	// Source and destination also copy the alternative user ID and the network access
	        	// point ID and type, which the human requestor block below leaves out.
	        	ap1.addAlternativeUserID(source.getAlternativeId());
	        	ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
	        	ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
	            this.addParticipant(ap1);
	        }

	        // Destination System
	        if (destination != null) {
	        	ActiveParticipantType2 ap2 = new ActiveParticipantType2();
	        	ap2.addUserIsRequestor(new SchemaBoolean(false));
	        	ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
	        	ap2.addUserID(destination.getId());
	        	ap2.addUserName(destination.getName());
	        	ap2.addAlternativeUserID(destination.getAlternativeId());
	        	ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
	        	ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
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
	        
	        // Patient 1 (linked patient record)
	        if (linkpatient1 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				// Both patient objects share the same literal type code, role and patient-number
				// ID type, so only ID, name, detail value and the optional scores tell them apart.
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(linkpatient1.getId());
				poit.addParticipantObjectName(linkpatient1.getName());
				TypeValuePairType detail = new TypeValuePairType();
				// The detail label is fixed and its value is whatever bytes getDetailValue
				// returns, wrapped for base64 output.
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(linkpatient1.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				// Patient objects carry lifecycle code 8, the transaction report carries 9.
				poit.addParticipantObjectDataLifeCycle("8");
	            this.addObject(poit);
	        }

	        // linked patient record 2
	        if (linkpatient2 != null) {
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(linkpatient2.getId());
				poit.addParticipantObjectName(linkpatient2.getName());
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(linkpatient2.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				// All three score strings must be non-null; with any one missing, the score pair
				// is dropped but the second patient object is still added.
				if (similarity != null && upperThreshold != null && lowerThreshold != null) {
					TypeValuePairType detail2 = new TypeValuePairType();
					detail2.addtype("Similarity/Lower/Upper");
					// The text is in the order similarity, lower, upper, e.g.
					// "0.92/0.80/0.95", which differs from the argument order of upper then lower.
					SchemaBase64Binary sch64scores = new SchemaBase64Binary();
					// String.getBytes uses the platform default charset, so the bytes stored for
					// this text follow the JVM's encoding.
					sch64scores.setValue((similarity + "/" + lowerThreshold + "/" + upperThreshold).getBytes());
					detail2.addvalue(sch64scores);
					poit.addParticipantObjectDetail(detail2);					
				}
				poit.addParticipantObjectDataLifeCycle("8");
	            this.addObject(poit);
	        }

			// Transaction Report Name Participant Object

	        if (transaction != null &&
	        	transactionReport != null) {
				// Reached only when transaction and transactionReport are both non-null; with
				// either missing, no report object is written and nothing is thrown.
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// Unlike the patient objects, the ID type code is the caller's transaction entry
				// instead of a constant from the ID type table.
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
		        // Each of the two detail pairs needs both its type and value non-null, so a report
		        // carries zero, one or two details; a type with a null value adds nothing.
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
	    	// The new exception keeps the original message and, on the next line, its stack trace,
	    	// so the trace still points at the builder call that failed.
	    	AuditTrailException ae = new AuditTrailException(e.getMessage());
	    	ae.setStackTrace(e.getStackTrace());
	    	throw ae;
	    }

    }
    

}
