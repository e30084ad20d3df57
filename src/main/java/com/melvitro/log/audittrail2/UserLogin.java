/*
 * Builds one audit record for a user login inside the constructor. It writes an event
 * identification with the user-authentication event ID and the login type code, plus an audit
 * source section. It then adds up to three active participants, for the user, the organization and
 * the application, and an optional transaction report object. A null participant argument is
 * skipped. Any failure, including a failure to resolve the local host address, surfaces as an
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

import java.net.InetAddress;
import java.util.GregorianCalendar;

/**
 * All record content is supplied through the constructor arguments.
 */
public class UserLogin extends AuditMessage2
{
	/**
	 * The transaction report is added only when both transaction and transactionReport are
	 * non-null.
	 */
	public UserLogin(String eventOutcome, 
			String auditSourceID, 
			String auditSourceEnterpriseID, 
			CodedValueType auditSourceType,
			ActiveParticipant user, 
			ActiveParticipant organization,
			ActiveParticipant destination,
			CodedEntry transaction,
			ParticipantObject transactionReport) throws AuditTrailException
	{
		super();
		try
		{
			EventIdentificationType ei = new EventIdentificationType();
			ei.addEventID(AuditEventID.USER_AUTHENTICATION);
			ei.addEventActionCode(new EventActionCodeType("E"));
			// The event time is taken when the record is constructed, in the default time zone.
			ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
			ei.addEventTypeCode(AuditEventTypeCode.LOGIN);
			ei.addEventOutcomeIndicator(eventOutcome);
			setEvent(ei);
			
			AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
			asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
			asi.addAuditSourceID(auditSourceID);
			asi.addAuditSourceTypeCode(auditSourceType);
			setSource(asi);
			
			// The user participant carries an ID, a name and an alternative ID, but no network
			// access point.
			if(user != null)
			{
				ActiveParticipantType2 ap = new ActiveParticipantType2();
				ap.addUserIsRequestor(new SchemaBoolean(true));
				ap.addRoleIDCode(AuditActiveParticipantRoleID.USER);
				ap.addUserID(user.getId());
				ap.addUserName(user.getName());
				ap.addAlternativeUserID(user.getAlternativeId());
				addParticipant(ap);
			}
			
			if(organization != null)
			{
				ActiveParticipantType2 ap = new ActiveParticipantType2();
				// Every participant built in this constructor is flagged as requestor, including
				// the organization and the application.
				ap.addUserIsRequestor(new SchemaBoolean(true));
				ap.addRoleIDCode(AuditActiveParticipantRoleID.ORGANIZATION);
				ap.addUserID(organization.getId());
				ap.addUserName(organization.getName());
				addParticipant(ap);
			}
			
			if(destination != null)
			{
				ActiveParticipantType2 ap = new ActiveParticipantType2();
				ap.addUserIsRequestor(new SchemaBoolean(true));
				ap.addRoleIDCode(AuditActiveParticipantRoleID.APPLICATION);
				ap.addUserID(destination.getId());
				ap.addUserName(destination.getName());
				// The network access point is not read from the destination argument. Its type
				// code is the fixed "2", and its ID is this machine's own address from
				// InetAddress.getLocalHost(), which can throw UnknownHostException.
				ap.addNetworkAccessPointTypeCode("2");
				ap.addNetworkAccessPointID(InetAddress.getLocalHost().getHostAddress());
				addParticipant(ap);
			}
			
			if((transaction != null)&&(transactionReport != null))
			{
				ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
				poit.addParticipantObjectTypeCode("2");
				poit.addParticipantObjectTypeCodeRole("3");
				// The report's ID type code is whatever coded entry the caller passes as
				// transaction.
				poit.addParticipantObjectIDTypeCode(transaction);
				poit.addParticipantObjectID(transactionReport.getId());
				poit.addParticipantObjectName(transactionReport.getName());
				
				if((transactionReport.getDetailType() != null)&&(transactionReport.getDetailValue() != null))
				{
					TypeValuePairType detail = new TypeValuePairType();
					detail.addtype(transactionReport.getDetailType());
					SchemaBase64Binary sch64 = new SchemaBase64Binary();
					sch64.setValue(transactionReport.getDetailValue());
					detail.addvalue(sch64);
					poit.addParticipantObjectDetail(detail);
				}
				
				// The two detail pairs are added independently, so the report can hold zero, one
				// or two of them.
				if((transactionReport.getDetailType2() != null)&&(transactionReport.getDetailValue2() != null))
				{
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
		}
		catch(Exception e)
		{
			// The wrapped exception keeps the original message and stack trace, so a host lookup
			// failure is still traceable to where it was thrown.
			AuditTrailException ae = new AuditTrailException(e.getMessage());
			ae.setStackTrace(e.getStackTrace());
			throw ae;
		}
	}
}
