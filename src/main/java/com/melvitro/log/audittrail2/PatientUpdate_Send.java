/*
 * Builds an audit record for a change to a patient record sent to a destination. The event and
 * audit-source sections are filled from fixed codes and the arguments. Then one active-participant
 * entry is added for each non-null party, and one participant-object entry each for the current
 * patient, the previous patient and a transaction report. The short constructor fixes the event
 * type code and hands off to the full one, which does all the work and turns any failure into an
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
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

/**
 * There are no other members, so an instance is complete once construction returns; otherwise the
 * constructor throws.
 */
public class PatientUpdate_Send extends AuditMessage2 {
   
	/**
	 * Callers that don't choose an event type code get PATIENT_IDENTITY_FEED; every other argument
	 * is passed through unchanged and in the same order.
	 */
	public PatientUpdate_Send(
                String eventOutcome,
                String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
                ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
                ParticipantObject patient, ParticipantObject previouspatient,
                CodedEntry transaction, ParticipantObject transactionReport)
					throws AuditTrailException {
            this(AuditEventTypeCode.PATIENT_IDENTITY_FEED,
                    eventOutcome,
                    auditSourceID, auditSourceEnterpriseID, auditSourceType,
                    source, destination, humanRequestor,
                    patient, previouspatient,
                    transaction, transactionReport);
    }

    /**
     * eventTypeCode is written as given, so the same update layout can carry another type code.
     * Any participant or object argument may be null, and its entry is then left out.
     */
    public PatientUpdate_Send(
            	   CodedEntry eventTypeCode,
                   String eventOutcome,
                   String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
                   ActiveParticipant source, ActiveParticipant destination, ActiveParticipant humanRequestor,
                   ParticipantObject patient, ParticipantObject previouspatient,
                   CodedEntry transaction, ParticipantObject transactionReport)
					throws AuditTrailException
   {
		try {

			// The event section is set first. Its time comes from a new GregorianCalendar, so it
			// is the moment this constructor runs, in the default time zone.
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.PATIENT_RECORD);
			// The action code is "U" for every record this class builds, whatever eventTypeCode is
			// passed.
			ei.addEventActionCode(new EventActionCodeType("U"));
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(eventTypeCode);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			AuditSourceIdentificationType asi =	new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);

				// The sender is marked as requestor and carries the network access point ID and
				// type; the human requestor entry below carries neither.
				if (source != null) {
						ActiveParticipantType2 ap1 = new ActiveParticipantType2();
						ap1.addUserIsRequestor(new SchemaBoolean(true));
						ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
						ap1.addUserID(source.getId());
						ap1.addUserName(source.getName());
						ap1.addAlternativeUserID(source.getAlternativeId());
						ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
						ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
						addParticipant(ap1);
				}

				if (destination != null) {
					ActiveParticipantType2 ap2 = new ActiveParticipantType2();
					// The destination is the only participant in this record marked as not the
					// requestor.
					ap2.addUserIsRequestor(new SchemaBoolean(false));
					ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
					ap2.addUserID(destination.getId());
					ap2.addUserName(destination.getName());
					ap2.addAlternativeUserID(destination.getAlternativeId());
					ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
					ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
					addParticipant(ap2);
				}

				// Only the ID and name are copied for the human user; any alternative ID or
				// network access point on the argument is ignored.
				if (humanRequestor != null) {
						ActiveParticipantType2 ap3 = new ActiveParticipantType2();
						ap3.addUserIsRequestor(new SchemaBoolean(true));
						ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
						ap3.addUserID(humanRequestor.getId());
						ap3.addUserName(humanRequestor.getName());
						addParticipant(ap3);
				}

				// The current and previous patient get separate entries with the same type, role
				// and ID type codes. Only the data life cycle value tells them apart: "1" here and
				// "3" for the previous patient.
				if ( patient != null ) {
						ParticipantObjectIdentificationType poit =	new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode( "1" );
						poit.addParticipantObjectTypeCodeRole( "1" );
						poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
						poit.addParticipantObjectID( patient.getId() );   // patientId
						poit.addParticipantObjectName( patient.getName() );

						// A detail pair is attached only when its type and value are both
						// non-null. If either is null, the detail is dropped and the entry is
						// still added without it.
						if ( patient.getDetailType()  != null && patient.getDetailValue() != null) {
							TypeValuePairType detail = new TypeValuePairType();
							detail.addtype( patient.getDetailType() );
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue( patient.getDetailValue() );
							detail.addvalue( sch64 );
							poit.addParticipantObjectDetail( detail );
						}

						poit.addParticipantObjectDataLifeCycle( "1" );   // origination
						addObject(poit);
				  }

				// When this is null, only the current patient's entry appears in the record.
				if ( previouspatient != null ) {
						ParticipantObjectIdentificationType poit =	new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode( "1" );
						poit.addParticipantObjectTypeCodeRole( "1" );
						poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
						poit.addParticipantObjectID( previouspatient.getId() );   // patientId
						poit.addParticipantObjectName( previouspatient.getName() );

						if ( previouspatient.getDetailType()  != null && previouspatient.getDetailValue() != null) {
							TypeValuePairType detail = new TypeValuePairType();
							detail.addtype( previouspatient.getDetailType() );
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue( previouspatient.getDetailValue() );
							detail.addvalue( sch64 );
							poit.addParticipantObjectDetail( detail );
						}

						poit.addParticipantObjectDataLifeCycle( "3" );
						addObject(poit);
				  }

				// Both the coded transaction (used as the ID type code) and the report must be
				// non-null; otherwise no report entry is written and no error is raised. Up to two
				// detail pairs are copied under the same both-present rule. For example, a report
				// with type and value set but type2 null yields one detail.
				if ( transaction != null  &&  transactionReport != null ) {
						ParticipantObjectIdentificationType poit =	new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode( "2" );
						poit.addParticipantObjectTypeCodeRole( "3" );  // report
						poit.addParticipantObjectIDTypeCode( transaction );
						poit.addParticipantObjectID( transactionReport.getId() );   // patientReportId
						poit.addParticipantObjectName( transactionReport.getName() );  // name
						if ( transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null) {
							TypeValuePairType detail = new TypeValuePairType();
							detail.addtype( transactionReport.getDetailType() );
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue( transactionReport.getDetailValue() );
							detail.addvalue( sch64 );
							poit.addParticipantObjectDetail( detail );
						}
						if ( transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null) {
							TypeValuePairType detail = new TypeValuePairType();
							detail.addtype( transactionReport.getDetailType2() );
							SchemaBase64Binary sch64 = new SchemaBase64Binary();
							sch64.setValue( transactionReport.getDetailValue2() );
							detail.addvalue( sch64 );
							poit.addParticipantObjectDetail( detail );
						}
						poit.addParticipantObjectDataLifeCycle( "9" );
						addObject(poit);
				  }

		} catch (Exception e) {
				// Any exception raised above, checked or unchecked, is rethrown as
				// AuditTrailException. It keeps the original message and stack trace, so the trace
				// points at the failing step rather than at this catch block.
				AuditTrailException ae = new AuditTrailException(e.getMessage());
				ae.setStackTrace(e.getStackTrace());
				throw ae;
		}
	}
}
