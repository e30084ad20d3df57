/*
 * Records a DICOM query and renders it two ways: as an IHE Yr4 DicomQuery element, or as a DICOM
 * audit message with event, participant, source and query object parts. Both generation methods
 * read the requestor, keys and class UID held here. The outcome indicator and audit source values
 * are inherited from AuditMessage. The requestor and keys must be set before getGeneratedATNANode
 * is called, because it dereferences both without checks.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class DicomQuery extends AuditMessage {

    private Requestor requestor;
    private String keys;
    private String cuid;
    private String syntaxUid; // not included

    public DicomQuery(Requestor requestor, String keys, String cuid, String syntaxUid) {
        this.requestor = requestor;
        this.keys = keys;
        this.cuid = cuid;
        this.syntaxUid = syntaxUid;
    }

    public String getCuid() {
        return this.cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getKeys() {
        return this.keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public Requestor getRequestor() {
        return this.requestor;
    }

    public void setRequestor(Requestor requestor) {
        this.requestor = requestor;
    }

    public String getSyntaxUid() {
        return this.syntaxUid;
    }

    public void setSyntaxUid(String syntaxUid) {
        this.syntaxUid = syntaxUid;
    }

    /**
     * Builds the IHE Yr4 form by filling one DicomQueryType with keys, requestor and class UID,
     * then wrapping it in an IHEYr4Type root. Callers get the root, not the inner element.
     */
    public generated.xml.Node getGeneratedNode() throws Exception {
        generated.map.ihe.IHEYr4Type ihetype = new generated.map.ihe.IHEYr4Type();
        generated.map.ihe.DicomQueryType dqt = new generated.map.ihe.DicomQueryType();

        dqt.addKeys(this.getKeys());
        // The requestor must be non-null, and its generated node must be a RemoteNodeType, or the
        // cast throws ClassCastException.
        dqt.addRequestor((generated.map.ihe.RemoteNodeType) this.getRequestor().getGeneratedNode());
        dqt.addCUID(this.getCuid());
        ihetype.addDicomQuery(dqt);
        return ihetype;
    }

    /**
     * Builds the audit message in a fixed order: event identification, requestor participant,
     * local participant, audit source block, then one participant object carrying the queried
     * class UID and the encoded keys.
     */
    public generated.xml.Node getGeneratedATNANode() throws Exception {

        AuditMessageType amt = new AuditMessageType();

        EventIdentificationType ei = new EventIdentificationType();
        ei.addEventActionCode("E");
        // A fresh GregorianCalendar holds the current time, so the event time is when this method
        // runs, not when the query happened.
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        // The outcome indicator comes from the inherited AuditMessage state, so it must be set
        // before generation.
        ei.addEventOutcomeIndicator(this.getEventOutcomeIndicator());
        ei.addEventID(com.melvitro.log.tables.General.QUERY);
        amt.addEventIdentification(ei);

        generated.atna.dicom95.ActiveParticipantType2 ap1 = new ActiveParticipantType2();

        // The requestor is the source participant: its AET is the user ID and its IP is the
        // alternative user ID, and it is flagged as the requestor.
        ap1.addUserID(this.requestor.getAet());
        ap1.addAlternativeUserID(this.requestor.getIp());
        ap1.addRoleIDCode(com.melvitro.log.tables.General.SOURCE);
        ap1.addUserIsRequestor(new SchemaBoolean(true));
        amt.addActiveParticipant(ap1);

        ActiveParticipantType2 ap2 = new ActiveParticipantType2();
        // The local side is the destination participant, identified by the same audit source ID
        // used in the source identification block below.
        ap2.addUserID(this.getAuditSourceID());
        ap2.addRoleIDCode(com.melvitro.log.tables.General.DESTINATION);
        ap2.addUserIsRequestor(new SchemaBoolean(false));
        amt.addActiveParticipant(ap2);

        AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
        asi.addAuditEnterpriseSiteID(this.getAuditEnterpriseSiteID());
        asi.addAuditSourceID(this.getAuditSourceID());
        asi.addAuditSourceTypeCode(this.getAuditSourceTypeCode());

        amt.addAuditSourceIdentification(asi);

        ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
        poit.addParticipantObjectTypeCode("2");
        poit.addParticipantObjectTypeCodeRole("3");
        poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.General.SOP_CLASS_UID);

        // The object ID is the class UID, matching the SOP_CLASS_UID ID type code set just above.
        poit.addParticipantObjectID(this.getCuid());

        generated.types.SchemaBase64Binary sch64 = new generated.types.SchemaBase64Binary();
        // getBytes uses the platform default charset, so non-ASCII keys can encode differently
        // from host to host. A null keys string throws NullPointerException here.
        sch64.setValue(this.keys.getBytes());

        poit.addParticipantObjectQuery(sch64);

        amt.addParticipantObjectIdentification(poit);

        return amt;
    }
}
