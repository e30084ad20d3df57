/*
 * Describes an import from media and renders it as an IHE Yr4 Import element or a DICOM audit
 * message, reusing every field of Export. The audit form differs from Export's. The destination
 * participant comes before the source participant, the source carries sourceID as its network
 * access point, an audit source identification block is added, and UIDs are tagged as a document
 * followed by parent documents. Patients are appended after the UIDs, as in Export.
 */
package com.melvitro.log.audittrail;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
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

public class Import extends Export {

    public Import(User user, String sourceID, String mediaID, String mediaType,
            Patient[] patient, String[] uids, Destination destination, String eventAction) {
        // All state lives in Export; this constructor only forwards its arguments, including a
        // null eventAction, which falls back to "R" at generation.
        super(user, sourceID, mediaID, mediaType, patient, uids, destination, eventAction);
    }

    /**
     * Same as Export's version except that it builds an ImportType and attaches it via addImport2,
     * so the same optional-part rules and casts apply.
     */
    public generated.xml.Node getGeneratedNode() throws Exception {
        generated.map.ihe.IHEYr4Type ihetype = new generated.map.ihe.IHEYr4Type();
        generated.map.ihe.ImportType et = new generated.map.ihe.ImportType();
        et.addMediaID(this.getMediaID());
        et.addMediaType(this.getMediaType());
        if (this.getPatient() != null) {
            for (int i = 0; i < this.getPatient().length; i++) {
                et.addPatient((PatientType) this.getPatient()[i].getGeneratedNode());
            }
        }
        if (this.getDestination() != null) {
            et.addDestination((PrinterType) this.getDestination().getGeneratedNode());
        }
        if (this.getUser() != null) {
            et.addUser((UserType) this.getUser().getGeneratedNode());
        }
        ihetype.addImport2(et);
        return ihetype;
    }

    public generated.xml.Node getGeneratedATNANode() throws Exception {
        AuditMessageType amt = new AuditMessageType();

        EventIdentificationType ei = new EventIdentificationType();
        if (this.getAction() != null) {
            ei.addEventActionCode(new EventActionCodeType(this.getAction()));
        } else {
            ei.addEventActionCode(new EventActionCodeType("R"));
        }
        // Timestamped when the message is generated, as in Export.
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        ei.addEventOutcomeIndicator(this.getEventOutcomeIndicator());
        ei.addEventID(com.melvitro.log.tables.General.IMPORT);
        amt.addEventIdentification(ei);

        // The destination participant is added first here. Both the node branch and the printer
        // branch use the DESTINATION role, and with no destination none is added.
        if (this.getDestination() != null && this.getDestination().getNode() != null) {
            ActiveParticipantType2 ap2 = new ActiveParticipantType2();

            ap2.addUserID(this.getDestination().getNode().getHost());
            ap2.addAlternativeUserID(this.getDestination().getNode().getIp());
            ap2.addUserName(this.getDestination().getNode().getAet());
            ap2.addRoleIDCode(com.melvitro.log.tables.General.DESTINATION);

            amt.addActiveParticipant(ap2);

        } else if (this.getDestination() != null && this.getDestination().getLocalPrinter() != null) {
            ActiveParticipantType2 ap2 = new ActiveParticipantType2();
            ap2.addUserName(this.getDestination().getLocalPrinter());
            ap2.addRoleIDCode(com.melvitro.log.tables.General.DESTINATION);

            amt.addActiveParticipant(ap2);
        }

        ActiveParticipantType2 ap1 = new ActiveParticipantType2();

        // Same user choice as Export: local user first, then remote node AET, otherwise no user
        // ID.
        if (this.getUser() != null && this.getUser().getLocalUser() != null) {
            ap1.addUserID(this.getUser().getLocalUser());
        } else if (this.getUser() != null && this.getUser().getRemoteNode() != null) {
            ap1.addUserID(this.getUser().getRemoteNode().getAet());
        }

        // sourceID becomes the network access point, and the role is SOURCE_MEDIA. This
        // participant is added even when it has no user ID.
        ap1.addNetworkAccessPointID(this.getSourceID());
        ap1.addRoleIDCode(com.melvitro.log.tables.General.SOURCE_MEDIA);

        amt.addActiveParticipant(ap1);

        // Enterprise site, source ID and source type come from the inherited AuditMessage state.
        AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
        asi.addAuditEnterpriseSiteID(this.getAuditEnterpriseSiteID());
        asi.addAuditSourceID(this.getAuditSourceID());
        asi.addAuditSourceTypeCode(this.getAuditSourceTypeCode());

        amt.addAuditSourceIdentification(asi);

        // uids must be non-null, since its loop reads .length without a check; a null patient array
        // is skipped.
        for (int i = 0; i < this.getUids().length; i++) {
            String object_id = this.getUids()[i];

            ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
            poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("2"));
            poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("3"));
            // The first UID is tagged DOCUMENT_ID and every later one PARENT_DOCUMENT_ID; for
            // {"u1","u2","u3"}, u1 is the document and u2 and u3 are parents. An empty array adds
            // no objects.
            if (i == 0) {
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.General.DOCUMENT_ID);
            } else {
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.General.PARENT_DOCUMENT_ID);
            }

            poit.addParticipantObjectID(object_id);

            amt.addParticipantObjectIdentification(poit);
        }

        // A null patient array ends the loop at once, and each patient adds its ID and name with
        // the inline ID type code.
        for (int i = 0; this.getPatient() != null && i < this.getPatient().length; i++) {
            Patient p = this.getPatient()[i];

            ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
            poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("1"));
            poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("1"));
            CodedValueType poitct2 = new CodedValueType();
            poitct2.addcode("2");
            poit.addParticipantObjectIDTypeCode(poitct2);

            poit.addParticipantObjectID(p.getPatientID());
            poit.addParticipantObjectName(p.getPatientName());

            amt.addParticipantObjectIdentification(poit);
        }

        return amt;
    }
}
