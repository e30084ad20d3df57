/*
 * Audits a security event, described by an alert type label, the user concerned and a free-text
 * description. A static table, filled once when the class loads, maps each label to a coded value
 * from General, and the ATNA builder looks the alert type up there for its event type code. The
 * IHE year-4 builder writes the label, the description and the user's own node. The ATNA builder
 * adds an event identification with action code E and two participants: the user's local name as
 * the application and the description as the requesting launcher.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.map.ihe.DescriptionType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.SecurityAlertType;
import generated.map.ihe.UserType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;
import java.util.Hashtable;

public class SecurityAlert extends AuditMessage {

    /**
     * The keys are the label strings below and lookups are exact and case-sensitive, so an alert
     * type that differs in case or spelling from a label finds no entry and get returns null.
     */
    public static Hashtable alertTypes = new Hashtable();

    /**
     * These labels are not final; reassigning one after the class has loaded does not change the
     * keys already stored in alertTypes.
     */
    public static String NODE_AUTHENTICATION = "Node Authentication";
    public static String EMERGENCY_OVERRIDE = "Emergency Override";
    public static String NETWORK_CONFIGURATION = "Network Configuration";
    public static String SECURITY_CONFIGURATION = "Security Configuration";
    public static String HARDWARE_CONFIGURATION = "Hardware Configuratio";
    public static String SOFTWARE_CONFIGURATION = "Software Configuration";
    public static String USE_OF_RESTRICTED_FUNCTION = "Use of Restricted Function";
    public static String AUDIT_RECORDING_STOPPED = "Audit Recording Stopped";
    public static String AUDIT_RECORDING_STARTED = "Audit Recording Started";
    public static String OBJECT_SECURITY_ATTRIBUTES_CHANGED = "Object Security Attributes Changed";
    public static String SECURITY_ROLES_CHANGED = "Security Roles Changed";
    public static String USER_SECURITY_ATTRIBUTES_CHANGED = "User security Attributes Changed";

    static {
        alertTypes.put(NODE_AUTHENTICATION, General.NODE_AUTHENTICATION);
        alertTypes.put(EMERGENCY_OVERRIDE, General.EMERGENCY_OVERRIDE);
        alertTypes.put(NETWORK_CONFIGURATION, General.NETWORK_CONFIGURATION);
        alertTypes.put(SECURITY_CONFIGURATION, General.SECURITY_CONFIGURATION);
        alertTypes.put(HARDWARE_CONFIGURATION, General.HARDWARE_CONFIGURATION);
        alertTypes.put(SOFTWARE_CONFIGURATION, General.SOFTWARE_CONFIGURATION);
        alertTypes.put(USE_OF_RESTRICTED_FUNCTION, General.USE_OF_RESTRICTED_FUNCTION);
        alertTypes.put(AUDIT_RECORDING_STOPPED, General.AUDIT_RECORDING_STOPPED);
        alertTypes.put(AUDIT_RECORDING_STARTED, General.AUDIT_RECORDING_STARTED);
        alertTypes.put(OBJECT_SECURITY_ATTRIBUTES_CHANGED, General.OBJECT_SECURITY_ATTRIBUTES_CHANGED);
        alertTypes.put(SECURITY_ROLES_CHANGED, General.SECURITY_ROLES_CHANGED);
        alertTypes.put(USER_SECURITY_ATTRIBUTES_CHANGED, General.USER_SECURITY_ATTRIBUTES_CHANGED);

    }

    private String alertType;
    private String description;
    private User user;

    public SecurityAlert(String alertType, User user, String description) {
        this.alertType = alertType;
        this.user = user;
        this.description = description;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        SecurityAlertType sat = new SecurityAlertType();
        sat.addAlertType(getAlertType());
        sat.addDescription(new DescriptionType(getDescription()));
        // getUser must not be null here, since its node is read directly.
        sat.addUser((UserType) getUser().getGeneratedNode());
        ihetype.addSecurityAlert(sat);
        return ihetype;
    }


    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        AuditMessageType amt = new AuditMessageType();
        EventIdentificationType ei = new EventIdentificationType();
        ei.addEventActionCode(new EventActionCodeType("E"));
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        // Any alert type that contains FAILURE, in any case, gets outcome 4; for example "Node
        // Authentication Failure" gives 4, and it also finds no entry in alertTypes, since no
        // label contains that word.
        if (getAlertType().toUpperCase().indexOf("FAILURE") >= 0) {
            ei.addEventOutcomeIndicator("4");
        } else {
            // a numeric alert type is also added as an outcome indicator
            try {
                // parseInt serves only as a check and its result is discarded. For a non-numeric
                // type such as "Emergency Override" the exception is swallowed and only "0"
                // follows, while a numeric type gets its own value followed by "0".
                Integer.parseInt(getAlertType());
                ei.addEventOutcomeIndicator(getAlertType());
            } catch (NumberFormatException e) {
            }
            ei.addEventOutcomeIndicator("0");
        }

        ei.addEventID(General.SECURITY_ALERT);
        ei.addEventTypeCode((CodedValueType) alertTypes.get(alertType));

        amt.addEventIdentification(ei);

        ActiveParticipantType2 ap1 = new ActiveParticipantType2();
        // The user must not be null; only its local user name is used, not its remote node.
        ap1.addUserID(getUser().getLocalUser());
        ap1.addUserIsRequestor(new SchemaBoolean(false));
        ap1.addRoleIDCode(General.APPLICATION);
        amt.addActiveParticipant(ap1);

        ActiveParticipantType2 ap2 = new ActiveParticipantType2();
        // The description text is written as the user ID of the requesting participant.
        ap2.addUserID(description);
        ap2.addUserIsRequestor(new SchemaBoolean(true));
        ap2.addRoleIDCode(General.APPLICATION_LAUNCHER);
        amt.addActiveParticipant(ap2);

        return amt;

    }
}
