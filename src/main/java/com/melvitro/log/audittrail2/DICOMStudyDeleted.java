/*
 * Builds one audit record for an export of studies by filling the inherited audit message inside
 * the constructor. The constructor sets the event section, then the audit source, then adds up to
 * three active participants (exporter, destination, human requestor). It then adds participant
 * objects for each study, for each patient and for an optional transaction report, all through the
 * setters and adders of AuditMessage2. Any exception raised while building is rethrown as
 * AuditTrailException. A caller therefore either gets a complete message object or none.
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

public class DICOMStudyDeleted extends AuditMessage2{

	/**
	 * Only patients must be non-null. The studies array, any array entry and any of the single
	 * participant or report arguments may be null and are then skipped. Event and source values
	 * are passed on without checks.
	 */
	public DICOMStudyDeleted(String eventOutcome, 
	                    CodedEntry eventType,
	                    String auditSourceID,
	                    String auditSourceEnterpriseID,
	                    CodedValueType auditSourceType,
	                    ActiveParticipant user,
	                    ActiveParticipant process,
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
		// The event ID and the action code D are fixed for this class. Only the type code and the
		// outcome come from the caller.
		ei.addEventID(AuditEventID.DICOM_STUDY_DELETED);
		ei.addEventActionCode(new EventActionCodeType("D")); 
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
		 * user
		 */
		if (user != null){
			// A non-null user becomes a requestor participant with the USER role. A null user adds
			// no participant.
			ActiveParticipantType2 ap3 = new ActiveParticipantType2();
			ap3.addUserIsRequestor(new SchemaBoolean(true));
			ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
			ap3.addUserID(user.getId());
			ap3.addUserName(user.getName());
			this.addParticipant(ap3);
		}
			
		/*
		 * process
		 */
		if (process != null) {
			// The process entry is built the same way as the user entry, with the USER role and
			// requestor true. The two entries differ only in ID and name.
			ActiveParticipantType2 ap3 = new ActiveParticipantType2();
			ap3.addUserIsRequestor(new SchemaBoolean(true));
			ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
			ap3.addUserID(process.getId());
			ap3.addUserName(process.getName());
			this.addParticipant(ap3);
		}
		
		/*
		 * deleted studies
		 */
		for (int i = 0, len = (studies == null) ? 0 : studies.length; i < len; i++) {
		// A null studies array gives zero iterations, and null entries are skipped. For example,
		// [s1, null, s2] adds two study objects.
		if (studies[i] != null) {
			ParticipantObjectIdentificationType poit = 
				new ParticipantObjectIdentificationType();
			// Each study gets type code 2, role 3, the study instance UID ID type and lifecycle 1.
			poit.addParticipantObjectTypeCode("2");
			poit.addParticipantObjectTypeCodeRole("3");
			poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.STUDY_INSTANCE_UID);
			poit.addParticipantObjectID(studies[i].getId());
			poit.addParticipantObjectName(studies[i].getName());
			// The detail pair is added only when both detail type and detail value are set.
			// Otherwise the object carries only ID and name.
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
		
		// The array itself is not null-checked here. A null patients array makes patients.length
		// throw, and the catch below turns that into AuditTrailException. Null entries are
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
					// The detail type is written as the fixed text Patient Data. The entry's own
					// detail type only decides whether a detail is added at all.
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

	    // The report object is added only when both transaction and transactionReport are set. Its
	    // ID type code is the caller's transaction entry rather than a table constant.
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
			// A second, independent detail pair may follow the first, so the report carries zero,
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

			// The report uses lifecycle code 9, while the study and patient objects use 1.
			poit.addParticipantObjectDataLifeCycle("9");
			this.addObject(poit);
		}
		   } catch (Exception e) {
		// Every exception, including runtime ones from null arguments, leaves as
		// AuditTrailException. Only the message and stack trace of e are copied into it.
		AuditTrailException ae =
			new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}
	}
	
}
