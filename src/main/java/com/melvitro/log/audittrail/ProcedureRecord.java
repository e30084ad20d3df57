/*
 * Holds the details of a procedure record action: the action, the placer and filler order numbers,
 * a suid, an accession number, one patient and one user. It only holds data: both builders throw
 * UnsupportedOperationException, so an instance can be created and read through its accessors but
 * cannot be turned into an IHE or ATNA node.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

public class ProcedureRecord extends AuditMessage {

    private String objectAction;
    /**
     * These are suggested objectAction values; neither the constructor nor setObjectAction checks
     * the action against them.
     */
    public static final String objectActionCreate = "Create";
    public static final String objectActionModify = "Modify";
    public static final String objectActionAccess = "Access";
    public static final String objectActionDelete = "Delete";

    private String placerOrderNumber;
    private String fillerOrderNumber;
    private String suid;
    private String accessionNumber;

    /**
     * A single patient, unlike the patient array held by OrderRecord.
     */
    private Patient patient;
    private User user;

    /**
     * All seven fields are stored as given, with no null or format checks.
     */
    public ProcedureRecord(String objectAction, String placerOrderNumber, String fillerOrderNumber, String suid, String accessionNumber, Patient patient, User user) {
        this.objectAction = objectAction;
        this.placerOrderNumber = placerOrderNumber;
        this.fillerOrderNumber = fillerOrderNumber;
        this.suid = suid;
        this.accessionNumber = accessionNumber;
        this.patient = patient;
        this.user = user;
    }

    public String getAccessionNumber() {
        return accessionNumber;
    }

    public void setAccessionNumber(String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }

    public String getFillerOrderNumber() {
        return fillerOrderNumber;
    }

    public void setFillerOrderNumber(String fillerOrderNumber) {
        this.fillerOrderNumber = fillerOrderNumber;
    }

    public String getObjectAction() {
        return objectAction;
    }

    public void setObjectAction(String objectAction) {
        this.objectAction = objectAction;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public String getPlacerOrderNumber() {
        return placerOrderNumber;
    }

    public void setPlacerOrderNumber(String placerOrderNumber) {
        this.placerOrderNumber = placerOrderNumber;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Any code that renders audit messages generically will get this exception for a
     * ProcedureRecord, from both builders.
     */
    @Override
    public generated.xml.Node getGeneratedNode() throws Exception {
        throw new UnsupportedOperationException("Provisonal Audit Trail Not Supported for " + this.getClass().getName());
    }


    @Override
    public generated.xml.Node getGeneratedATNANode() throws Exception {
        throw new UnsupportedOperationException("ATNA Not Supported for " + this.getClass().getName());

    }

}
