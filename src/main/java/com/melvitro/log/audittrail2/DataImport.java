/*
 * Builds one audit record for an import of studies by filling the inherited audit message in the
 * constructor. The constructor sets the event section, then the audit source. It then adds active
 * participants for the source, the destination and a human requestor, skipping any that are null.
 * Afterwards it adds participant objects for each study, each patient and an optional transaction
 * report. Any exception thrown along the way is rethrown as AuditTrailException, so the caller
 * gets either a complete message or the exception. The structure matches the export record except
 * for the event ID, the action code, the destination role and how the patient detail type is
 * chosen.
 */
package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.ParticipantObject;
import com.melvitro.log.tables.AuditActiveParticipantRoleID;
import com.melvitro.log.tables.AuditEventID;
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

public class DataImport extends AuditMessage2{

	/**
	 * The patients array must be non-null. Studies, array entries, participants and the
	 * transaction pair may be null and are then left out. The event and source strings are passed
	 * on as given.
	 */
	public DataImport(String eventOutcome, 
	                    CodedEntry eventType,
	                    String auditSourceID,
	                    String auditSourceEnterpriseID,
	                    CodedValueType auditSourceType,
	                    ActiveParticipant source,
	                    ActiveParticipant destination,
	                    ActiveParticipant humanRequestor,
	                    //can have multiple studies (1..m)
	                    ParticipantObject[] studies,
	                    //can have multiple patients c(admitted)
	                    ParticipantObject[] patients,
	                    CodedEntry transaction,
	                    ParticipantObject transactionReport) throws AuditTrailException
{
		try {
		/*
		 * generate Event
		 */
		EventIdentificationType ei = new EventIdentificationType();
		// The event ID IMPORT and action code C are fixed for this class.
		ei.addEventID(AuditEventID.IMPORT);
		ei.addEventActionCode(new EventActionCodeType("C"));
		// The event time is the current time when the constructor runs, in the JVM's default time
		// zone.
		ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
		ei.addEventTypeCode(eventType);
		ei.addEventOutcomeIndicator(eventOutcome);
		
		this.setEvent(ei);
		
		/*
		 * generate source of audit
		 */
		AuditSourceIdentificationType asi = 
			new AuditSourceIdentificationType();
		
		asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
		asi.addAuditSourceID(auditSourceID);
		asi.addAuditSourceTypeCode(auditSourceType);

		this.setSource(asi);
		
		/*
		 * source
		 */
		if (source != null) {
			// The source is marked as requestor with the SOURCE role.
			ActiveParticipantType2 ap1 = new ActiveParticipantType2();
			ap1.addUserIsRequestor(new SchemaBoolean(true));
			ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
			ap1.addUserID(source.getId());
			ap1.addUserName(source.getName());
			this.addParticipant(ap1);
		}
		/*
		 * destination
		 */
		if (destination != null) {
			// The destination is not a requestor and takes the DESTINATION role, whereas the
			// export record uses DESTINATION_MEDIA.
			ActiveParticipantType2 ap2 = new ActiveParticipantType2();
			ap2.addUserIsRequestor(new SchemaBoolean(false));
			ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
			ap2.addUserID(destination.getId());
			ap2.addUserName(destination.getName());
			this.addParticipant(ap2);
		}
		/*
		 * Human requestor
		 */
		if (humanRequestor != null) {
			// The human requestor is added with the USER role and requestor true, so the source
			// and the human can both be flagged as requestors.
			ActiveParticipantType2 ap3 = new ActiveParticipantType2();
			ap3.addUserIsRequestor(new SchemaBoolean(true));
			ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
			ap3.addUserID(humanRequestor.getId());
			ap3.addUserName(humanRequestor.getName());
			this.addParticipant(ap3);
		}
		
		/*
		 * imported studies
		 */
		for (int i = 0, len = (studies == null) ? 0 : studies.length; i < len; i++) {
		// With a null studies array the loop runs zero times, and null entries are skipped. For
		// example, [null, s2, s3] adds two objects.
		if (studies[i] != null) {
			ParticipantObjectIdentificationType poit = 
				new ParticipantObjectIdentificationType();
			// The study objects get type code 2, role 3, the study instance UID ID type and
			// lifecycle 1.
			poit.addParticipantObjectTypeCode("2");
			poit.addParticipantObjectTypeCodeRole("3");
			poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.STUDY_INSTANCE_UID);
			poit.addParticipantObjectID(studies[i].getId());
			poit.addParticipantObjectName(studies[i].getName());
			// The detail pair is added only if both detail type and detail value are non-null.
			// Otherwise the study is recorded by ID and name alone.
			if ((studies[i].getDetailType() != null) && 
				(studies[i].getDetailValue() != null) ) {
				TypeValuePairType detail = new TypeValuePairType();
				detail.addtype(studies[i].getDetailType());
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(studies[i].getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
			}
			
			poit.addParticipantObjectDataLifeCycle("1");
			this.addObject(poit);
		} }
		
		// The patients array is read without a null check. If it is null, the thrown exception
		// leaves the constructor as AuditTrailException through the catch below. Null entries are
		// skipped.
		for (int i = 0, len = patients.length; i < len; i++) {
			if (patients[i] != null) {
				ParticipantObjectIdentificationType poit = 
					new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patients[i].getId());
				poit.addParticipantObjectName(patients[i].getName());
				if ((patients[i].getDetailType() != null) && 
					(patients[i].getDetailValue() != null) ) {
					TypeValuePairType detail = new TypeValuePairType();
					// The pair's type is always the fixed text Patient Data. The patient's own
					// detail type only gates whether the pair is written.
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patients[i].getDetailValue()); 
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				
				poit.addParticipantObjectDataLifeCycle("1");
				this.addObject(poit);
			} 
		}

	    // The report object is added only when both transaction and transactionReport are present.
	    // It uses the caller's transaction entry as its ID type code.
	    if ((transaction != null) && (transactionReport != null)) {
		ParticipantObjectIdentificationType poit = 
			new ParticipantObjectIdentificationType();
			poit.addParticipantObjectTypeCode("2");
			poit.addParticipantObjectTypeCodeRole("3");
			poit.addParticipantObjectIDTypeCode(transaction);
			poit.addParticipantObjectID(transactionReport.getId());
			poit.addParticipantObjectName(transactionReport.getName());
			if ((transactionReport.getDetailType() != null) && 
				(transactionReport.getDetailValue() != null) ) {
			TypeValuePairType detail = new TypeValuePairType();
			detail.addtype(transactionReport.getDetailType());
			SchemaBase64Binary sch64 = new SchemaBase64Binary();
			sch64.setValue(transactionReport.getDetailValue());
			detail.addvalue(sch64);
			poit.addParticipantObjectDetail(detail);
		    }
			// The second detail pair is checked on its own, so the report may end up with zero,
			// one or two details.
			if ((transactionReport.getDetailType2() != null) && 
				(transactionReport.getDetailValue2() != null) ) {
			TypeValuePairType detail = new TypeValuePairType();
			detail.addtype(transactionReport.getDetailType2());
			SchemaBase64Binary sch64 = new SchemaBase64Binary();
			sch64.setValue(transactionReport.getDetailValue2());
			detail.addvalue(sch64);
			poit.addParticipantObjectDetail(detail);
		    }

			// The report gets lifecycle code 9, while studies and patients use 1.
			poit.addParticipantObjectDataLifeCycle("9");
			this.addObject(poit);
		}
		   } catch (Exception e) {
		// All exceptions, checked or not, are converted to AuditTrailException. The original
		// message and stack trace are copied onto it.
		AuditTrailException ae =
			new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}
	}
	
}
