/*
 * Records an actor start or stop and renders it as an IHE Year 4 ActorStartStop element or an ATNA
 * audit message. getGeneratedNode copies the actor name and action, and embeds the user's own
 * generated node. getGeneratedATNANode maps the action text to a start or stop event type. It
 * names this actor as the application and the user's actor name as the launcher.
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
import generated.map.ihe.ActorStartStopType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.UserType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class ActorStartStop extends AuditMessage {

    private String actorName;

    private String applicationAction;

    private User user;

    /**
     * Reference action values; getGeneratedATNANode compares the stored action against them
     * ignoring case.
     */
    public final static String applicationActionStart = "Start";

    public final static String applicationActionStop = "Stop";

    public ActorStartStop(String actorName, String applicationAction, User user) {
        this.actorName = actorName;
        this.applicationAction = applicationAction;
        this.user = user;
    }

    public String getActorName() {
        return this.actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getApplicationAction() {
        return this.applicationAction;
    }

    public void setApplicationAction(String applicationAction) {
        this.applicationAction = applicationAction;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        ActorStartStopType ast = new ActorStartStopType();
        ast.addActorName(this.getActorName());
        ast.addApplicationAction(this.getApplicationAction());
        // getUser() is dereferenced and its node cast to UserType, so a user must be set.
        ast.addUser((UserType)this.getUser().getGeneratedNode());
        ihetype.addActorStartStop(ast);
        return ihetype;
    }
    
    public generated.xml.Node getGeneratedATNANode() throws Exception {
    	
    	AuditMessageType amt = new AuditMessageType();
		
		EventIdentificationType ei = new EventIdentificationType();
		ei.addEventActionCode(new EventActionCodeType("E"));
		ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
		ei.addEventOutcomeIndicator(EventOutcomeIndicator.SUCCESS);
		ei.addEventID(General.APPLICATION_ACTIVITY);
		// Both sides are upper-cased, so "stop" or "Stop" selects APPLICATION_STOP. Any action
		// other than start or stop adds no event type code at all.
		if (getApplicationAction().toUpperCase().equals(ActorStartStop.applicationActionStart.toUpperCase()))
			ei.addEventTypeCode(General.APPLICATION_START);
		else if (getApplicationAction().toUpperCase().equals(ActorStartStop.applicationActionStop.toUpperCase()))
			ei.addEventTypeCode(General.APPLICATION_STOP);
		amt.addEventIdentification(ei);
		
		// Audit source values come from the inherited getters. This section is added before the
		// participants.
		AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
		asi.addAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
		asi.addAuditSourceID(getAuditSourceID());
		asi.addAuditSourceTypeCode(getAuditSourceTypeCode());
		amt.addAuditSourceIdentification(asi);
		
		ActiveParticipantType2 ap1 = new ActiveParticipantType2();
		// The application participant is this message's actor name, while the launcher below is
		// the actor name held by the user object.
		ap1.addUserID(this.getActorName());
		ap1.addUserIsRequestor(new SchemaBoolean(false));
		ap1.addRoleIDCode(General.APPLICATION);
		amt.addActiveParticipant(ap1);

		ActiveParticipantType2 ap2 = new ActiveParticipantType2();
		ap2.addUserID(this.user.getActorName());
		ap2.addUserIsRequestor(new SchemaBoolean(true));
		ap2.addRoleIDCode(General.APPLICATION_LAUNCHER);
		amt.addActiveParticipant(ap2);

    	return amt;
    }
}
