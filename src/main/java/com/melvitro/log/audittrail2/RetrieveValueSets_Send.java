/*
 * Builds the audit message for the sending side of a value-set retrieval, entirely inside its
 * constructor. The event identification is filled and stored first, then the audit source. After
 * that come up to three active participants and at most one participant object, each passed to the
 * inherited setEvent, setSource, addParticipant and addObject. A null participant or value set is
 * skipped rather than rejected, and any exception raised while building is rethrown as
 * AuditTrailException.
 */
package com.melvitro.log.audittrail2;

import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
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
 * Audit Trail for Cross Gateway Retrieve Value Set Sent
 */
public class RetrieveValueSets_Send extends AuditMessage2
{
    private static final long serialVersionUID = -1024360148088530648L;

    /**
     * The strings and auditSourceType are used without any null check. Only source, destination,
     * humanRequestor and valueSet are optional, so a caller may omit any of those four
     * independently.
     */
    public RetrieveValueSets_Send(String eventOutcome, String auditSourceID,String auditSourceEnterpriseID,
            CodedValueType auditSourceType, ActiveParticipant source, ActiveParticipant destination, 
            ActiveParticipant humanRequestor, ParticipantObject valueSet) 
        throws AuditTrailException
    {
        try
        {
            EventIdentificationType ei = new EventIdentificationType();
            // The sending side logs EXPORT with action "R", whereas RetrieveValueSets_Receive logs
            // IMPORT with "C" for the same event type.
            ei.addEventID(AuditEventID.EXPORT);
            ei.addEventActionCode(new EventActionCodeType("R"));
            // The timestamp is taken when the object is constructed, from a new GregorianCalendar
            // in the default time zone, because the constructor accepts no event time.
            ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
            ei.addEventTypeCode(AuditEventTypeCode.RETRIEVE_VALUE_SETS);
            // eventOutcome is passed through as given, with no check here against the allowed
            // outcome codes.
            ei.addEventOutcomeIndicator(eventOutcome);
            this.setEvent(ei);
    
            // The three audit source values are copied straight from the arguments, identifying
            // the local gateway that writes this record.
            AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
            asi.addAuditEnterpriseSiteID(auditSourceEnterpriseID);
            asi.addAuditSourceID(auditSourceID);
            asi.addAuditSourceTypeCode(auditSourceType);
            this.setSource(asi);
    
            if (source != null){
                //Source (requesting gateway and requesting adapter)
                ActiveParticipantType2 ap1 = new ActiveParticipantType2();
                ap1.addUserID(source.getId());
                ap1.addAlternativeUserID(source.getAlternativeId());
                ap1.addUserName(source.getName());
                // The source and the human requestor are flagged as requestors; the destination is not.
                ap1.addUserIsRequestor(new SchemaBoolean(true));
                ap1.addRoleIDCode(AuditActiveParticipantRoleID.SOURCE);
                // Source and destination carry network access point type and ID, taken from the
                // participant's own getters.
                ap1.addNetworkAccessPointTypeCode(source.getNetworkAccessPointType());
                ap1.addNetworkAccessPointID(source.getNetworkAccessPointId());
                addParticipant(ap1);
            }
    
            if (destination != null){
                //Destination  (receiving gateway and receiving adapter)
                ActiveParticipantType2 ap2 = new ActiveParticipantType2();
                ap2.addUserID(destination.getId());
                ap2.addAlternativeUserID(destination.getAlternativeId());
                ap2.addUserName(destination.getName());
                ap2.addUserIsRequestor(new SchemaBoolean(false));
                ap2.addRoleIDCode(AuditActiveParticipantRoleID.DESTINATION);
                ap2.addNetworkAccessPointTypeCode(destination.getNetworkAccessPointType());
                ap2.addNetworkAccessPointID(destination.getNetworkAccessPointId());
                addParticipant(ap2);
            }
    
            // The human requestor is recorded with ID, alternative ID, name and the USER role
            // only, without network access point fields.
            if (humanRequestor != null){
                //Origination User (if known)
                ActiveParticipantType2 ap3 = new ActiveParticipantType2();
                ap3.addUserID(humanRequestor.getId());
                ap3.addAlternativeUserID(humanRequestor.getAlternativeId());
                ap3.addUserName(humanRequestor.getName());
                ap3.addUserIsRequestor(new SchemaBoolean(true));
                ap3.addRoleIDCode(AuditActiveParticipantRoleID.USER);
                addParticipant(ap3);
            }
    
            // The value set object is always written with exactly one detail entry. Its type label
            // is fixed as "Value Set Version", and getDetailType on the value set is never
            // consulted.
            if (valueSet != null)
            {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode("2");			// system object
                poit.addParticipantObjectTypeCodeRole("3");		// role 3 implies report
                poit.addParticipantObjectDataLifeCycle("1");   	// 1 means 'Origin of Creation'
                poit.addParticipantObjectIDTypeCode(ParticipantObjectIDType.RFC3881_REPORTNUMBER);
                poit.addParticipantObjectID(valueSet.getId());
                poit.addParticipantObjectName(valueSet.getName());
                TypeValuePairType detail = new TypeValuePairType();
                detail.addtype("Value Set Version");
                // The detail value is wrapped as base64 binary so arbitrary content fits the
                // schema's typed value field.
                SchemaBase64Binary sch64 = new SchemaBase64Binary();
                sch64.setValue(valueSet.getDetailValue());
                detail.addvalue(sch64);
                poit.addParticipantObjectDetail(detail);
                addObject(poit);
            }
        }//end try
        catch (Exception e)
        {
            // Any exception from building the message, checked or runtime, surfaces as
            // AuditTrailException. Copying the stack trace makes it point at where the failure
            // actually happened, not at this catch block.
            AuditTrailException ae = new AuditTrailException(e.getMessage());
            ae.setStackTrace(e.getStackTrace());
            throw ae;
        }
    } //end constructor

} //end class
