/*
 * Describes an action on a set of DICOM instances and renders it as an IHE Year 4 InstancesAction
 * under the DICOMInstancesDeleted element. getGeneratedATNANode throws
 * UnsupportedOperationException. The constructor fills every field except localUser, which only
 * its setter changes and getGeneratedNode never reads. getUser and getRemoteNode read the same
 * user field, so setting one replaces the other.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

import generated.map.ihe.AccessionNumberType2;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.InstancesAction;
import generated.map.ihe.MPPSUIDType;
import generated.map.ihe.PatientType;
import generated.map.ihe.UserType;

public class DicomInstancesDeleted extends AuditMessage {

    // These actions are specific to audit log information of dicom instances.
    
    private String objectAction;
    
    public final static String objectActionCreate = "Create";
    
    public final static String objectActionModify = "Modify";
    
    public final static String objectActionAccess = "Access";
    
    public final static String objectActionDelete = "Delete";
    
	private String accessionNumber;

    private String localUser;
    
    /**
     * The three UID arrays may be null; getGeneratedNode then adds no elements for that array.
     */
    private String[] sUids;

    private String[] mppsUids;
    
    private String[] cUids;
    
    private Patient patient;
    
    private User user;
    
    private int numberOfInstances;

    public DicomInstancesDeleted(String objectAction, String accessionNumber, String[] sUids, Patient patient,
    		User user, String[] cUids, int numberOfInstances, String[] mppsUids) {
        this.objectAction = objectAction;
        this.accessionNumber = accessionNumber;
        this.sUids = sUids;
        this.patient = patient;
        this.user = user;
        this.cUids = cUids;
        this.numberOfInstances = numberOfInstances;
        this.mppsUids = mppsUids;
    }

    public String getAccessionNumber() {
        return this.accessionNumber;
    }

    public void setAccessionNumber(String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }

    public String[] getCUids() {
        return this.cUids;
    }

    public void setCUids(String[] uids) {
        this.cUids = uids;
    }

    public String getLocalUser() {
        return this.localUser;
    }

    public void setLocalUser (String localUser) {
        this.localUser = localUser;
    }    
    
    public String[] getMppsUids() {
        return this.mppsUids;
    }

    public void setMppsUids(String [] mppsUids) {
        this.mppsUids = mppsUids;
    }    
    
    public int getNumberOfInstances() {
        return this.numberOfInstances;
    }

    public void setNumberOfInstances(int numberOfInstances) {
        this.numberOfInstances = numberOfInstances;
    }    
    
    public String getObjectAction() {
        return this.objectAction;
    }

    public void setObjectAction(String objectAction) {
        this.objectAction = objectAction;
    }
    
    public Patient getPatient() {
        return this.patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    /**
     * Returns the same user field as getUser; setRemoteNode writes that field too.
     */
    public User getRemoteNode() {
        return this.user;
    }

    public void setRemoteNode (User user) {
        this.user = user;
    }

    public String[] getSUids() {
        return this.sUids;
    }

    public void setSUids(String[] uids) {
        this.sUids = uids;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Patient and user are dereferenced without checks and must be set. Accession number, count
     * and action are always added, even when null or zero.
     */
    public generated.xml.Node getGeneratedNode() throws Exception {
        IHEYr4Type ihetype = new IHEYr4Type();
        InstancesAction ia = new InstancesAction();
        ia.addAccessionNumber(new AccessionNumberType2(this.getAccessionNumber()));
        if (this.getCUids() != null) {
            // Class UIDs are added one element each, in array order; the MPPS and study UID loops
            // below follow the same pattern.
            for (int i = 0; i < this.getCUids().length; i++) {
                ia.addCUID(this.getCUids()[i]);
            }
        }
        if (this.getMppsUids() != null) {
            for (int i = 0; i < this.getMppsUids().length; i++) {
                ia.addMPPSUID(new MPPSUIDType(this.getMppsUids()[i])) ;
            }
        }
        // The count is written as decimal text, so 12 becomes "12". No range check is made, so a
        // negative count is emitted unchanged.
        ia.addNumberOfInstances(String.valueOf(this.getNumberOfInstances()));
        ia.addObjectAction (this.getObjectAction());
        ia.addPatient((PatientType) this.getPatient().getGeneratedNode());
        if (this.getSUids() != null) {
            for (int i = 0; i < this.getSUids().length; i++) {
                ia.addSUID(this.getSUids()[i]);
            }
        }
        ia.addUser((UserType) (this.getUser().getGeneratedNode()));
        ihetype.addDICOMInstancesDeleted(ia);
        return ihetype;
    }
    
    public generated.xml.Node getGeneratedATNANode() throws Exception {
    	throw new UnsupportedOperationException("ATNA Not Supported for " + this.getClass().getName());
    }


}
