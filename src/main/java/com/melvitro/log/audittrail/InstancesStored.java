/*
 * Describes an instance-store event as an audit message in two shapes: an IHE year-4 node that
 * wraps a RemoteNodeType and an InstancesAction element, and an ATNA AuditMessageType. Both shapes
 * come from the same two fields, which are set in the constructor or through the setters, and each
 * call builds a fresh tree. The IHE builder skips a null field, but the ATNA builder reads the
 * remote node and the action description directly, so both must be set before it is called. The
 * description supplies the action, the acting user and the participant objects, and the remote
 * node supplies the destination participant.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.InstancesAction;
import generated.map.ihe.InstancesStoredType;
import generated.map.ihe.RemoteNodeType;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class InstancesStored extends AuditMessage {

    private RemoteNode remoteNode;
    private InstanceActionDescription instanceActionDescription;


    public InstancesStored(RemoteNode remoteNode,
                           InstanceActionDescription instanceActionDescription) {
        this.remoteNode = remoteNode;
        this.instanceActionDescription = instanceActionDescription;
    }

    public InstanceActionDescription getInstanceActionDescription() {
        return instanceActionDescription;
    }


    public void setInstanceActionDescription(InstanceActionDescription instanceActionDescription) {
        this.instanceActionDescription = instanceActionDescription;
    }

    public RemoteNode getRemoteNode() {
        return remoteNode;
    }

    public void setRemoteNode(RemoteNode remoteNode) {
        this.remoteNode = remoteNode;
    }


    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        InstancesStoredType ist = new InstancesStoredType();
        // Each section builds its own node, which is cast to the IHE element type expected here; a
        // null section simply leaves that element out.
        if (getRemoteNode() != null) {
            ist.addRemoteNode((RemoteNodeType) getRemoteNode().getGeneratedNode());
        }
        if (getInstanceActionDescription() != null) {
            ist.addInstanceActionDescription((InstancesAction) getInstanceActionDescription().getGeneratedNode());
        }
        ihetype.addInstancesStored(ist);
        return ihetype;
    }



    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        AuditMessageType amt = new AuditMessageType();
        EventIdentificationType ei = new EventIdentificationType();
        // The action is matched case-insensitively: "Create", "Delete" and "Modify" give C, D and
        // U, and any other text, such as "Access", falls through to R. A null action throws a
        // NullPointerException from toUpperCase.
        if (instanceActionDescription.getObjectAction().toUpperCase().equals("Create".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("C"));
        } else if (instanceActionDescription.getObjectAction().toUpperCase().equals("Delete".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("D"));
        } else if (instanceActionDescription.getObjectAction().toUpperCase().equals("Modify".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("U"));
        } else {
            ei.addEventActionCode(new EventActionCodeType("R"));
        }
        // The event time is the moment this node is built, not a time taken from the description,
        // and the outcome below is always "0".
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        ei.addEventID(General.DICOM_INSTANCES_TRANSFERRED);
        ei.addEventOutcomeIndicator("0");
        amt.addEventIdentification(ei);

        
        ActiveParticipantType2 ap1 = new ActiveParticipantType2();
        // The source user ID prefers the local user name, then the AET of the user's remote node;
        // with neither, no user ID is added, but the participant still gets the SOURCE role.
        if (instanceActionDescription.getUser() != null && instanceActionDescription.getUser().getLocalUser() != null) {
            ap1.addUserID(instanceActionDescription.getUser().getLocalUser());
        } else if (instanceActionDescription.getUser() != null &&
                instanceActionDescription.getUser().getRemoteNode() != null) {
            ap1.addUserID(instanceActionDescription.getUser().getRemoteNode().getAet());
        }
        ap1.addRoleIDCode(General.SOURCE);
        amt.addActiveParticipant(ap1);

        ActiveParticipantType2 ap2 = new ActiveParticipantType2();
        // The destination participant is filled from the remote node's host name, address and AET,
        // so remoteNode must not be null here.
        ap2.addUserID(remoteNode.getHostName());
        ap2.addAlternativeUserID(remoteNode.getHostAddress());
        ap2.addUserName(remoteNode.getAet());
        ap2.addRoleIDCode(General.DESTINATION);
        amt.addActiveParticipant(ap2);


        AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
        asi.addAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        asi.addAuditSourceID(getAuditSourceID());
        asi.addAuditSourceTypeCode(getAuditSourceTypeCode());
        amt.addAuditSourceIdentification(asi);

        InstanceActionDescription iad = getInstanceActionDescription();
        // Participant objects are copied in array order; the array must not be null, and an empty
        // one adds no participant objects.
        ParticipantObjectIdentificationType[] participant_objects = iad.getPaticipantObjects();
        for (int i = 0; i < participant_objects.length; i++) {
            amt.addParticipantObjectIdentification(participant_objects[i]);
        }
        return amt;

    }
}
