package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.CodedEntry;
import com.melvitro.log.base.ParticipantObject;
import com.melvitro.log.tables.AuditActiveParticipantRoleID;
import com.melvitro.log.tables.AuditEventID;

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
 * Audit message for a security alert; unlike the retrieve messages, the event type code is
 * supplied by the caller.
 */
public class SecurityAlert extends AuditMessage2 {
	/**
	 * SecurityAlert Constructor
	 * 
	 * Participants and objects passed as null are left out of the message.
	 * 
	 * @param eventOutcome
	 *            - (from AuditEventOutcome)
	 * @param eventTypeCode
	 *            - (CodedValueType from AuditEventTypeCode)
	 * @param auditSourceID
	 *            - the ID of the audit source
	 * @param auditSourceEnterpriseID
	 *            - the Enterprise ID of the audit source
	 * @param auditSourceType
	 *            - the type of audit source (CodedValueType from
	 *            AuditSourceTypeCode)
	 * @param user
	 *            - the personal information about the person who caused the
	 *            log item
	 * @param organization
	 *            (optional) - the personal information about the organization
	 *            of the person who caused the log item
	 * @param transaction
	 *            - the ID type code of the transaction participant object
	 * @param transactionReport
	 *            - the ID of the transaction and optionally the type and value
	 *            of up to two detail entries. The type/role of this
	 *            participant object is "2/3"
	 */
	public SecurityAlert(String eventOutcome, CodedValueType eventTypeCode,
			String auditSourceID, String auditSourceEnterpriseID,
			CodedValueType auditSourceType, ActiveParticipant user,
			ActiveParticipant organization, CodedEntry transaction,
			ParticipantObject transactionReport)
	throws AuditTrailException 
	{

		// Any failure while building the message is rethrown below as an AuditTrailException.
		try
		{			
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.SECURITY_ALERT);
			// Action code "E" is fixed for every alert, whatever event type code is passed in.
			ei.addEventActionCode(new EventActionCodeType("E"));
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			// The caller's event type code goes into the message as given; no default is used when
			// it is null.
			ei.addEventTypeCode(eventTypeCode);  
			ei.addEventOutcomeIndicator(eventOutcome);
			this.setEvent(ei);

			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			this.setSource(asi);

			// The user is recorded with the APPLICATION role and is not a requestor, while the
			// organization is recorded as the requestor.
			if (user != null) {
				ActiveParticipantType2 ap1 = new ActiveParticipantType2();
				ap1.addUserIsRequestor(new SchemaBoolean(false));
				ap1.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION);
				ap1.addUserID(user.getId());
				ap1.addUserName(user.getName());
				ap1.addAlternativeUserID(user.getAlternativeId());
				addParticipant(ap1);
			}

			// The organization entry carries no alternative ID, unlike the user.
			if (organization != null) {
				ActiveParticipantType2 ap2 = new ActiveParticipantType2();
				ap2.addUserIsRequestor(new SchemaBoolean(true));
				ap2.addRoleIDCode(AuditActiveParticipantRoleID.SPIRIT_LOCAL_CENTRAL_ADAPTER);
				ap2.addUserID(organization.getId());
				ap2.addUserName(organization.getName());
				addParticipant(ap2);
			}
			
			// The transaction object is written only when both the ID type code and the report are
			// present; if either is null, it is left out.
			if ((transaction != null) && (transactionReport != null))
			{
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");				// system object
				poit.addParticipantObjectTypeCodeRole("3");			// role 3 implies report
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				// Each detail pair needs both its type and its value, and the two pairs are
				// checked on their own, so either pair can appear without the other.
				if ((transactionReport.getDetailType() != null) && (transactionReport.getDetailValue() != null)){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				if ((transactionReport.getDetailType2() != null) && (transactionReport.getDetailValue2() != null)){
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType2());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue2());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				poit.addParticipantObjectDataLifeCycle("9");   // 9 means 'Export'
				addObject(poit);
			}
		}//end try
		catch (Exception e)
		{
			// Only the message and stack trace are kept; the original exception is not attached as
			// the cause.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	} //end constructor   

}//end class
