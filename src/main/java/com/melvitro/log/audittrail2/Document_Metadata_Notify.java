/*
 * Builds one audit record for a document metadata notification, filling the event identification,
 * the audit source, at most two active participants and at most two participant objects through
 * the inherited setEvent, setSource, addParticipant and addObject. All work runs in the
 * constructor, and each optional part is skipped when its argument is null. Any exception raised
 * while building is rethrown as an AuditTrailException with the original message and stack trace.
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

public class Document_Metadata_Notify extends AuditMessage2 {

	
	/**
	 * The three audit source arguments and eventOutcome are passed on without checks. The other
	 * arguments may be null, and each null one leaves its section out of the record.
	 */
	public Document_Metadata_Notify(String eventOutcome,
			String auditSourceID, 
			String auditSourceEnterpriseID,
			CodedValueType auditSourceType,
			
			ActiveParticipant source,
			ActiveParticipant destination,
			ParticipantObject report,
			CodedEntry transaction,
			ParticipantObject transactionReport
			
			) throws AuditTrailException {
	
	
		// Every step sits in one try block, so a failure partway through throws out of the
		// constructor and no record object is returned.
		try {
			// Event Identification
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.EXPORT);
			ei.addEventActionCode(new EventActionCodeType("R"));
			// The timestamp is the clock time when the constructor runs; no event time is passed
			// in.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.DOCUMENT_METADATA_NOTIFY);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			
			// Audit Source Information
			AuditSourceIdentificationType asi =
				new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			
			// Here the source is marked as not the requestor and the destination as the requestor,
			// the opposite of the subscribe record.
			if (source!=null) {
				// Active Participant : Source
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(false));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
				ap1.addUserID(source.getId());
				ap1.addUserName(source.getName());
				// Only the source participant carries an alternative user ID; the destination
				// block below sets none.
				ap1.addAlternativeUserID(source.getAlternativeId());
				ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
				ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
				addParticipant(ap1);
			}
			
			
			if (destination!=null) {
				// Active Participant : Destination
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(true));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
				ap2.addUserID(destination.getId());
				ap2.addUserName(destination.getName());
				ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
				ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
				addParticipant(ap2);
			}

			
			
			// The report becomes a participant object with fixed type code literals and a
			// report-number ID type. Its ID and name are copied from the ParticipantObject.
			if (report!=null) {
				// Report
				ParticipantObjectIdentificationType poit1 = 
					new ParticipantObjectIdentificationType();
				poit1.addParticipantObjectTypeCode("2");
				poit1.addParticipantObjectTypeCodeRole("3");
				poit1.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_REPORTNUMBER);
				poit1.addParticipantObjectID(report.getId());
				poit1.addParticipantObjectName(report.getName());
				// A detail pair is added only when both its type and its value are non-null; a
				// type with no value, or the reverse, is dropped without a message. The value
				// bytes go into a base64 binary wrapper.
				if (report.getDetailType()!=null &&
					report.getDetailValue()!=null) {
					TypeValuePairType detail1 = new TypeValuePairType();
					detail1.addtype(report.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue());
					detail1.addvalue(sch64);
					poit1.addParticipantObjectDetail(detail1);
				}
				
				// The second detail pair follows the same rule, so the report can carry zero, one
				// or two detail entries.
				if (report.getDetailType2()!=null &&
					report.getDetailValue2()!=null) {
					TypeValuePairType detail2 = new TypeValuePairType();
					detail2.addtype(report.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(report.getDetailValue2());
					detail2.addvalue(sch64);
					poit1.addParticipantObjectDetail(detail2);
				}
				addObject(poit1);
			}
			
			// Both the coded transaction and its report object are needed; if either is null, the
			// whole transaction object is left out.
			if (transaction!=null && transactionReport!=null) {
				// Transaction
				ParticipantObjectIdentificationType poit2 = 
					new ParticipantObjectIdentificationType();
				poit2.addParticipantObjectTypeCode("2");
				poit2.addParticipantObjectTypeCodeRole("3");
				// The ID type code here is the caller's CodedEntry, not a fixed table value as for
				// the report.
				poit2.addParticipantObjectIDTypeCode(transaction);
				poit2.addParticipantObjectID(transactionReport.getId());
				poit2.addParticipantObjectName(transactionReport.getName());
				if (transactionReport.getDetailType()!=null &&
					transactionReport.getDetailValue()!=null) {
					TypeValuePairType detail1 = new TypeValuePairType();
					detail1.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail1.addvalue(sch64);
					poit2.addParticipantObjectDetail(detail1);
				}
				if (transactionReport.getDetailType2()!=null &&
					transactionReport.getDetailValue2()!=null) {
					TypeValuePairType detail1 = new TypeValuePairType();
					detail1.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail1.addvalue(sch64);
					poit2.addParticipantObjectDetail(detail1);
				}
				// Only the transaction object gets a data life cycle value; the report object gets
				// none.
				poit2.addParticipantObjectDataLifeCycle("9");
				addObject(poit2);
			}
			
			
	
		}
		catch(Exception e){
			// Only the message and stack trace are copied to the new exception.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
	
	
	
	
}
