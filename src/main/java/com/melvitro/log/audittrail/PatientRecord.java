/*
 * Audits a patient record action: it inherits the fields and the IHE year-4 builder of OrderRecord
 * and replaces only the ATNA builder. Unlike the parent, it writes every patient as a participant
 * object, marks the user as not the requestor and takes the outcome from the inherited
 * getEventOutcomeIndicator.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.tables.General;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.util.GregorianCalendar;

public class PatientRecord extends OrderRecord {


    public PatientRecord(String objectAction, Patient[] patient, User user) {
        super(objectAction, patient, user);
    }


    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        AuditMessageType amt = new AuditMessageType();

        EventIdentificationType ei = new EventIdentificationType();
        // objectAction is passed through unmapped, so it must already be a valid one-letter event
        // action code such as "C".
        ei.addEventActionCode(new EventActionCodeType(objectAction));

        ei.addEventDateTime(new SchemaDateTime(new GregorianCalendar()));
        ei.addEventOutcomeIndicator(getEventOutcomeIndicator());
        ei.addEventID(General.PATIENT_RECORD);
        amt.addEventIdentification(ei);

        ActiveParticipantType2 ap1 = new ActiveParticipantType2();
        ap1.addUserIsRequestor(new SchemaBoolean(false));
        // This uses the same user ID choice as the parent, the remote node's AET or otherwise the
        // local user, and the user must not be null.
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


        // getPatients must not be null here; each patient yields one participant object in array
        // order, with fixed type, role and lifecycle codes and the RFC 3881 patient number ID
        // type.
        for (int i = 0; i < getPatients().length; i++) {
            ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
            poit.addParticipantObjectTypeCode("1");
            poit.addParticipantObjectTypeCodeRole("1");
            poit.addParticipantObjectDataLifeCycle("13");

            poit.addParticipantObjectID(getPatients()[i].getPatientID());

            poit.addParticipantObjectIDTypeCode(General.RFC3881_PATIENTNUMBER);
            poit.addParticipantObjectName(getPatients()[i].getPatientName());

            amt.addParticipantObjectIdentification(poit);
        }
        return amt;
    }

}
