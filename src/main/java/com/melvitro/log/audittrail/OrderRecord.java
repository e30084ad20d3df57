/*
 * Audits an action on an order record for one or more patients and a user, in the IHE year-4 shape
 * and in the ATNA shape. Both builders read only the first patient of the array and ignore any
 * others. The ATNA builder turns objectAction into a one-letter event action code, adds the user
 * as the requesting participant and the audit source from the inherited getters, then adds the
 * first patient as a participant object. PatientRecord reuses these fields and the IHE builder,
 * and replaces the ATNA builder.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.OrderRecordType;
import generated.map.ihe.PatientType;
import generated.map.ihe.UserType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class OrderRecord extends AuditMessage {

    /**
     * Protected so that PatientRecord can read the action directly in its own ATNA builder.
     */
    protected String objectAction;
    private Patient[] patient;
    private User user;


    public OrderRecord(String objectAction, Patient[] patient, User user) {
        this.objectAction = objectAction;
        this.patient = patient;
        this.user = user;
    }

    public String getObjectAction() {
        return objectAction;
    }

    public void setObjectAction(String objectAction) {
        this.objectAction = objectAction;
    }

    public Patient[] getPatients() {
        return patient;
    }

    public void setPatients(Patient[] patient) {
        this.patient = patient;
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

        OrderRecordType ort = new OrderRecordType();

        ort.addObjectAction(getObjectAction());
        // A null or empty patient array leaves the Patient element out; entries after index 0 are
        // not written.
        if (getPatients() != null && getPatients().length > 0) {
            ort.addPatient((PatientType) getPatients()[0].getGeneratedNode());
        }

        // A null user leaves the User element out here, but the ATNA builder below requires a
        // user.
        if (getUser() != null) {
            ort.addUser((UserType) getUser().getGeneratedNode());
        }

        ihetype.addOrderRecord(ort);

        return ihetype;
    }


    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        AuditMessageType amt = new AuditMessageType();
        EventIdentificationType ei = new EventIdentificationType();
        // Only the single letters C, R, D and U match, in either case; a word such as "Create"
        // becomes "CREATE", matches none of them and falls through to R. A null objectAction
        // throws from toUpperCase.
        if (objectAction.toUpperCase().equals("C".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("C"));
        } else if (objectAction.toUpperCase().equals("R".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("R"));
        } else if (objectAction.toUpperCase().equals("D".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("D"));
        } else if (objectAction.toUpperCase().equals("U".toUpperCase())) {
            ei.addEventActionCode(new EventActionCodeType("U"));
        } else {
            ei.addEventActionCode(new EventActionCodeType("R"));
        }
        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        ei.addEventOutcomeIndicator("0");
        ei.addEventID(General.ORDER_RECORD);
        amt.addEventIdentification(ei);

        ActiveParticipantType2 ap1 = new ActiveParticipantType2();
        ap1.addUserIsRequestor(new SchemaBoolean(true));
        // The user ID is the AET of the user's remote node when one is set, otherwise the local
        // user name.
        if (getUser().getRemoteNode() != null) {
            ap1.addUserID(getUser().getRemoteNode().getAet());
        } else {
            ap1.addUserID(getUser().getLocalUser());
        }
        amt.addActiveParticipant(ap1);


        AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
        asi.addAuditEnterpriseSiteID(getAuditEnterpriseSiteID());
        asi.addAuditSourceID(getAuditSourceID());
        asi.addAuditSourceTypeCode(getAuditSourceTypeCode());
        amt.addAuditSourceIdentification(asi);


        // The participant object uses fixed type, role and ID type codes, together with the first
        // patient's ID and name.
        if (getPatients() != null && getPatients().length > 0) {
            ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
            poit.addParticipantObjectTypeCode("1");
            poit.addParticipantObjectTypeCodeRole("1");
            CodedValueType code = new CodedValueType();
            code.addcode("2");
            poit.addParticipantObjectIDTypeCode(code);
            poit.addParticipantObjectID(getPatients()[0].getPatientID());
            poit.addParticipantObjectName(getPatients()[0].getPatientName());

            amt.addParticipantObjectIdentification(poit);
        }

        return amt;
    }

}
