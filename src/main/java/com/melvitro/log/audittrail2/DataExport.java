/*
 * Builds one audit record for an export of studies to a destination by filling the inherited audit
 * message in the constructor. The constructor first sets the event section and the audit source.
 * It then adds active participants for the exporter, the destination and a human requestor, each
 * only when given. Next it adds participant objects for the studies, the patients and an optional
 * transaction report. Any failure during these steps is rethrown as AuditTrailException, so no
 * partly built message reaches the caller. The shape mirrors the deletion and import records in
 * this package; the event ID, the action code and the participant roles are what differ.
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

public class DataExport extends AuditMessage2{

	/**
	 * Only patients must be non-null. The studies array, null array entries and null participants
	 * are skipped. The event and source fields are handed to the builders unchecked.
	 */
	public DataExport(String eventOutcome, 
	                    CodedEntry eventType,
	                    String auditSourceID,
	                    String auditSourceEnterpriseID,
	                    CodedValueType auditSourceType,
	                    ActiveParticipant exporter,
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
		// The event ID EXPORT and action code R are fixed here.
		ei.addEventID(AuditEventID.EXPORT);
		ei.addEventActionCode(new EventActionCodeType("R"));
		// The event time is the current time at construction, in the JVM's default time zone.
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
		 * exporter
		 */
		if (exporter != null) {
			// The exporter is marked as requestor with the SOURCE role.
			ActiveParticipantType2 ap1 = new ActiveParticipantType2();
			ap1.addUserIsRequestor(new SchemaBoolean(true));
			ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
			ap1.addUserID(exporter.getId());
			ap1.addUserName(exporter.getName());
			this.addParticipant(ap1);
		}
		/*
		 * destination
		 */
		if (destination != null) {
			// The destination is the only participant here with requestor false, and it takes the
			// DESTINATION_MEDIA role.
			ActiveParticipantType2 ap2 = new ActiveParticipantType2();
			ap2.addUserIsRequestor(new SchemaBoolean(false));
			ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION_MEDIA);
			ap2.addUserID(destination.getId());
			ap2.addUserName(destination.getName());
			this.addParticipant(ap2);
		}
		/*
		 * Human requestor
		 */
		if (humanRequestor != null) {
			// The human requestor is also marked requestor true, so up to two participants can
			// carry that flag in one record.
			ActiveParticipantType2 ap3 = new ActiveParticipantType2();
			ap3.addUserIsRequestor(new SchemaBoolean(true));
			ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
			ap3.addUserID(humanRequestor.getId());
			ap3.addUserName(humanRequestor.getName());
			this.addParticipant(ap3);
		}

		/*
		 * export studies
		 */
		for (int i = 0, len = (studies == null) ? 0 : studies.length; i < len; i++) {
		// A null studies array yields zero iterations, and null entries inside it are skipped. For
		// example, [s1, null] adds one object.
		if (studies[i] != null) {
			ParticipantObjectIdentificationType poit = 
				new ParticipantObjectIdentificationType();
			// Each study object gets type code 2, role 3, the study instance UID ID type and
			// lifecycle 1.
			poit.addParticipantObjectTypeCode("2");
			poit.addParticipantObjectTypeCodeRole("3");
			poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.STUDY_INSTANCE_UID);
			poit.addParticipantObjectID(studies[i].getId());
			poit.addParticipantObjectName(studies[i].getName());
			// A detail pair is attached only when both detail type and detail value are present.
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
		
		// Unlike studies, the patients array is read without a null check. A null array throws on
		// .length, and the catch turns that into AuditTrailException.
		for (int i = 0, len = patients.length; i < len; i++) {
			if (patients[i] != null) {
				ParticipantObjectIdentificationType poit = 
					new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patients[i].getId());
				poit.addParticipantObjectName(patients[i].getName());
				// Here the patient's own detail type is written as the pair's type.
				if ((patients[i].getDetailType() != null) && 
					(patients[i].getDetailValue() != null) ) {
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(patients[i].getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patients[i].getDetailValue()); 
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				
				poit.addParticipantObjectDataLifeCycle("1");
				this.addObject(poit);
			} 
		}

	    // The report object needs both transaction and transactionReport. If either is null, no
	    // report object is added. Its ID type code comes from the caller's transaction entry.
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
			// A second detail pair is checked independently of the first, so the report carries
			// zero, one or two details.
			if ((transactionReport.getDetailType2() != null) && 
				(transactionReport.getDetailValue2() != null) ) {
			TypeValuePairType detail = new TypeValuePairType();
			detail.addtype(transactionReport.getDetailType2());
			SchemaBase64Binary sch64 = new SchemaBase64Binary();
			sch64.setValue(transactionReport.getDetailValue2());
			detail.addvalue(sch64);
			poit.addParticipantObjectDetail(detail);
		    }

			// The report's lifecycle code is 9, unlike the 1 used for studies and patients.
			poit.addParticipantObjectDataLifeCycle("9");
			this.addObject(poit);
		}
		   } catch (Exception e) {
		// Any exception from the steps above, including NullPointerException, is rethrown as
		// AuditTrailException. The new exception carries e's message and stack trace only.
		AuditTrailException ae =
			new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}
	}
	
}
