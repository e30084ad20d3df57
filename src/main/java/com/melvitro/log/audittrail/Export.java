/*
 * Describes an export of patient data to media or a printer and renders it as either an IHE Yr4
 * Export element or a DICOM audit message. The audit form has an event identification, a source
 * participant taken from the user, at most one destination participant, then one participant
 * object per UID followed by one per patient. Import extends this class and reuses its fields and
 * accessors while overriding both generation methods.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.ParticipantObjectTypeCodeRoleType;
import generated.atna.dicom95.ParticipantObjectTypeCodeType;
import generated.map.ihe.PatientType;
import generated.map.ihe.PrinterType;
import generated.map.ihe.UserType;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class Export extends AuditMessage {

    private User user;
    private String localUser;
    private String mediaID;
    private String mediaType;
    private String action;
    /**
     * Neither method in this class reads it; Import's audit message uses it as the source
     * participant's network access point ID.
     */
    private String sourceID;
    private Patient[] patient;
    /**
     * Each entry becomes one participant object in the audit message, in array order.
     */
    private String[] uids;
    private Destination destination;

    public Export(User user, String sourceID, String mediaID, String mediaType,
            Patient[] patient, String[] uids, Destination destination, String eventAction) {
        super();
        this.user = user;
        this.sourceID = sourceID;
        this.mediaID = mediaID;
        this.mediaType = mediaType;
        this.patient = patient;
        this.uids = uids;
        this.destination = destination;
        this.action = eventAction;
    }

    public Destination getDestination() {
        return this.destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public String getLocalUser() {
        return this.localUser;
    }

    public void setLocalUser(String localUser) {
        this.localUser = localUser;
    }

    public String getMediaID() {
        return this.mediaID;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public Patient[] getPatient() {
        return this.patient;
    }

    public void setPatient(Patient[] patient) {
        this.patient = patient;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Wraps one ExportType in an IHEYr4Type root. Patients, destination and user are optional, but
     * media ID and media type are added even when null.
     */
    public generated.xml.Node getGeneratedNode() throws Exception {
        generated.map.ihe.IHEYr4Type ihetype = new generated.map.ihe.IHEYr4Type();
        generated.map.ihe.ExportType et = new generated.map.ihe.ExportType();
        et.addMediaID(this.getMediaID());
        et.addMediaType(this.getMediaType());
        // A null patient array is skipped, but each element must be non-null, since
        // getGeneratedNode is called on it directly.
        if (this.getPatient() != null) {
            for (int i = 0; i < this.getPatient().length; i++) {
                et.addPatient((PatientType) this.getPatient()[i].getGeneratedNode());
            }
        }
        if (this.getDestination() != null) {
            // The destination's node must be a PrinterType and the user's node a UserType, or the
            // casts throw ClassCastException.
            et.addDestination((PrinterType) this.getDestination().getGeneratedNode());
        }
        if (this.getUser() != null) {
            et.addUser((UserType) this.getUser().getGeneratedNode());
        }
        ihetype.addExport(et);
        return ihetype;
    }

    public generated.xml.Node getGeneratedATNANode() throws Exception {
        AuditMessageType amt = new AuditMessageType();

        EventIdentificationType ei = new EventIdentificationType();
        // A null action falls back to the fixed code "R", so the event always has an action code.
        if (this.getAction() != null) {
            ei.addEventActionCode(new EventActionCodeType(this.getAction()));
        } else {
            ei.addEventActionCode(new EventActionCodeType("R"));
        }
        // The timestamp is taken when this method runs, so calling it twice gives two different
        // event times.
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        ei.addEventOutcomeIndicator(this.getEventOutcomeIndicator());
        ei.addEventID(com.melvitro.log.tables.General.EXPORT);
        amt.addEventIdentification(ei);

        ActiveParticipantType2 ap1 = new ActiveParticipantType2();

        // Picks the user ID: the user's local user if present, else the remote node's AET. With no
        // user, or neither value, the participant is still added, only without a user ID.
        if (this.getUser() != null && this.getUser().getLocalUser() != null) {
            ap1.addUserID(this.getUser().getLocalUser());
        } else if (this.getUser() != null && this.getUser().getRemoteNode() != null) {
            ap1.addUserID(this.getUser().getRemoteNode().getAet());
        }

        // The source role and the participant itself are added whatever the user branch chose, so
        // the audit message always has a source participant.
        ap1.addRoleIDCode(com.melvitro.log.tables.General.SOURCE);

        amt.addActiveParticipant(ap1);

        // A destination node wins over a local printer. The node branch records host, IP and AET
        // under DESTINATION_MEDIA, while the printer branch records only a user name under
        // DESTINATION. With neither, no second participant is added.
        if (this.getDestination() != null && this.getDestination().getNode() != null) {
            ActiveParticipantType2 ap2 = new ActiveParticipantType2();

            ap2.addUserID(this.getDestination().getNode().getHost());
            ap2.addAlternativeUserID(this.getDestination().getNode().getIp());
            ap2.addUserName(this.getDestination().getNode().getAet());
            ap2.addRoleIDCode(com.melvitro.log.tables.General.DESTINATION_MEDIA);

            amt.addActiveParticipant(ap2);

        } else if (this.getDestination() != null && this.getDestination().getLocalPrinter() != null) {
            ActiveParticipantType2 ap2 = new ActiveParticipantType2();
            ap2.addUserName(this.getDestination().getLocalPrinter());
            ap2.addRoleIDCode(com.melvitro.log.tables.General.DESTINATION);

            amt.addActiveParticipant(ap2);
        }

        // Unlike getGeneratedNode, this loop does not check for null, so uids must be non-null
        // here; a null patient array is skipped.
        for (int i = 0; i < this.getUids().length; i++) {
            String object_id = this.getUids()[i];

            ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
            poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("2"));
            poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("3"));
            CodedValueType poitct2 = new CodedValueType();
            poitct2.addcode("2");
            // Each UID is tagged with the NODE_ID ID type code and the fixed object type and role
            // values.
            poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.General.NODE_ID);

            poit.addParticipantObjectID(object_id);

            amt.addParticipantObjectIdentification(poit);
        }

        // The null check sits in the loop condition, so a null patient array adds no objects
        // instead of throwing.
        for (int i = 0; this.getPatient() != null && i < this.getPatient().length; i++) {
            Patient p = this.getPatient()[i];

            ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
            poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("1"));
            poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("1"));
            CodedValueType poitct2 = new CodedValueType();
            poitct2.addcode("2");
            // Patient objects use an inline coded value rather than a table constant for their ID
            // type code.
            poit.addParticipantObjectIDTypeCode(poitct2);

            // Each patient contributes its ID and name; with uids {"a","b"} and two patients the
            // message holds four objects, UIDs first.
            poit.addParticipantObjectID(p.getPatientID());
            poit.addParticipantObjectName(p.getPatientName());

            amt.addParticipantObjectIdentification(poit);
        }

        return amt;
    }

    public String[] getUids() {
        return this.uids;
    }

    public void setUids(String[] uids) {
        this.uids = uids;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getSourceID() {
        return this.sourceID;
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }
}
