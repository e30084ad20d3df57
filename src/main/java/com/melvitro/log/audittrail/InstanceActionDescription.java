/*
 * Describes an action on a set of instances and renders it as an InstancesAction element or as an
 * array of audit participant objects. All fields and accessors are inherited from
 * DicomInstancesDeleted. The InstancesAction node is returned unwrapped so that InstancesSent can
 * cast it and embed it in its own element.
 */
package com.melvitro.log.audittrail;

import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.ParticipantObjectTypeCodeRoleType;
import generated.atna.dicom95.ParticipantObjectTypeCodeType;
import generated.map.ihe.AccessionNumberType2;
import generated.map.ihe.InstancesAction;
import generated.map.ihe.MPPSUIDType;
import generated.map.ihe.PatientType;
import generated.map.ihe.UserType;

import java.util.Vector;

public class InstanceActionDescription extends DicomInstancesDeleted {

    public InstanceActionDescription(String objectAction, String accessionNumber, String[] sUids, Patient patient, User user, String[] cUids, int numberOfInstances, String[] mppsUids) {
        super(objectAction, accessionNumber, sUids, patient, user, cUids, numberOfInstances, mppsUids);
    }

    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        // Returns the InstancesAction itself, not an IHEYr4Type root, because InstancesSent casts
        // the result to InstancesAction.
        InstancesAction ia = new InstancesAction();
        ia.addObjectAction(this.getObjectAction());
        // The accession number is wrapped in its own type even when null.
        ia.addAccessionNumber(new AccessionNumberType2(this.getAccessionNumber()));
        // Null study UID, class UID and MPPS UID arrays are skipped, each entry adding one child
        // element in array order.
        if (this.getSUids() != null) {
            for (int i = 0; i < this.getSUids().length; i++) {
                ia.addSUID(this.getSUids()[i]);
            }
        }
        // Patient and user have no null checks here, so both must be set or NullPointerException
        // is thrown.
        ia.addPatient((PatientType) this.getPatient().getGeneratedNode());
        ia.addUser((UserType) this.getUser().getGeneratedNode());
        if (this.getCUids() != null) {
            for (int i = 0; i < this.getCUids().length; i++) {
                ia.addCUID(this.getCUids()[i]);
            }
        }
        // The instance count is written as a decimal string, e.g. 12 becomes "12".
        ia.addNumberOfInstances(String.valueOf(this.getNumberOfInstances()));
        if (this.getMppsUids() != null) {
            for (int i = 0; i < this.getMppsUids().length; i++) {
                ia.addMPPSUID(new MPPSUIDType(this.getMppsUids()[i]));
            }
        }
        return ia;
    }

    /**
     * Builds participant objects in a fixed order: one per study UID, then one per class UID, then
     * one for the patient. With two study UIDs, one class UID and a patient, the array holds four
     * entries in that order.
     */
    public ParticipantObjectIdentificationType[] getPaticipantObjects() throws Exception {
        Vector nodes = new Vector();

        if (this.getSUids() != null) {
            for (int i = 0; i < this.getSUids().length; i++) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("2"));
                poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("3"));
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.General.STUDY_INSTANCE_UID);
                poit.addParticipantObjectID(this.getSUids()[i]);
                nodes.add(poit);
            }
        }
        if (this.getCUids() != null) {
            for (int i = 0; i < this.getCUids().length; i++) {
                ParticipantObjectIdentificationType poit = new ParticipantObjectIdentificationType();
                poit.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("2"));
                poit.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("3"));
                poit.addParticipantObjectIDTypeCode(com.melvitro.log.tables.General.SOP_CLASS_UID);
                poit.addParticipantObjectID(this.getCUids()[i]);
                nodes.add(poit);
            }
        }
        // Unlike getGeneratedNode, a null patient is allowed here and simply adds no patient
        // object.
        if (this.getPatient() != null) {
            ParticipantObjectIdentificationType poit2 = new ParticipantObjectIdentificationType();
            poit2.addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType("1"));
            poit2.addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType("1"));
            CodedValueType poitct2 = new CodedValueType();
            poitct2.addcode("2");
            poit2.addParticipantObjectIDTypeCode(poitct2);

            poit2.addParticipantObjectID(this.getPatient().getPatientID());
            poit2.addParticipantObjectName(this.getPatient().getPatientName());
            nodes.add(poit2);
        }

        // copyInto moves the untyped Vector into a typed array. If every source is null or empty,
        // the result is a zero-length array, not null.
        ParticipantObjectIdentificationType[] res = new ParticipantObjectIdentificationType[nodes.size()];
        nodes.copyInto(res);

        return res;
    }
}
