/*
 * Builds one ATNA audit message recording that DICOM instances were accessed, filling the
 * AuditMessage2 base during construction. The event ID is fixed, while the caller picks the action
 * code, event type and outcome, and the audit source block follows. The constructor then adds the
 * user and process participants, one participant object per non-null study and patient, and an
 * optional transaction entry, in that order. Any failure is rethrown as AuditTrailException.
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

public class DICOMInstancesAccessed extends AuditMessage2 {
	
    /**
     * Both arrays may be null or hold null slots, and either case just yields fewer entries. The
     * eventActionCode string is wrapped in EventActionCodeType without any check here.
     */
    public DICOMInstancesAccessed(String eventOutcome, String eventActionCode, CodedEntry eventType, String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
    		ActiveParticipant user, ActiveParticipant process, ParticipantObject[] studies,
    		ParticipantObject[] patients, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
			try {
				//build Event
				EventIdentificationType ei = new EventIdentificationType();
				ei.addEventID(AuditEventID.DICOM_INSTANCES_ACCESSED);
				ei.addEventActionCode(new EventActionCodeType(eventActionCode));
				ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
				ei.addEventTypeCode(eventType);
				ei.addEventOutcomeIndicator(eventOutcome);
				setEvent(ei);
				
				//build source
				AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
				asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
				asi.addAuditSourceID(auditSourceID);
				asi.addAuditSourceTypeCode(auditSourceType);
				setSource(asi);
				
			
				if (user!=null) {
					ActiveParticipantType2 ap3 = new ActiveParticipantType2();
					ap3.addUserIsRequestor(new SchemaBoolean(true));
					ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
					ap3.addUserID(user.getId());
					ap3.addUserName(user.getName());
					addParticipant(ap3);
				}
				// The process is recorded exactly like the user, with requestor true and role
				// USER, so the two entries differ only in ID and name.
				if (process!=null) {
					ActiveParticipantType2 ap3 = new ActiveParticipantType2();
					ap3.addUserIsRequestor(new SchemaBoolean(true));
					ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
					ap3.addUserID(process.getId());
					ap3.addUserName(process.getName());
					addParticipant(ap3);
				}
							
				
				/* Start building Participant Object Identification */
				//Studies
				for (int i=0; studies!=null && i<studies.length; i++) {
					if (studies[i]!=null) {
						ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode("2");
						poit.addParticipantObjectTypeCodeRole("3");
						poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.STUDY_INSTANCE_UID);
						poit.addParticipantObjectID(studies[i].getId());
						poit.addParticipantObjectName(studies[i].getName());
						
						// A study keeps the caller's detail type, but only its first detail pair
						// is read; the second is ignored.
						if (studies[i].getDetailType()!=null && studies[i].getDetailValue()!=null) {
							TypeValuePairType detail = new TypeValuePairType();					
							detail.addtype(studies[i].getDetailType());
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue(studies[i].getDetailValue());
							detail.addvalue(sch64);						
							poit.addParticipantObjectDetail(detail);
						}
						poit.addParticipantObjectDataLifeCycle("1");
						addObject(poit);
					}
				}
				
				//Patients
				for (int i=0; patients!=null && i<patients.length; i++) {
					if (patients[i]!=null) {
						ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode("1");
						poit.addParticipantObjectTypeCodeRole("1");
						poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
						poit.addParticipantObjectID(patients[i].getId());
						poit.addParticipantObjectName(patients[i].getName());
						
						// The detail type only gates the entry and must be non-null, yet the type
						// written is always "Patient Data". For example, type "X" with bytes b
						// gives type "Patient Data" and value b.
						if (patients[i].getDetailType()!=null && patients[i].getDetailValue()!=null) {
							TypeValuePairType detail = new TypeValuePairType();					
							detail.addtype("Patient Data");
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue(patients[i].getDetailValue());
							detail.addvalue(sch64);
							
							poit.addParticipantObjectDetail(detail);
						}
						poit.addParticipantObjectDataLifeCycle("1");
						addObject(poit);
					}
				}
				
				// This entry needs both arguments non-null and takes its ID type code from the
				// caller's transaction. It may carry two detail pairs, each added only when both
				// type and value are set.
				if (transaction!=null && transactionReport!=null) {
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					poit.addParticipantObjectTypeCode("2");
					poit.addParticipantObjectTypeCodeRole("3");
					
					poit.addParticipantObjectIDTypeCode(transaction);
					poit.addParticipantObjectID(transactionReport.getId());
					poit.addParticipantObjectName(transactionReport.getName());
					
					if (transactionReport.getDetailType()!=null && transactionReport.getDetailValue()!=null) {
						TypeValuePairType detail = new TypeValuePairType();					
						detail.addtype(transactionReport.getDetailType());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(transactionReport.getDetailValue());
						detail.addvalue(sch64);
						
						poit.addParticipantObjectDetail(detail);
					}
					if (transactionReport.getDetailType2()!=null && transactionReport.getDetailValue2()!=null) {
						TypeValuePairType detail = new TypeValuePairType();					
						detail.addtype(transactionReport.getDetailType2());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(transactionReport.getDetailValue2());
						detail.addvalue(sch64);					
						poit.addParticipantObjectDetail(detail);
					}
					// Lifecycle "9" sets this entry apart from the "1" written on study and
					// patient entries.
					poit.addParticipantObjectDataLifeCycle("9");
					addObject(poit);
				}


				
			} catch (Exception e) {
				// Only the message and stack trace of the caught exception are copied into the
				// AuditTrailException thrown to the caller.
				AuditTrailException ae = new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}


    }
}
