/*
 * Records a user login, logout or failed login as an audit message in two forms. One is an IHE
 * Year 4 node holding the user name and the raw action text. The other is an ATNA AuditMessageType
 * built from the event, the inherited audit source values and the user as the sole active
 * participant. The action string drives the ATNA event codes.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.LocalUsernameType;
import generated.map.ihe.UserAuthenticatedType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class UserAuthenticated extends AuditMessage{
    
    private String localUserName;
    private String action;
    /**
     * Accepted action values; the ATNA builder compares against them ignoring case.
     */
    public static final String actionLogin = "Login";
    public static final String actionLogout = "Logout";
    public static final String actionFailure = "Failure";
    
    public UserAuthenticated(String localUserName, String action){
        this.localUserName = localUserName;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLocalUserName() {
        return localUserName;
    }

    public void setLocalUserName(String localUserName) {
        this.localUserName = localUserName;
    }
    
    public generated.xml.Node getGeneratedNode() throws Exception{
        IHEYr4Type ihetype = new IHEYr4Type();
        UserAuthenticatedType ust = new UserAuthenticatedType();
        LocalUsernameType lust = new LocalUsernameType();
        // The action string is copied as given, without the case folding that the ATNA form
        // applies.
        ust.addLocalUsername(new LocalUsernameType(getLocalUserName()));
        ust.addAction(getAction());
        ihetype.addUserAuthenticated(ust);
        return ihetype;
    }
    
    public generated.xml.Node getGeneratedATNANode() throws Exception{
        AuditMessageType amt = new AuditMessageType();
        EventIdentificationType ei = new EventIdentificationType();
        ei.addEventActionCode(new EventActionCodeType("E"));
        // The event time is the moment this method runs, not when the login happened, so calling
        // it twice yields different timestamps.
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        ei.addEventID(General.USER_AUTHENTICATION);
        // Action must be non-null. Matching ignores case: "login" or "LOGOUT" gives outcome "0"
        // with the login or logout type code, and "failure" gives outcome "8" with the login type
        // code. Any other text adds neither an outcome nor a type code.
        if (getAction().toUpperCase().equals(actionLogin.toUpperCase())){
            ei.addEventOutcomeIndicator("0");
            ei.addEventTypeCode(General.LOGIN);
        }
        else if (getAction().toUpperCase().equals(actionLogout.toUpperCase())){
            ei.addEventOutcomeIndicator("0");
            ei.addEventTypeCode(General.LOGOUT);
        }
        else if (getAction().toUpperCase().equals(actionFailure.toUpperCase())){
            ei.addEventOutcomeIndicator("8");
            ei.addEventTypeCode(General.LOGIN);
        }
        amt.addEventIdentification(ei);
        AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
        asi.addAuditSourceID(getAuditSourceID());
        asi.addAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        asi.addAuditSourceTypeCode(getAuditSourceTypeCode());
        amt.addAuditSourceIdentification(asi);
        ActiveParticipantType2 ap1 = new ActiveParticipantType2();
        // The local user name becomes the participant's user ID and is flagged as the requestor.
        ap1.addUserID(getLocalUserName());
        ap1.addUserIsRequestor(new SchemaBoolean(true));
        amt.addActiveParticipant(ap1);
        return amt;
    }
}
