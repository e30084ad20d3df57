/*
 * Shared CodedEntry constants naming the kinds of audited event. Each is built from a code, a
 * second value, a coding scheme name and a display text, in that order. The entries fall into
 * three sets by scheme: DCM codes and IHE codes, both with a null second value, and a set that
 * shares one dotted identifier and scheme name. Only the last four fields are final, so only those
 * can never be reassigned.
 */
package com.melvitro.log.tables;

import com.melvitro.log.base.CodedEntry;

public class AuditEventID {
    /**
     * Each DCM entry passes null for the second value, so any code that reads it must handle null
     * for this set.
     */
    public static CodedEntry APPLICATION_ACTIVITY = new CodedEntry("110100", null , "DCM", "Application Activity");

    public static CodedEntry AUDIT_LOG_USED = new CodedEntry("110101", null , "DCM", "Audit Log Used");

    public static CodedEntry BEGIN_TRANSFERRING_DICOM_INSTANCES = new CodedEntry("110102", null , "DCM", "Begin Transferring DICOM Instances");

    public static CodedEntry DICOM_INSTANCES_ACCESSED = new CodedEntry("110103", null , "DCM", "DICOM Instances Accessed");

    public static CodedEntry DICOM_INSTANCES_TRANSFERRED = new CodedEntry("110104", null , "DCM", "DICOM Instances Transferred");

    public static CodedEntry DICOM_STUDY_DELETED = new CodedEntry("110105", null , "DCM", "DICOM Study Deleted");

    public static CodedEntry EXPORT = new CodedEntry("110106", null , "DCM", "Export");

    public static CodedEntry IMPORT = new CodedEntry("110107", null , "DCM", "Import");

    public static CodedEntry NETWORK_ENTRY = new CodedEntry("110108",null , "DCM","Network Entry");

    public static CodedEntry ORDER_RECORD = new CodedEntry("110109", null , "DCM", "Order Record");

    public static CodedEntry PATIENT_RECORD = new CodedEntry("110110", null , "DCM", "Patient Record");

    public static CodedEntry PROCEDURE_RECORD = new CodedEntry("110111", null , "DCM", "Procedure Record");

    public static CodedEntry QUERY = new CodedEntry("110112",null , "DCM","Query");

    public static CodedEntry SECURITY_ALERT = new CodedEntry("110113",null , "DCM","Security Alert");

    /**
     * The display text is stored exactly as written, "UserAuthenticated", so a comparison on
     * display text has to use that form.
     */
    public static CodedEntry USER_AUTHENTICATION = new CodedEntry("110114", null , "DCM", "UserAuthenticated");

    /**
     * The IHE entries also pass null for the second value and differ from the DCM set only by
     * scheme name and code prefix.
     */
    public static CodedEntry HEALTH_SERVICES_PROVISION_EVENT = new CodedEntry("IHE0001", null , "IHE", "Health Services Provision Event");

    public static CodedEntry MEDICATION_EVENT = new CodedEntry("IHE0002", null , "IHE", "Medication Event");

    public static CodedEntry PATIENT_CARE_RESOURCEASSIGNMENT = new CodedEntry("IHE0003", null , "IHE", "Patient Care ResourceAssignment");

    public static CodedEntry PATIENT_CARE_EPISODE = new CodedEntry("IHE0004", null , "IHE", "Patient Care Episode");

    public static CodedEntry PATIENT_CARE_PROTOCOL = new CodedEntry("IHE0005", null , "IHE", "Patient Care Protocol");


   /**
    * From here on, every entry uses the same dotted identifier and scheme name, so the code string
    * alone tells these events apart.
    */
   public static CodedEntry LINK_PATIENT
            = new CodedEntry("TS0004", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Link Patient");

   public static CodedEntry UNLINK_PATIENT
            = new CodedEntry("TS0005", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Unlink Patient");

    public static CodedEntry MARK_PATIENTS_DIFFERENT
            = new CodedEntry("TS0006", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Mark Patients Different");

   public static CodedEntry UNMARK_PATIENTS_DIFFERENT
            = new CodedEntry("TS0007", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Unmark Patients Different");

    /**
     * These codes have five digits after "TS" where the entries above have four, so "TS0004" and
     * "TS00013" do not follow one numeric pattern.
     */
    public static CodedEntry MAINTAIN_ORGANIZATION
            = new CodedEntry("TS00013", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Maintain Organization");

    public static CodedEntry MAINTAIN_USER
            = new CodedEntry("TS00014", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Maintain User");

    public static CodedEntry MAINTAIN_ROLE
            = new CodedEntry("TS00015", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Maintain Role");

    public static CodedEntry POLICY_ENFORCEMENT
            = new CodedEntry("TS00016", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Policy Enforcement");

    /**
     * Field order does not follow code order: TS00019 is declared before TS00017 and TS00018, so a
     * listing by declaration differs from one sorted by code.
     */
    public static final CodedEntry POLICY_SUBMITTED
            = new CodedEntry("TS00019", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Policy Submitted");

    public static final CodedEntry POLICY_UPDATED
            = new CodedEntry("TS00017", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Policy Updated");


    public static final CodedEntry POLICY_DELETED
            = new CodedEntry("TS00018", "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "Policy Deleted");

    /**
     * The display text reads "DIRECT Mail Received", not the field name, so displays and lookups
     * by text must use that wording.
     */
    public static final CodedEntry HISP_MAIL_RECEIVED
            = new CodedEntry("TS00020",  "1.3.6.1.4.1.21998.2.1.1", "Acme Audit Event ID Codes", "DIRECT Mail Received");
}
