/*
 * Builds an audit record for a policy submission, laid out like the other policy records but with
 * the policy-submitted event ID. The event section is filled first (execute action,
 * access-management type, current time), then the source section from the arguments. Then come
 * optional user, organization and destination participants and an optional report object carrying
 * the policy ID. Nulls omit entries rather than failing, and any exception is rethrown as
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

public class PolicySubmitted extends AuditMessage2 {
   
		 private static final long serialVersionUID = -8235916509091968938L;

		 /**
		  * Only the event ID distinguishes this constructor's output from the enforcement and
		  * deletion records built with the same arguments.
		  */
		 public PolicySubmitted(
							String eventOutcome,
							String auditSourceID, String auditSourceEnterpriseID, CodedValueType auditSourceType,
							ActiveParticipant user, ActiveParticipant organization, ActiveParticipant destination,
							CodedEntry transaction, ParticipantObject transactionReport
			        )
							throws AuditTrailException
		{
			try {

				EventIdentificationType ei =	new EventIdentificationType();
				ei.addEventID(AuditEventID.POLICY_SUBMITTED);
				ei.addEventActionCode(new EventActionCodeType("E"));  //E=execute
				// The time is captured at construction, in the default time zone.
				ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
				ei.addEventTypeCode(AuditEventTypeCode.ACCESS_MANAGEMENT);
				ei.addEventOutcomeIndicator(eventOutcome);
				setEvent(ei);

				AuditSourceIdentificationType asi =	new AuditSourceIdentificationType();
				asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
				asi.addAuditSourceID(auditSourceID);
				asi.addAuditSourceTypeCode(auditSourceType);
				setSource(asi);

				// Marked as requestor; an alternative ID is copied only for this participant.
				if (user != null) {
					ActiveParticipantType2 ap1 = new ActiveParticipantType2();
					ap1.addUserIsRequestor(new SchemaBoolean(true));
					ap1.addRoleIDCode(AuditActiveParticipantRoleID.USER);
					ap1.addUserID(user.getId());
					ap1.addUserName(user.getName());
					ap1.addAlternativeUserID(user.getAlternativeId());
					addParticipant(ap1);
				}

				// Requestor as well, with ID and name only.
				if (organization != null) {
					ActiveParticipantType2 ap2 = new ActiveParticipantType2();
					ap2.addUserIsRequestor(new SchemaBoolean(true));
					ap2.addRoleIDCode(AuditActiveParticipantRoleID.ORGANIZATION);
					ap2.addUserID(organization.getId());
					ap2.addUserName(organization.getName());
					addParticipant(ap2);
				}

				// Recorded under the application role as the non-requesting party, with ID and
				// name only.
				if (destination != null) {
					ActiveParticipantType2 ap3 = new ActiveParticipantType2();
					ap3.addUserIsRequestor(new SchemaBoolean(false));
					ap3.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION);
					ap3.addUserID(destination.getId());
					ap3.addUserName(destination.getName());
					addParticipant(ap3);
				}

				// Skipped silently unless both the transaction code and the report are given. The
				// code becomes the ID type code and the report's ID the submitted policy's ID.
				// Each of the two detail pairs is added only when both its type and its value are
				// non-null.
				if ( transaction != null  &&  transactionReport != null ) {
						ParticipantObjectIdentificationType poit =	new ParticipantObjectIdentificationType();
						poit.addParticipantObjectTypeCode( "2" );
						poit.addParticipantObjectTypeCodeRole( "3" );  // report
						poit.addParticipantObjectIDTypeCode( transaction );
						poit.addParticipantObjectID( transactionReport.getId() );   // policy Id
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
					// Rethrows any failure as AuditTrailException with the original message and
					// stack trace attached.
					AuditTrailException ae = new AuditTrailException(e.getMessage());
					ae.setStackTrace(e.getStackTrace());
					throw ae;
			}
		}
}
