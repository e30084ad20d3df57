/*
 * Builds the audit message for a registry SQL query. The constructor sets the event and the audit
 * source, then appends the optional source, destination and human requestor participants and up to
 * three participant objects for patient, submission set and report. Each optional piece is added
 * only when its argument is non-null, in that fixed order, through the inherited setEvent,
 * setSource, addParticipant and addObject. Failures during construction reach the caller only as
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
 * Differs from Query in its event type code and in describing a patient and a submission set
 * instead of raw query bytes; all state comes from the constructor.
 */
public class QueryRegistry_SQL extends AuditMessage2 {

	/**
	 * Konstruktor für Eventtype Query mit EventTypeCode REGISTRY_SQL_QUERY
	 *
	 * @param patient darf NULL sein
	 * @param submissionSet darf NULL sein
	 *
	 * @throws AuditTrailException
	 */
	public QueryRegistry_SQL (String eventOutcome,
			String auditSourceID,String auditSourceEnterpriseID,CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			ParticipantObject patient,
			ParticipantObject submissionSet,
			CodedEntry transaction,
			ParticipantObject transactionReport)
			throws AuditTrailException{
		try{
			// ------------------------------------------------------------------
			// Setting Event
			// eventActionCode: E - Ausfuehren
			// EventTypeCode: REGISTRY_SQL_QUERY
			// ------------------------------------------------------------------
			EventIdentificationType ei = new EventIdentificationType();
			// The event ID stays QUERY, and only the type code below marks the event as
			// REGISTRY_SQL_QUERY; the event time is the moment of construction.
			ei.addEventID(AuditEventID.QUERY);
			ei.addEventActionCode(new EventActionCodeType("E"));
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.REGISTRY_SQL_QUERY);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			// ------------------------------------------------------------------
			// Setting Source
			// Source-Information im Header, Parameter deckt das ab
			// ------------------------------------------------------------------
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			// The audit source values are copied unchanged; nothing checks them for null here.
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);

			// ------------------------------------------------------------------
			// Setting Activity Participant(s)
			// Source, Destination, User
			// ------------------------------------------------------------------
			if(source != null){
			  // Source and human requestor carry a requestor flag of true and destination false;
			  // each participant takes only id and name, so any other ActiveParticipant fields are
			  // not copied.
			  ActiveParticipantType2 ap1 = new ActiveParticipantType2();
			  ap1.addUserIsRequestor(new SchemaBoolean(true));
			  ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
			  ap1.addUserID(source.getId());
			  ap1.addUserName(source.getName());
			  addParticipant(ap1);
			}

			if(destination != null){
			  ActiveParticipantType2 ap2 = new ActiveParticipantType2();
              ap2.addUserIsRequestor(new SchemaBoolean(false));
			  ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
			  ap2.addUserID(destination.getId());
			  ap2.addUserName(destination.getName());
			  addParticipant(ap2);
			}

			if (humanRequestor != null){
			  ActiveParticipantType2 ap3 = new ActiveParticipantType2();
			  ap3.addUserIsRequestor(new SchemaBoolean(true));
			  ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
			  ap3.addUserID(humanRequestor.getId());
			  ap3.addUserName(humanRequestor.getName());
			  addParticipant(ap3);
			}

			// ------------------------------------------------------------------
			// ParticipantObjectTypeCode = 1 ( Person)
			// ParticipantObjectTypeCodeRole = 1 ( patient)
			// ParticipantObjectIDTypeCode = RFC3881_PATIENTNUMBER
			// ParticipantObjectDetail type=Patient Data  value=DetailValue
			// ParticipantObjectDataLifeCycle = 1
			// ------------------------------------------------------------------
			if(patient!= null){
		        // The patient detail pair is always written when a patient is given, with the
		        // fixed type label "Patient Data"; patient.getDetailType is never read in this
		        // class.
		        ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
		        poit.addParticipantObjectTypeCode("1"); // 1 = person 2 = system object
		        poit.addParticipantObjectTypeCodeRole("1"); // Patient
		        poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_PATIENTNUMBER);
		        poit.addParticipantObjectID(patient.getId());
		        poit.addParticipantObjectName(patient.getName());
		        TypeValuePairType detail = new TypeValuePairType();
		        detail.addtype("Patient Data");
		        SchemaBase64Binary sch64 = new SchemaBase64Binary();
		        // Whatever getDetailValue returns, including null, is passed to setValue
		        // unchanged, since this branch has no check on it.
		        sch64.setValue(patient.getDetailValue());
		        detail.addvalue(sch64);
		        poit.addParticipantObjectDetail(detail);
		        poit.addParticipantObjectDataLifeCycle("1");
                addObject(poit);
			 }

			// ------------------------------------------------------------------
			// ParticipantObjectTypeCode = 2 (system object)
			// ParticipantObjectTypeCodeRole = 20 (Job)
			// ParticipantObjectIDTypeCode = XDS_SUBMISSION_SET
			// ParticipantObjectID= Wert uebergeben
			// ParticipantObjectName= Wert uebergeben
			// ------------------------------------------------------------------
			if(submissionSet!= null){
		        // The submission set object carries only ID and name, with no detail pair, and
		        // shares data life cycle "1" with the patient object.
		        ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
		        poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
		        poit.addParticipantObjectTypeCodeRole("20"); // Job
		        poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.XDS_SUBMISSION_SET);
		        poit.addParticipantObjectID(submissionSet.getId());
		        poit.addParticipantObjectName(submissionSet.getName());
		        poit.addParticipantObjectDataLifeCycle("1");
                addObject(poit);
			 }

			// ------------------------------------------------------------------
			//  Setting Participant(s) Object: Report
			// ------------------------------------------------------------------
			 if(transaction!= null && transactionReport != null){
			    ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
			    poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("3"); // Report
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // Each of the two detail pairs needs both type and value non-null, and they are
                // checked independently, so a report can carry zero, one or two pairs.
                if(transactionReport.getDetailType() != null && transactionReport.getDetailValue() != null){
                	TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                if(transactionReport.getDetailType2() != null && transactionReport.getDetailValue2() != null){
                	TypeValuePairType detail = new TypeValuePairType();
                    detail.addtype(transactionReport.getDetailType2());
                    SchemaBase64Binary sch64 = new SchemaBase64Binary();
                    sch64.setValue(transactionReport.getDetailValue2());
                    detail.addvalue(sch64);
                    poit.addParticipantObjectDetail(detail);
                }
                // Report objects get life cycle "9", distinct from the "1" used for patient and
                // submission set.
                poit.addParticipantObjectDataLifeCycle("9");
                addObject(poit);
			 }

		}catch (Exception e){
            // The caught exception's message and stack trace are copied into a new
            // AuditTrailException, but the original is not set as its cause, so its type is not
            // available to callers.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
		}
	}
}
