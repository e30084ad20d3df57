/*
 * Records the start of storing DICOM instances on a storage node and renders it as an IHE Year 4
 * BeginStoringInstances element or as an ATNA message. The IHE form adds the instance description
 * and the node only when they are set. The ATNA form dereferences both. The node supplies the
 * destination AET, and the description supplies every participant object.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.map.ihe.BeginStoringInstancesType2;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.InstancesAction;
import generated.map.ihe.RemoteNodeType;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class BeginStoringInstances extends AuditMessage {

	/**
	 * The storage node, read and written through getStorageNode and setStorageNode.
	 */
	private RNode rNode;

	private InstanceActionDescription instanceActionDescription;

	public BeginStoringInstances(RNode rNode, InstanceActionDescription instanceActionDescription) {
		this.rNode = rNode;
		this.instanceActionDescription = instanceActionDescription;
	}

	public InstanceActionDescription getInstanceActionDescription() {
		return this.instanceActionDescription;
	}

	public void setInstanceActionDescription(InstanceActionDescription instanceActionDescription) {
		this.instanceActionDescription = instanceActionDescription;
	}

	public RNode getStorageNode() {
		return this.rNode;
	}

	public void setStorageNode(RNode rNode) {
		this.rNode = rNode;
	}

	public generated.xml.Node getGeneratedNode() throws Exception {
		IHEYr4Type ihetype = new IHEYr4Type();
		BeginStoringInstancesType2 bsit = new BeginStoringInstancesType2();
		// Either part may be null here; a null part is simply left out of the element.
		if (this.getInstanceActionDescription() != null) {
			bsit.addInstanceActionDescription((InstancesAction) this.getInstanceActionDescription().getGeneratedNode());
		}
		if (this.getStorageNode() != null) {
			bsit.addRNode((RemoteNodeType) getStorageNode().getGeneratedNode());
		}
		ihetype.addBeginStoringInstances(bsit);
		return ihetype;
	}
	
	/**
	 * The node and the instance description must both be set, since this method calls into each
	 * without a check.
	 */
	public generated.xml.Node getGeneratedATNANode() throws Exception {
	
		AuditMessageType amt = new AuditMessageType();
	
		EventIdentificationType ei = new EventIdentificationType();
		ei.addEventActionCode(new EventActionCodeType("E"));
		ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
		ei.addEventID(General.BEGIN_TRANSFERRING_DICOM_INSTANCES);
		amt.addEventIdentification(ei);
		
		ActiveParticipantType2 ap1 = new ActiveParticipantType2();
		// The source participant gets an empty user ID, so only its role identifies it.
		ap1.addUserID("");
		ap1.addRoleIDCode(General.SOURCE);
		amt.addActiveParticipant(ap1);

		ActiveParticipantType2 ap2 = new ActiveParticipantType2();
		ap2.addUserID(this.rNode.getAet());
		ap2.addRoleIDCode(General.DESTINATION);
		amt.addActiveParticipant(ap2);

		InstanceActionDescription iad = this.getInstanceActionDescription();
		// Participant objects are appended in array order; an empty array adds none.
		ParticipantObjectIdentificationType[] participant_objects = iad.getPaticipantObjects();
		for (int i = 0; i < participant_objects.length; ++i) {
			amt.addParticipantObjectIdentification(participant_objects[i]);
		}
		
		return amt;
	}
}
