/*
 * Holds a patient's ID, name and an optional array of suid values, and renders the ID and name as
 * an IHE PatientType node. The builder never writes the suid array, and the two-argument
 * constructor leaves it null. The ATNA form throws; OrderRecord and PatientRecord read the ID and
 * name through the getters to build their own ATNA participant objects.
 */
package com.melvitro.log.audittrail;

import generated.map.ihe.PatientIDType;
import generated.map.ihe.PatientNameType;
import generated.map.ihe.PatientType;

public class Patient extends AuditMessageSection {

    private String patientID;
    private String patientName;
    private String[] suid;

    public Patient(String patientID, String patientName, String[] suid) {
        this.patientID = patientID;
        this.patientName = patientName;
        this.suid = suid;
    }

    /**
     * Leaves suid null, so getSuid then returns null.
     */
    public Patient(String patientID, String patientName) {
        this.patientID = patientID;
        this.patientName = patientName;
    }


    public String getPatientID() {
        return patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String[] getSuid() {
        return suid;
    }

    public void setSuid(String[] suid) {
        this.suid = suid;
    }

    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        PatientType pt = new PatientType();
        pt.addPatientID(new PatientIDType(getPatientID()));
        pt.addPatientName(new PatientNameType(getPatientName()));
        return pt;
    }

    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        throw new UnsupportedOperationException("ATNA Not Supported for " + this.getClass().getName());
    }

}
