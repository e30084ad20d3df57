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
 * This is IHE ProviderDirectoryFeed Modify
 * Audit message for an update performed through the provider information feed.
 */
public class ProviderDirectoryFeed_Modify extends AuditMessage2 {
	
    /**
     * Constructor builds the audit message
     * @param outcome                       Event outcome indicator
     * @param sourceIP                      Source ip info
     * @param sourceName                    Source name info
     * @param sourceCode                    Source code type info
     * @param source_participant		    Active participant identification
     * @param dest_participant              Active participant identification
	 * @param userIdentificationParticipant             Active participant user identification info
	 * @param queryObject					The query information
	 * @param detailType					The type of detail
	 * @param detailObject                  Pointer to events audited
     */
    public ProviderDirectoryFeed_Modify (String outcome, String sourceIP, String sourceName, CodedValueType sourceCode, ActiveParticipant source_participant, ActiveParticipant dest_participant, ActiveParticipant userIdentificationParticipant, ParticipantObject queryObject, CodedEntry detailType, ParticipantObject detailObject) throws AuditTrailException {
	
    // Every failure below, such as a null query text, comes out as AuditTrailException with the
    // original message and stack trace copied over. The original exception is not kept as the
    // cause.
    try {
    	
	// Start the constructor
	// The Event Identification Event, Action Code, and Date is required
	EventIdentificationType event = new EventIdentificationType();
	// The event ID is shared with the feed delete. The "U" action code on the next line is what
	// marks this as an update.
	event.addEventID (AuditEventID.IMPORT);
	// "U" is the update action code in the DICOM audit vocabulary.
	event.addEventActionCode (new EventActionCodeType("U"));
	// The timestamp is taken when this object is built, not when the update happened.
	event.addEventDateTime (new SchemaDateTime(new GregorianCalendar()));
	event.addEventTypeCode (AuditEventTypeCode.PROVIDER_INFORMATION_FEED);
	
	// 0 - Success/ 4 – Minor failure/ 8 – serious failure/ 12 – major failure
	event.addEventOutcomeIndicator (outcome);
	
	// Set the event identification on the message
	setEvent (event);
	
	// Audit Source ID is required
	AuditSourceIdentificationType sourceInfo = new AuditSourceIdentificationType();
	// The site name goes into the enterprise site field and the IP goes into the source ID.
	sourceInfo.addAuditEnterpriseSiteID (sourceName);
	sourceInfo.addAuditSourceID (sourceIP);
	sourceInfo.addAuditSourceTypeCode (sourceCode);
	setSource (sourceInfo);
	
	// Active Participant is minimized to include the ID of the participant and if known, the access point information
	// (IP address or machine name)
	if (source_participant != null) {
		// The source is flagged as requestor and the destination is not. Swapping them reverses
		// who is recorded as making the change.
		ActiveParticipantType2 participant_source = new ActiveParticipantType2();
		participant_source.addUserIsRequestor (new SchemaBoolean(true));
		participant_source.addRoleIDCode (AuditActiveParticipantRoleID.SOURCE);
		participant_source.addUserID (source_participant.getId());
		participant_source.addUserName (source_participant.getName());
		participant_source.addAlternativeUserID (source_participant.getAlternativeId());
		participant_source.addNetworkAccessPointID (source_participant.getNetworkAccessPointId());
		participant_source.addNetworkAccessPointTypeCode (source_participant.getNetworkAccessPointType()); // 1 - Machine Name/2 - IP Address
		addParticipant (participant_source);
	}
	// A null participant argument simply leaves that role out of the message.
	if (dest_participant != null) {
		ActiveParticipantType2 participant_dest = new ActiveParticipantType2();
		participant_dest.addUserIsRequestor (new SchemaBoolean(false));
		participant_dest.addRoleIDCode (AuditActiveParticipantRoleID.DESTINATION);
		participant_dest.addUserID (dest_participant.getId());
		participant_dest.addUserName (dest_participant.getName());
		participant_dest.addAlternativeUserID (dest_participant.getAlternativeId());
		participant_dest.addNetworkAccessPointID (dest_participant.getNetworkAccessPointId());
		participant_dest.addNetworkAccessPointTypeCode (dest_participant.getNetworkAccessPointType()); // 1 - Machine Name/2 - IP Address
		addParticipant (participant_dest);
	}
	// The user entry has no alternative ID or network access point.
	if (userIdentificationParticipant != null) {
		ActiveParticipantType2 participant_user = new ActiveParticipantType2();
		participant_user.addUserIsRequestor (new SchemaBoolean(true));
		participant_user.addRoleIDCode (AuditActiveParticipantRoleID.USER);
		participant_user.addUserID (userIdentificationParticipant.getId());
		participant_user.addUserName (userIdentificationParticipant.getName());
		addParticipant (participant_user);
	}
	
	// The first ParticipantObject in the ParticipantObjectIdentification set: the query, if given
	if (queryObject != null) {
		// The query object is added before the detail, so it is always first when both are
		// present.
		ParticipantObjectIdentificationType detailInfo = new ParticipantObjectIdentificationType();		
		// In DICOM codes, type 2 means system object, role 20 means job, and lifecycle 1 means
		// origination.
		detailInfo.addParticipantObjectTypeCode ("2"); // TODO - should be enumerated
		detailInfo.addParticipantObjectTypeCodeRole ("20"); 
		detailInfo.addParticipantObjectIDTypeCode (ParticipantObjectIDType.IHE_TRANSACTION_PROVIDER_INFORMATION_FEED);
		detailInfo.addParticipantObjectID (queryObject.getId());
		SchemaBase64Binary base64 = new SchemaBase64Binary();
		// If a non-null queryObject returns a null query, this line throws and no message is
		// built.
		base64.setValue (queryObject.getQuery().getBytes());
		detailInfo.addParticipantObjectQuery (base64);
		detailInfo.addParticipantObjectDataLifeCycle ("1");
		addObject (detailInfo);
	}
	
	// The second ParticipantObject in the ParticipantObjectIdentification set: the detail, if given
	if (detailType != null && detailObject != null) {
		ParticipantObjectIdentificationType detailInfo = new ParticipantObjectIdentificationType();		
								
		detailInfo.addParticipantObjectTypeCode ("2"); // TODO - should be enumerated
		// Role 3 and lifecycle 9 below both denote a report in DICOM codes.
		detailInfo.addParticipantObjectTypeCodeRole ("3"); 
		detailInfo.addParticipantObjectIDTypeCode (detailType);
		detailInfo.addParticipantObjectID (detailObject.getId());
		detailInfo.addParticipantObjectName (detailObject.getName());
		
		// Each pair is written only when both its type and its value are non-null. Up to two pairs
		// can be added.
		if (detailObject.getDetailType() != null && detailObject.getDetailValue() != null) {
			TypeValuePairType detail1 = new TypeValuePairType();
			detail1.addtype (detailObject.getDetailType());
			SchemaBase64Binary detail1base64 = new SchemaBase64Binary();
			detail1base64.setValue (detailObject.getDetailValue());
			detail1.addvalue (detail1base64);
			detailInfo.addParticipantObjectDetail (detail1);
		}
		if (detailObject.getDetailType2() != null && detailObject.getDetailValue2() != null) {
			TypeValuePairType detail2 = new TypeValuePairType();
			detail2.addtype (detailObject.getDetailType2());
			SchemaBase64Binary detail2base64 = new SchemaBase64Binary();
			detail2base64.setValue (detailObject.getDetailValue2());
			detail2.addvalue (detail2base64);
			detailInfo.addParticipantObjectDetail (detail2);
		}
		detailInfo.addParticipantObjectDataLifeCycle ("9");
		addObject (detailInfo);
	}
	}
	catch (Exception exception) {
		AuditTrailException auditException = new AuditTrailException (exception.getMessage());
		auditException.setStackTrace (exception.getStackTrace());
		throw auditException;
		}
	}
}
