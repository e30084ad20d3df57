/*
 * Builds the two renderings of the audit-log-use event described in the class comment.
 * getGeneratedNode emits an IHE Year 4 AuditLogUsed element that carries only usage and user.
 * getGeneratedATNANode emits event identification, application and launcher participants, and one
 * participant object. That object carries loggingURI under a fixed name, so the URI appears only
 * in the ATNA form.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.atna.EventOutcomeIndicator;
import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.ParticipantObjectTypeCodeRoleType;
import generated.atna.dicom95.ParticipantObjectTypeCodeType;
import generated.map.ihe.AuditLogUsedType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.UsageType;
import generated.map.ihe.UserType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

/**
 * <p>Records a use of the security audit log.</p>
 * 
 * <p><code>usage</code> &mdash; how the audit log was used.</p>
 * 
 * <p><code>user</code> &mdash; the user when this event occurred.</p>
 * 
 * <p><code>loggingURI</code> &mdash; the URI of the security audit log, "undefined" if not given.</p>
 *
 */
public class AuditLogUsed extends AuditMessage {

    private String usage;
    
    private User user;
    
    private String loggingURI;

    /**
     * The two-argument form stores the literal "undefined" as loggingURI.
     */
    public AuditLogUsed(String usage, User user) {
        this.user = user;
        this.usage = usage;
        this.loggingURI = "undefined";
    }

    public AuditLogUsed(String usage, User user, String loggingURI) {
        this.user = user;
        this.usage = usage;
        this.loggingURI = loggingURI;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getUsage() {
        return this.usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getLoggingURI() {
        return this.loggingURI;
    }

    public void setLoggingURI(String loggingURI) {
        this.loggingURI = loggingURI;
    }

    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        AuditLogUsedType alut = new AuditLogUsedType();
        alut.addUsage(new UsageType(this.getUsage()));
        // The user must be set; its generated node is cast to UserType.
        alut.addUser((UserType)this.getUser().getGeneratedNode());
        ihetype.addAuditLogUsed(alut);
        
        return ihetype;
    }
	
	public generated.xml.Node getGeneratedATNANode() throws Exception {
		
		AuditMessageType amt = new AuditMessageType();
		
		EventIdentificationType ei = new EventIdentificationType();
		// This action code is "R", while the start/stop and configuration messages use "E".
		ei.addEventActionCode(new EventActionCodeType("R"));
		ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
		ei.addEventOutcomeIndicator(EventOutcomeIndicator.SUCCESS);
		ei.addEventID(General.AUDIT_LOG_USED);
		amt.addEventIdentification(ei);
		
		ActiveParticipantType2 ap1 = new ActiveParticipantType2();
		// getActorName is not declared in this class, so the application participant uses the
		// inherited actor name. The launcher uses the user's actor name.
		ap1.addUserID(this.getActorName());
		ap1.addUserIsRequestor(new SchemaBoolean(false));
		ap1.addRoleIDCode(General.APPLICATION);
		amt.addActiveParticipant(ap1);
		
		ActiveParticipantType2 ap2 = new ActiveParticipantType2();
		ap2.addUserID(this.user.getActorName());
		ap2.addUserIsRequestor(new SchemaBoolean(true));
		ap2.addRoleIDCode(General.APPLICATION_LAUNCHER);
		amt.addActiveParticipant(ap2);

		// The type, role and ID-type codes are fixed literals, so every such message describes the
		// same kind of object. Only the object ID varies, following loggingURI.
		ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
		poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("2"));
		poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("13"));
		CodedValueType poitct = new CodedValueType();
		poitct.addcode("12");
		poit.addParticipantObjectIDTypeCode(poitct);
		poit.addParticipantObjectID(getLoggingURI());
		poit.addParticipantObjectName("Security Audit Log");
		amt.addParticipantObjectIdentification(poit);
		
		return amt;
	}
    
}
