/*
 * Builds one ATNA audit message for a cross-gateway retrieve, filling the AuditMessage2 base
 * through its setters while the constructor runs. The constructor sets the event block and the
 * audit source first. It then adds up to three active participants and up to three participant
 * objects, each only when its argument is non-null. Roles, requestor flags and object codes are
 * fixed here, so the caller supplies only the outcome, the source identity and the systems, person
 * and objects involved. Any failure during building is rethrown as AuditTrailException, so no
 * partly built instance reaches the caller.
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

public class CrossGatewayRetrieve_Send extends AuditMessage2 {
	
    /**
     * Outcome and the three audit source values are passed on unchanged, with no checks here. A
     * null participant or object just leaves its entry out, and the transaction entry needs both
     * transaction and transactionReport.
     */
    public CrossGatewayRetrieve_Send(String eventOutcome, String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
    			ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
    			ParticipantObject patient, ParticipantObject report, CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
			try {
				//build Event
				EventIdentificationType ei = new EventIdentificationType();
				// Event ID, action code "R" and event type code are fixed, so every instance
				// records the same kind of event and only the outcome varies.
				ei.addEventID(AuditEventID.EXPORT);
				ei.addEventActionCode(new EventActionCodeType("R"));
				// A no-argument GregorianCalendar holds the current time in the default time zone,
				// so the event time is the moment this object is built.
				ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
				ei.addEventTypeCode(AuditEventTypeCode.CROSS_GATEWAY_RETRIEVE);
				ei.addEventOutcomeIndicator(eventOutcome);
				setEvent(ei);
			
				//build source
				AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
				asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
				asi.addAuditSourceID(auditSourceID);
				asi.addAuditSourceTypeCode(auditSourceType);
				setSource(asi);
				
				if (source!=null) {
					ActiveParticipantType2 ap1 = new ActiveParticipantType2();
					// The source system is marked as requestor and also carries its network access
					// point ID and type, which the human requestor entry does not.
					ap1.addUserIsRequestor(new SchemaBoolean(true));
					ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
					ap1.addUserID(source.getId());
					ap1.addUserName(source.getName());
					ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
					ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
					addParticipant(ap1);
				}
				
				if (destination!=null) {
					ActiveParticipantType2 ap2 = new ActiveParticipantType2();
					// Destination is the only participant marked false for requestor and the only
					// one that also records an alternative user ID.
					ap2.addUserIsRequestor(new SchemaBoolean(false));
					ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
					ap2.addUserID(destination.getId());
					ap2.addUserName(destination.getName());
					ap2.addAlternativeUserID(destination.getAlternativeId());
					ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
					ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
					addParticipant(ap2);
				}
				if (humanRequestor!=null) {
					ActiveParticipantType2 ap3 = new ActiveParticipantType2();
					// This entry records just ID and name with requestor true, so when source and
					// human requestor are both given, two entries carry the requestor flag.
					ap3.addUserIsRequestor(new SchemaBoolean(true));
					ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
					ap3.addUserID(humanRequestor.getId());
					ap3.addUserName(humanRequestor.getName());				
					addParticipant(ap3);
				}
				
				/* Start building participant object identification */
				if (patient!=null) {
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					poit.addParticipantObjectTypeCode("1");
					poit.addParticipantObjectTypeCodeRole("1");
					poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
					poit.addParticipantObjectID(patient.getId());
					poit.addParticipantObjectName(patient.getName());
					
					// The patient detail is added whether or not a detail value is set, always
					// with the fixed type "Patient Data"; the patient's own detail type is never
					// read.
					TypeValuePairType detail = new TypeValuePairType();					
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
					
					poit.addParticipantObjectDataLifeCycle("1");
					addObject(poit);
				}
				if (report!=null) {
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					// Report and transaction entries share type code "2" and role "3"; the report
					// takes its ID type from the table, while the transaction entry takes it from
					// the caller.
					poit.addParticipantObjectTypeCode("2");
					poit.addParticipantObjectTypeCodeRole("3");
					
					poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_REPORTNUMBER);
					poit.addParticipantObjectID(report.getId());
					poit.addParticipantObjectName(report.getName());
					
					// Each of the two detail pairs is added only when both its type and its value
					// are non-null, so a report carries zero, one or two details.
					if (report.getDetailType()!=null && report.getDetailValue()!=null) {
						TypeValuePairType detail = new TypeValuePairType();					
						detail.addtype(report.getDetailType());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(report.getDetailValue());
						detail.addvalue(sch64);
						poit.addParticipantObjectDetail(detail);
					}
					if (report.getDetailType2()!=null && report.getDetailValue2()!=null) {
						TypeValuePairType detail2 = new TypeValuePairType();					
						detail2.addtype(report.getDetailType2());
						SchemaBase64Binary sch64 = new SchemaBase64Binary();
						sch64.setValue(report.getDetailValue2());
						detail2.addvalue(sch64);					
						poit.addParticipantObjectDetail(detail2);
					}
					addObject(poit);
				}
				
				//transaction
				if (transaction!=null && transactionReport!=null) {
					ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
					poit.addParticipantObjectTypeCode("2");
					poit.addParticipantObjectTypeCodeRole("3");
					
					// The caller's transaction code becomes the ID type code of this entry.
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
					// This entry gets lifecycle "9", the patient gets "1" and the report gets
					// none.
					poit.addParticipantObjectDataLifeCycle("9");
					addObject(poit);
				}

				
			} catch (Exception e) {
				// Any exception, checked or runtime, becomes an AuditTrailException; only the
				// original message and stack trace are copied into it.
				AuditTrailException ae = new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
			}


    }
}
