/*
 * Describes an actor configuration change and renders it either as an IHE Year 4 ActorConfig
 * element or as an ATNA audit message. The constructor or setters fill description, user and
 * config type. getGeneratedNode wraps these values in an IHEYr4Type. getGeneratedATNANode builds
 * event identification, two active participants derived from the user, and an audit source section
 * from the inherited getters. Each call builds a new tree, so setter changes show up in the next
 * call.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.atna.EventOutcomeIndicator;
import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.map.ihe.ActorConfigType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.UserType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class ActorConfig extends AuditMessage {

    private String description;
    
    private String configType;

    private User user;
    
    /**
     * Expected configType values; neither the constructor nor setConfigType checks against them.
     */
    public final static String configTypeNetworking = "Networking";
    
    public final static String configTypeSecurity = "Security";

    public ActorConfig(String description, User user, String configType) {
        this.description = description;
        this.user = user;
        this.configType = configType;
    }

    public String getConfigType() {
        return this.configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        ActorConfigType act = new ActorConfigType();
        act.addDescription(this.getDescription());
        // A missing user still yields a user element, built from an empty string, so the IHE
        // element always carries one.
        if (getUser() != null) {
            act.addUser((UserType)getUser().getGeneratedNode());
        }
        else {
            act.addUser(new UserType(""));
        }
        act.addConfigType(this.getConfigType());
        ihetype.addActorConfig(act);
        return ihetype;
    }
    
    /**
     * Unlike getGeneratedNode, this path calls getUser() without a null check, so a user must be
     * set before calling it.
     */
    public generated.xml.Node getGeneratedATNANode() throws Exception {
      
    	AuditMessageType amt = new AuditMessageType();
		
		EventIdentificationType ei = new EventIdentificationType();
		ei.addEventActionCode(new EventActionCodeType("E"));
		// The event time is the moment this method runs.
		ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
		ei.addEventOutcomeIndicator(EventOutcomeIndicator.SUCCESS);
		ei.addEventID(General.APPLICATION_ACTIVITY);
		// The description replaces the display name in this message's copy of the shared code
		ei.addEventTypeCode(General.SECURITY_CONFIGURATION);
		ei.getEventTypeCodeAt(0).replacedisplayNameAt(getDescription(), 0);
		amt.addEventIdentification(ei);
		
		ActiveParticipantType2 ap1 = new ActiveParticipantType2();

		// With a remote node, the application participant is identified by the node's host;
		// otherwise by the local user name.
		if (getUser().getRemoteNode() != null) {
			ap1.addUserID(getUser().getRemoteNode().getHost());
		} else
			ap1.addUserID(getUser().getLocalUser());
		
		ap1.addUserIsRequestor(new SchemaBoolean(false));
		ap1.addRoleIDCode(General.APPLICATION);
		amt.addActiveParticipant(ap1);
		
		ActiveParticipantType2 ap2 = new ActiveParticipantType2();
		// For a remote user, the launcher has the host as user ID and the AET as alternative ID.
		// For a local user, only the alternative ID is set, to the local user name. The user name
		// is the local user in both cases.
		if (getUser().getRemoteNode() != null) {
			ap2.addUserID(getUser().getRemoteNode().getHost());
			ap2.addAlternativeUserID(getUser().getRemoteNode().getAet());
		} else
			ap2.addAlternativeUserID(getUser().getLocalUser());
		ap2.addUserIsRequestor(new SchemaBoolean(true));
		ap2.addUserName(getUser().getLocalUser());
		ap2.addRoleIDCode(General.APPLICATION_LAUNCHER);
		amt.addActiveParticipant(ap2);
		
		// Site, source ID and source type come from the inherited AuditMessage getters.
		AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
		asi.addAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
		asi.addAuditSourceID(getAuditSourceID());
		asi.addAuditSourceTypeCode(getAuditSourceTypeCode());
		amt.addAuditSourceIdentification(asi);
		
		return amt;
    }
    
}
