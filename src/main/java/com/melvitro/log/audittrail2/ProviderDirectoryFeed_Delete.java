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
 * This is IHE ProviderDirectoryFeed Delete
 * Audit message for a delete performed through the provider information feed.
 */
public class ProviderDirectoryFeed_Delete extends AuditMessage2 {
	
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
    public ProviderDirectoryFeed_Delete (String outcome, String sourceIP, String sourceName, CodedValueType sourceCode, ActiveParticipant source_participant, ActiveParticipant dest_participant, ActiveParticipant userIdentificationParticipant, ParticipantObject queryObject, CodedEntry detailType, ParticipantObject detailObject) throws AuditTrailException {
	
    // Every failure in the steps below, including a null query text or a null participant field,
    // is rethrown as AuditTrailException with the original message and stack trace. The original
    // exception is not attached as the cause, so a null message stays null.
    try {
    	
	// Start the constructor
	// The Event Identification Event, Action Code, and Date is required
	EventIdentificationType event = new EventIdentificationType();
	// The event ID is the same as for a feed modify. Only the action code on the next line tells a
	// delete from an update, so the two must stay paired.
	event.addEventID (AuditEventID.IMPORT);
	// "D" is the delete action code in the DICOM audit vocabulary.
	event.addEventActionCode (new EventActionCodeType("D"));
	// The timestamp is the moment this object is built, not when the delete itself ran. Build the
	// message right after the operation to keep them close.
	event.addEventDateTime (new SchemaDateTime(new GregorianCalendar()));
	event.addEventTypeCode (AuditEventTypeCode.PROVIDER_INFORMATION_FEED);
	
	// 0 - Success/ 4 – Minor failure/ 8 – serious failure/ 12 – major failure
	event.addEventOutcomeIndicator (outcome);
	
	// Set the event identification on the message
	setEvent (event);
	
	// Audit Source ID is required
	AuditSourceIdentificationType sourceInfo = new AuditSourceIdentificationType();
	// The site name goes into the enterprise site field and the IP goes into the source ID, not
	// the other way round.
	sourceInfo.addAuditEnterpriseSiteID (sourceName);
	sourceInfo.addAuditSourceID (sourceIP);
	sourceInfo.addAuditSourceTypeCode (sourceCode);
	setSource (sourceInfo);
	
	// Active Participant is minimized to include the ID of the participant and if known, the access point information
	// (IP address or machine name)
	if (source_participant != null) {
		// The source is marked as the requestor, and the destination below is not. Swapping these
		// flags reverses who is recorded as asking for the delete.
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
	// Each participant is optional. A null argument leaves that role out of the message instead of
	// failing.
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
	// The user entry carries only an ID and a name, with no network access point.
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
		// Objects are added in call order, so the query always comes before the detail when both
		// are given.
		ParticipantObjectIdentificationType detailInfo = new ParticipantObjectIdentificationType();		
		// Under DICOM codes, type 2 is a system object, role 20 is a job, and lifecycle 1 is
		// origination.
		detailInfo.addParticipantObjectTypeCode ("2"); // TODO - should be enumerated
		detailInfo.addParticipantObjectTypeCodeRole ("20"); 
		detailInfo.addParticipantObjectIDTypeCode (ParticipantObjectIDType.IHE_TRANSACTION_PROVIDER_INFORMATION_FEED);
		detailInfo.addParticipantObjectID (queryObject.getId());
		SchemaBase64Binary base64 = new SchemaBase64Binary();
		// A non-null queryObject must also return a non-null query, or this call throws and the
		// whole message fails.
		base64.setValue (queryObject.getQuery().getBytes());
		detailInfo.addParticipantObjectQuery (base64);
		detailInfo.addParticipantObjectDataLifeCycle ("1");
		addObject (detailInfo);
	}
	
	// The second ParticipantObject in the ParticipantObjectIdentification set: the detail, if given
	if (detailType != null && detailObject != null) {
		ParticipantObjectIdentificationType detailInfo = new ParticipantObjectIdentificationType();		
								
		detailInfo.addParticipantObjectTypeCode ("2"); // TODO - should be enumerated
		// Role 3 is a report, and lifecycle 9 on the line below is also a report in DICOM codes.
		detailInfo.addParticipantObjectTypeCodeRole ("3"); 
		detailInfo.addParticipantObjectIDTypeCode (detailType);
		detailInfo.addParticipantObjectID (detailObject.getId());
		detailInfo.addParticipantObjectName (detailObject.getName());
		
		// Each type/value pair is added only when both halves are non-null. A pair with a single
		// half is dropped without an error.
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
