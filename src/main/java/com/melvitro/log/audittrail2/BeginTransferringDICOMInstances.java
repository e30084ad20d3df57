/*
 * Builds, at construction time, an audit message for the start of a DICOM instance transfer by
 * filling the event, audit-source, active-participant and participant-object parts that
 * AuditMessage2 holds, through setEvent, setSource, addParticipant and addObject. The event and
 * source parts are always set. Each participant or object entry is added only when its argument is
 * non-null, so a caller passes null for any role it does not want recorded. Any exception raised
 * while building is rethrown as an AuditTrailException with the same message and stack trace, so
 * callers handle a single checked type.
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

/**
 * Audit trail log for transfer of DCM files
 * Event Type: Begin Transferring DICOM Instances
 *
 * Records the source, destination and human requestor as active participants,
 * the patient and, when given, the transaction as participant objects.
 */
public class BeginTransferringDICOMInstances extends AuditMessage2 {

	/**
	 * The event ID is fixed, but the event type code comes from the caller; transaction and
	 * transactionReport count only as a pair, so passing one without the other records no
	 * transaction entry.
	 */
	public BeginTransferringDICOMInstances(String eventOutcome, CodedEntry eventType, 
				String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType, 
				ActiveParticipant source, ActiveParticipant destination,
				ActiveParticipant humanRequestor, 
				ParticipantObject patient, 
				CodedEntry transaction, ParticipantObject transactionReport) throws AuditTrailException {
		try{
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.BEGIN_TRANSFERRING_DICOM_INSTANCES);
			
			// action code for record
			ei.addEventActionCode (new EventActionCodeType ("E"));			
			
			// A new GregorianCalendar holds the current instant in the default time zone, so the
			// event time is the moment this object is constructed, not a time supplied by the
			// caller.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventType);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// Both the source and the human requestor are flagged as requestors and the
			// destination is not; each participant records only its ID and name, with no network
			// access point.
			if ( source != null ){
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(true));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				addParticipant(ap1);
			}
			if ( destination != null ){
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(false));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				addParticipant(ap2);
			}
			if ( humanRequestor != null ){
				ActiveParticipantType2 ap3 = new ActiveParticipantType2();
				ap3.addUserIsRequestor(new SchemaBoolean(true));
				ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap3.addUserID(humanRequestor.getId());
				ap3.addUserName(humanRequestor.getName());
				addParticipant(ap3);
			}
			if ( patient != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				// This entry identifies the patient by the patient-number ID type and carries the
				// patient's ID and name.
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				TypeValuePairType detail = new TypeValuePairType();
				// The detail type is always the fixed text "Patient Data", whatever the patient's
				// own detail type is, and no null check guards this detail, so each patient entry
				// gets exactly one detail pair.
				detail.addtype("Patient Data");
				SchemaBase64Binary sch64 = new SchemaBase64Binary();
				sch64.setValue(patient.getDetailValue());
				detail.addvalue(sch64);
				poit.addParticipantObjectDetail(detail);
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			// Both arguments must be non-null: transaction supplies the ID type code, and
			// transactionReport supplies the ID, the name and up to two detail pairs.
			if ( transaction != null && transactionReport  != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each detail pair is added only when both its type and its value are present; for
				// example, a report with type and value set but type2 null gets one detail, and
				// with neither set it gets none.
				if ( transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ( transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null ){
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
		}catch ( Exception e ){
			// Only the message and stack trace of the caught exception are copied; because the
			// constructor throws, no partly built message object reaches the caller.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}

}
