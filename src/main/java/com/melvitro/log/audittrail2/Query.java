/*
 * Builds one audit message for a query event. The constructor fills the event identification and
 * the audit source, then appends up to three active participants and up to two participant objects
 * through the inherited setEvent, setSource, addParticipant and addObject calls. Each optional
 * piece is skipped when its argument is null, so the message holds only what the caller supplied.
 * Participants are added in the order source, destination, human requestor, and objects in the
 * order query, report. Any exception raised while building is rethrown as AuditTrailException, and
 * because a constructor that throws returns no object, a partly filled message never reaches the
 * caller.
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
 * Query audit message whose event type code is always PATIENT_MANAGEMENT; all content is fixed at
 * construction, and the class declares no fields of its own.
 */
public class Query extends AuditMessage2 {

	/**
	 * Konstruktor fuer Eventtype Query mit EventTypeCode PATIENT_MANAGEMENT
	 *
	 * @param eventOutcome wird als String im EventOutcomeIndicator uebergeben
	 * @param auditSourceID ID der Audit-Quelle
	 * @param auditSourceEnterpriseID Enterprise-Site-ID der Audit-Quelle
	 * @param auditSourceType Typ der Audit-Quelle
	 * @param source optional
	 * @param destination optional
	 * @param humanRequestor optional
	 * @param participantObjectQuery darf NULL sein, wenn query nicht geloggt werden soll
	 * @param sopClassUID wird als ParticipantObjectID der Query uebergeben
	 * @param transferSyntaxUID wird als Detail "TransferSyntax" der Query uebergeben
	 * @param transaction IDTypeCode des Reports, darf NULL sein
	 * @param transactionReport Report, wird nur geloggt wenn auch transaction gesetzt ist
	 *
	 * @throws AuditTrailException
	 */
	public Query (String eventOutcome,
			String auditSourceID,String auditSourceEnterpriseID,CodedValueType auditSourceType,
			ActiveParticipant source,
			ActiveParticipant destination,
			ActiveParticipant humanRequestor,
			byte[] participantObjectQuery,
			String sopClassUID,
			String transferSyntaxUID,
			CodedEntry transaction,
			ParticipantObject transactionReport)
			throws AuditTrailException{
		try{
			/**
			 * Setting Event
			 * eventActionCode: E - Ausfuehren
			 * EventTypeCode: PATIENT_MANAGEMENT
			 */

			EventIdentificationType ei = new EventIdentificationType();
			// The event ID is QUERY for every instance, and the event time comes from a new
			// GregorianCalendar, so it records the moment this constructor runs in the JVM default
			// time zone.
			ei.addEventID(AuditEventID.QUERY);
			ei.addEventActionCode(new EventActionCodeType("E"));
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.PATIENT_MANAGEMENT);
			// eventOutcome is passed on as given; nothing in this constructor checks it.
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);

			/**
			 * Setting Source
			 * Source-Information im Header, Parameter deckt das ab
			 */
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			// The three audit source values come straight from the parameters, with no null check
			// here.
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);

	        /**
			 * Setting Activity Participant(s)
			 */
			// ------------------------------------------------------------------
	        // Source hinzufuegen (Requestor)
			// ------------------------------------------------------------------
			if(source != null){
			  ActiveParticipantType2 ap1 = new ActiveParticipantType2();
			  // Source and human requestor are flagged as requestors (true) and destination is not
			  // (false); only id and name are copied from each ActiveParticipant.
			  ap1.addUserIsRequestor(new SchemaBoolean(true));
			  ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
			  ap1.addUserID(source.getId());
              ap1.addUserName(source.getName());
			  addParticipant(ap1);
			}
	        // ------------------------------------------------------------------
	        // Destination hinzufuegen
	        // ------------------------------------------------------------------
			if(destination != null){
			  ActiveParticipantType2 ap2 = new ActiveParticipantType2();
			  ap2.addUserIsRequestor(new SchemaBoolean(false));
			  ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
			  ap2.addUserID(destination.getId());
              ap2.addUserName(destination.getName());
			  addParticipant(ap2);
			}
	        // ------------------------------------------------------------------
			// Anwender (human requestor) hinzufuegen
	        // ------------------------------------------------------------------
			if (humanRequestor != null){
			  ActiveParticipantType2 ap3 = new ActiveParticipantType2();
			  ap3.addUserIsRequestor(new SchemaBoolean(true));
			  ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
			  ap3.addUserID(humanRequestor.getId());
              ap3.addUserName(humanRequestor.getName());
			  addParticipant(ap3);
			}

	        // ------------------------------------------------------------------
			// participantObjectQuery: Abfrage wird geloggt
	        // ------------------------------------------------------------------
			 if(participantObjectQuery!= null){
			    // A query object is written only when the raw query bytes are present; sopClassUID
			    // and transferSyntaxUID are read only inside this branch, so with a null query
			    // they are ignored entirely.
			    ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
			    poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("3");
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.SOP_CLASS_UID);
                poit.addParticipantObjectID(sopClassUID);
                SchemaBase64Binary sch64query=new SchemaBase64Binary();
                // The query bytes are stored as they arrive; this class does no encoding or
                // charset conversion on them.
                sch64query.setValue(participantObjectQuery);
                poit.addParticipantObjectQuery(sch64query);
                TypeValuePairType detail = new TypeValuePairType();
                detail.addtype("TransferSyntax");
                SchemaBase64Binary sch64 = new SchemaBase64Binary();
                // String.getBytes() uses the platform default charset, so non-ASCII text can yield
                // different bytes on different JVMs; a null transferSyntaxUID throws
                // NullPointerException here, which the catch below turns into AuditTrailException.
                sch64.setValue(transferSyntaxUID.getBytes());
                detail.addvalue(sch64);
                poit.addParticipantObjectDetail(detail);
                addObject(poit);
			 }

	        // ------------------------------------------------------------------
			// participantObjectReport
	        // ------------------------------------------------------------------
			 if(transaction!= null && transactionReport != null){
			    ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
			    poit.addParticipantObjectTypeCode("2"); // 1 = person 2 = system object
                poit.addParticipantObjectTypeCodeRole("3"); // Report
                poit.addParticipantObjectIDTypeCode(transaction);
                poit.addParticipantObjectID(transactionReport.getId());
                poit.addParticipantObjectName(transactionReport.getName());
                // Up to two detail pairs are attached, each only when both its type and its value
                // are non-null; for example, a first pair with a type but a null value is dropped
                // while the second pair is still checked on its own.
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
                // Each report object gets data life cycle "9", while the query object above gets
                // no life cycle value at all.
                poit.addParticipantObjectDataLifeCycle("9");
                addObject(poit);
			 }

		}catch (Exception e){
			// Only the message and stack trace of the caught exception are carried over, and the
			// exception is not attached as the cause, so callers see only AuditTrailException.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
		}
	}

	/**
	 * Builds two base64 values from the same text, one by setValue on its default-charset bytes
	 * and one through the String constructor, and prints the toString of each so the two ways of
	 * building can be compared on the console.
	 */
	public static void main (String [ ] args){

		String strBinary = "hallo123.123";

		SchemaBase64Binary sch64query = new SchemaBase64Binary();
		sch64query.setValue(strBinary.getBytes());
		System.out.println("sch64query a[]" + sch64query.toString());

		// Assigning the same literal again keeps the input identical for both values, so any
		// difference in the printed output comes from the construction path alone.
		strBinary = "hallo123.123";
		SchemaBase64Binary sch64query1 = new SchemaBase64Binary(strBinary);
		System.out.println("sch64query b[]" + sch64query1.toString());

	}

}
