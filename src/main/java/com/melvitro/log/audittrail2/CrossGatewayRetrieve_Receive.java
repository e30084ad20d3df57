/*
 * Builds an audit message for a received cross-gateway retrieve, with the export event ID, the
 * cross-gateway-retrieve event type and action code "R", filling the event, source, participant
 * and object parts held by AuditMessage2. The requestor flags are the reverse of the query and
 * transfer messages: here the destination is flagged as requestor and the source is not.
 * Participant objects are added in the order patient, retrieved report, transaction report, each
 * only when its argument is non-null. Any exception during construction is rethrown as
 * AuditTrailException with the original message and stack trace.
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

/**
 * Audit Message for a received Cross Gateway Retrieve.
 *  • The event-id is Export, the event-type-code is Cross Gateway Retrieve.
 *  • Source, Destination and human requestor are recorded as Active Participants.
 *  • A "Participant Object Identification" entry for the Patient (type code 1, role 1, RFC-3881 patient number).
 *  • A "Participant Object Identification" entry for the retrieved report (type code 2, role 3, RFC-3881 URI).
 *  • A "Participant Object Identification" entry for the transaction (type code 2, role 3).
 */

public class CrossGatewayRetrieve_Receive extends AuditMessage2 {

	/**
	 * Every participant and object argument may be null to omit its entry; transaction and
	 * transactionReport must both be non-null for the transaction entry to appear.
	 */
	public CrossGatewayRetrieve_Receive(String eventOutcome, String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
			ActiveParticipant source, ActiveParticipant destination,
			ActiveParticipant humanRequestor, 
			ParticipantObject patient, 
			ParticipantObject report,
			CodedEntry transaction, ParticipantObject transactionReport ) throws AuditTrailException {
		try{
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.EXPORT);
			// action code for record
			ei.addEventActionCode (new EventActionCodeType ("R"));			
			
			// The event time is the current instant when this constructor runs, not a time passed
			// in by the caller.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.CROSS_GATEWAY_RETRIEVE);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			// The source is recorded with requestor set to false and includes an alternative user
			// ID, which the destination entry below does not set.
			if ( source != null ){
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(false));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			// The destination is the requestor in this message; it records a network access point
			// ID and type but no alternative user ID.
			if ( destination != null ){
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(true));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}
			// The human requestor entry holds only an ID and a name, flagged as requestor like the
			// destination.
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
				poit.addParticipantObjectTypeCode("1");
				poit.addParticipantObjectTypeCodeRole("1");
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
				poit.addParticipantObjectID(patient.getId());
				poit.addParticipantObjectName(patient.getName());
				// A patient without both a detail type and a detail value gets no detail pair;
				// when both exist, the type written is the fixed "Patient Data", not
				// getDetailType().
				if ( patient.getDetailType() != null && patient.getDetailValue() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype("Patient Data");
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(patient.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("1");
				addObject(poit);
			}
			if ( report != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The report is identified by the URI ID type, and up to two detail pairs follow,
				// each added only when both its type and its value are non-null.
				poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_URI);
				poit.addParticipantObjectID(report.getId());
				poit.addParticipantObjectName(report.getName());
				if ( report.getDetailType() != null && report.getDetailValue() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(report.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ( report.getDetailType2() != null && report.getDetailValue2() != null ){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(report.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				addObject(poit);
			}
			// Both arguments must be given; for example, a transaction code with a null
			// transactionReport records nothing for the transaction.
			if ( transaction != null && transactionReport  != null ){
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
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
			// Only the message and stack trace are carried over, so a NullPointerException from a
			// participant or object getter surfaces to callers as an AuditTrailException.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
		
	}

}
