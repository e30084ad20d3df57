/*
 * Defines a fixed catalog of shared CodedEntry constants, built once when the class is first
 * initialized, that label what kind of identifier a participant object carries in an audit
 * message. Every entry is built from four arguments: a code string, a second value, a label shared
 * by the whole group, and a readable name. Entries fall into groups by that label: transaction
 * codes with RAD-, CARD- and ITI- prefixes, DCM codes, numbered RFC-3881 codes, codes that share
 * one dotted identifier, XDS metadata codes written as urn:uuid strings, and HL7 short codes.
 * There are no methods, so callers read the fields directly and pass them on.
 */
package com.melvitro.log.tables;

import com.melvitro.log.base.CodedEntry;

/**
 * Participant Object ID types that are used in the audit message.  These IDs are
 * used to represent well known documents, transactions, and patient types
 */
public class ParticipantObjectIDType {

	/**
	 * Transaction entries pass null as the second argument and share the label "IHE Transactions"
	 * with the CARD- and ITI- entries below. Because that label is the same across all three
	 * prefixes, only the prefix inside the code string tells, for example, RAD-4 apart from an
	 * ITI- entry of similar meaning.
	 */
	public final static CodedEntry IHE_TRANSACTION_PROCEDURE_SCHEDULED			= new CodedEntry("RAD-4", null, "IHE Transactions","Procedure Scheduled");
	/**
	 * The readable name here is also used by
	 * IHE_TRANSACTION_MODALITY_PROCEDURE_STEP_IN_PROGRESS_CARD, which has code CARD-1. Lookups or
	 * comparisons must therefore use the code and not the readable name.
	 */
	public final static CodedEntry IHE_TRANSACTION_MODALITY_PROCEDURE_STEP_IN_PROGRESS	= new CodedEntry("RAD-6", null,"IHE Transactions" , "Modality Procedure Step In Progress");
	public final static CodedEntry IHE_TRANSACTION_MODALITY_PROCEDURE_STEP_COMPLETED	= new CodedEntry("RAD-7", null,"IHE Transactions", "Modality Procedure Step Completed");
	public final static CodedEntry IHE_TRANSACTION_MODALITY_IMAGES_STORED			= new CodedEntry("RAD-8", null, "IHE Transactions","Modality Images Stored");
	public final static CodedEntry IHE_TRANSACTION_MODALITY_PRESENTATION_STATE_STORED	= new CodedEntry("RAD-9", null,"IHE Transactions" , "Modality Presentation State Stored");
	/**
	 * "Storage Commitment" appears again under code CARD-3, so this readable name is not unique in
	 * the class either.
	 */
	public final static CodedEntry IHE_TRANSACTION_STORAGE_COMMITMENT				= new CodedEntry("RAD-10", null,"IHE Transactions" , "Storage Commitment");
	public final static CodedEntry IHE_TRANSACTION_IMAGES_AVAILABILITY_QUERY		= new CodedEntry("RAD-11", null, "IHE Transactions","Images Availability Query");
	public final static CodedEntry IHE_TRANSACTION_PATIENT_UPDATE					= new CodedEntry("RAD-12", null,"IHE Transactions" , "Patient Update");
	public final static CodedEntry IHE_TRANSACTION_PROCEDURE_UPDATE				= new CodedEntry("RAD-13", null, "IHE Transactions","Procedure Update");
	public final static CodedEntry IHE_TRANSACTION_QUERY_IMAGES					= new CodedEntry("RAD-14", null, "IHE Transactions","Query Images");
	public final static CodedEntry IHE_TRANSACTION_QUERY_PRESENTATION_STATES		= new CodedEntry("RAD-15", null,"IHE Transactions" , "Query Presentation States");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVES_IMAGES				= new CodedEntry("RAD-16", null, "IHE Transactions","Retrieves Images");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_PRESENTATION_STATES	= new CodedEntry("RAD-17", null, "IHE Transactions","Retrieve Presentation States");
	public final static CodedEntry IHE_TRANSACTION_CREATOR_IMAGES_STORED			= new CodedEntry("RAD-18", null,"IHE Transactions" , "Creator Images Stored");
	public final static CodedEntry IHE_TRANSACTION_CREATOR_PRESENTATION_STATE_STORED	= new CodedEntry("RAD-19", null,"IHE Transactions" , "Creator Presentation State Stored");
	public final static CodedEntry IHE_TRANSACTION_CREATOR_PROCEDURE_STEP_IN_PROGRESS	= new CodedEntry("RAD-20", null, "IHE Transactions","Creator Procedure Step In Progress");
	public final static CodedEntry IHE_TRANSACTION_CREATOR_PROCEDURE_STEP_COMPLETED		= new CodedEntry("RAD-21", null,"IHE Transactions" , "Creator Procedure Step Completed");
	/**
	 * The RAD- numbers are not contiguous. They jump from RAD-21 to RAD-26 and from RAD-31 to
	 * RAD-42, so no constant exists for the skipped numbers. Supporting one of them means adding a
	 * new field with its own code string.
	 */
	public final static CodedEntry IHE_TRANSACTION_REPORT_REPOSITORY_QUERY_REPORTS		= new CodedEntry("RAD-26", null,"IHE Transactions" , "Report Repository	Query Reports");
	public final static CodedEntry IHE_TRANSACTION_REPORT_REPOSITORY_RETRIEVE_REPORTS	= new CodedEntry("RAD-27", null,"IHE Transactions" , "Report Repository	Retrieve Reports");
	public final static CodedEntry IHE_TRANSACTION_KEY_IMAGE_NOTE_STORED				= new CodedEntry("RAD-29", null, "IHE Transactions","Key Image Note Stored");
	public final static CodedEntry IHE_TRANSACTION_QUERY_KEY_IMAGE_NOTES				= new CodedEntry("RAD-30", null, "IHE Transactions","Query Key Image Notes");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_KEY_IMAGE_NOTE				= new CodedEntry("RAD-31", null,"IHE Transactions" , "Retrieve Key Image Note");
	public final static CodedEntry IHE_TRANSACTION_PERFORMED_WORK_STATUS_UPDATE		= new CodedEntry("RAD-42", null,"IHE Transactions" , "Performed Work Status Update");
	public final static CodedEntry IHE_TRANSACTION_EVIDENCE_DOCUMENT_STORED			= new CodedEntry("RAD-43", null,"IHE Transactions" , "Evidence Document Stored");
	public final static CodedEntry IHE_TRANSACTION_QUERY_EVIDENCE_DOCUMENTS			= new CodedEntry("RAD-44", null,"IHE Transactions" , "Query Evidence Documents");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_EVIDENCE_DOCUMENTS 		= new CodedEntry("RAD-45", null,"IHE Transactions" , "Retrieve Evidence Documents");
	public final static CodedEntry IHE_TRANSACTION_INSTANCE_AVAILABILITY_NOTIFICATION = new CodedEntry("RAD-49", null,"IHE Transactions" , "Instance Availability Notification");

	/**
	 * The _CARD suffix keeps these field names distinct from the RAD- constants whose readable
	 * names they repeat. The two constants stay separate objects with different codes.
	 */
	public final static CodedEntry IHE_TRANSACTION_MODALITY_PROCEDURE_STEP_IN_PROGRESS_CARD = new CodedEntry("CARD-1", null,"IHE Transactions" , "Modality Procedure Step In Progress");
	public final static CodedEntry IHE_TRANSACTION_MODALITY_IMAGES_EVIDENCE_STORED     = new CodedEntry("CARD-2", null,"IHE Transactions" , "Modality Images-Evidence Stored");
	public final static CodedEntry IHE_TRANSACTION_STORAGE_COMMITMENT_CARD             = new CodedEntry("CARD-3", null,"IHE Transactions" , "Storage Commitment");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_IMAGES_EVIDENCE            = new CodedEntry("CARD-4", null,"IHE Transactions" , "Retrieve Images-Evidence");

	/**
	 * ITI- entries follow the same layout: a prefixed code, null, the shared transaction label,
	 * and a readable name.
	 */
	public final static CodedEntry IHE_TRANSACTION_MAINTAIN_TIME                    = new CodedEntry("ITI-1", null, "IHE Transactions","Maintain Time");
	/**
	 * "Patient Identity Feed" is reused by IHE_TRANSACTION_PATIENT_IDENTITY_FEED_HL7_V3 with code
	 * ITI-44. The same holds for PIX Query (ITI-9 and ITI-45) and Patient Demographics Query
	 * (ITI-21 and ITI-47).
	 */
	public final static CodedEntry IHE_TRANSACTION_PATIENT_IDENTITY_FEED			= new CodedEntry("ITI-8", null,"IHE Transactions" , "Patient Identity Feed");
	public final static CodedEntry IHE_TRANSACTION_PIXQUERY						= new CodedEntry("ITI-9", null,"IHE Transactions" , "PIX Query");
	public final static CodedEntry IHE_TRANSACTION_PIX_UPDATE_NOTIFICATION			= new CodedEntry("ITI-10", null,"IHE Transactions" , "PIX Update Notification");
	public final static CodedEntry IHE_TRANSACTION_REGISTER_DOCUMENT_SET				= new CodedEntry("ITI-14", null,"IHE Transactions" , "Register Document Set");
	public final static CodedEntry IHE_TRANSACTION_PROVIDE_AND_REGISTER_DOCUMENT_SET	= new CodedEntry("ITI-15", null, "IHE Transactions","Provide and Register Document Set");
	public final static CodedEntry IHE_TRANSACTION_REGISTRY_SQL_QUERY					= new CodedEntry("ITI-16", null,"IHE Transactions" , "Registry SQL Query");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_DOCUMENT					= new CodedEntry("ITI-17", null, "IHE Transactions","Retrieve Document");
	public final static CodedEntry IHE_TRANSACTION_REGISTRY_STORED_QUERY				= new CodedEntry("ITI-18", null,"IHE Transactions" , "Registry Stored Query");
	public final static CodedEntry IHE_TRANSACTION_NODE_AUTHENTICATION_IHE			= new CodedEntry("ITI-19", null,"IHE Transactions" , "Node Authentication");
	public final static CodedEntry IHE_TRANSACTION_RECORD_AUDIT_EVENT				= new CodedEntry("ITI-20", null, "IHE Transactions","Record Audit Event");
	public final static CodedEntry IHE_TRANSACTION_PDQQUERY						= new CodedEntry("ITI-21", null, "IHE Transactions","Patient Demographics Query");
	public final static CodedEntry IHE_TRANSACTION_PATIENT_DEMOGRAPHICS_AND_VISIT_QUERY = new CodedEntry("ITI-22", null,"IHE Transactions" , "Patient Demographics and Visit Query");
	public final static CodedEntry IHE_TRANSACTION_DISTRIBUTE_DOCUMENT_SET_ON_MEDIA	= new CodedEntry("ITI-32", null, "IHE Transactions","Distribute Document Set on Media");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_FORM                       = new CodedEntry("ITI-34", null, "IHE Transactions","Retrieve Form");
	public final static CodedEntry IHE_TRANSACTION_SUBMIT_FORM                         = new CodedEntry("ITI-35", null, "IHE Transactions","Submit Form");
	public final static CodedEntry IHE_TRANSACTION_ARCHIVE_FORM                        = new CodedEntry("ITI-36", null, "IHE Transactions","Archive Form");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_CLARIFICATIONS             = new CodedEntry("ITI-37", null, "IHE Transactions","Retrieve Clarifications");
	public final static CodedEntry IHE_TRANSACTION_CROSS_GATEWAY_QUERY                 = new CodedEntry("ITI-38", null, "IHE Transactions","Cross Gateway Query");
	public final static CodedEntry IHE_TRANSACTION_CROSS_GATEWAY_RETRIEVE              = new CodedEntry("ITI-39", null, "IHE Transactions","Cross Gateway Retrieve");
	public final static CodedEntry IHE_TRANSACTION_PROVIDE_X_USER_ASSERTION            = new CodedEntry("ITI-40", null, "IHE Transactions","Provide X-User Assertion");
	public final static CodedEntry IHE_TRANSACTION_PROVIDE_AND_REGISTER_DOCUMENT_SET_B = new CodedEntry("ITI-41", null, "IHE Transactions","Provide and Register Document Set-b");
	public final static CodedEntry IHE_TRANSACTION_REGISTER_DOCUMENT_SET_B             = new CodedEntry("ITI-42", null, "IHE Transactions","Register Document Set-b");
	public final static CodedEntry IHE_TRANSACTION_RETRIEVE_DOCUMENT_SET               = new CodedEntry("ITI-43", null, "IHE Transactions","Retrieve Document Set");
        /**
         * Although its name has the same IHE_TRANSACTION_ prefix as its neighbours, this entry
         * uses a TS- code and a different third-argument label. Anything that groups entries by
         * that label will place it apart from the ITI- entries around it.
         */
        public final static CodedEntry IHE_TRANSACTION_DELETE_DOCUMENT_SET                 = new CodedEntry("TS-1",    null, "Tiani Spirit Transactions","Delete Document Set");
	public final static CodedEntry IHE_TRANSACTION_PATIENT_IDENTITY_FEED_HL7_V3			= new CodedEntry("ITI-44", null,"IHE Transactions" , "Patient Identity Feed");
	public final static CodedEntry IHE_TRANSACTION_PIXQUERY_HL7_V3						= new CodedEntry("ITI-45", null,"IHE Transactions" , "PIX Query");
	/**
	 * Unlike ITI-44, ITI-45 and ITI-47, this HL7 V3 variant adds a suffix to its readable name.
	 * Its text therefore differs from that of IHE_TRANSACTION_PIX_UPDATE_NOTIFICATION (ITI-10).
	 */
	public final static CodedEntry IHE_TRANSACTION_PIX_UPDATE_NOTIFICATION_HL7_V3			= new CodedEntry("ITI-46", null,"IHE Transactions" , "PIX Update Notification HL7 V3");
	public final static CodedEntry IHE_TRANSACTION_PDQQUERY_HL7_V3						= new CodedEntry("ITI-47", null,"IHE Transactions" , "Patient Demographics Query");
	public final static CodedEntry IHE_TRANSACTION_DOCUMENT_MULTI_PATIENT_QUERY        = new CodedEntry("ITI-51", null,"IHE Transactions" , "Multi-Patient Query");
	public final static CodedEntry IHE_TRANSACTION_DOCUMENT_METADATA_SUBSCRIBE         = new CodedEntry("ITI-52", null,"IHE Transactions" , "Document Metadata Subscribe");
	public final static CodedEntry IHE_TRANSACTION_DOCUMENT_METADATA_NOTIFY            = new CodedEntry("ITI-53", null,"IHE Transactions" , "Document Metadata Notify");
	
	/**
	 * Each later ITI- entry keeps the null second argument and the shared transaction label, so
	 * they all sort into the same group as the ones above.
	 */
	public final static CodedEntry IHE_TRANSACTION_CROSS_GATEWAY_PATIENT_DISCOVERY = new CodedEntry("ITI-55", null,"IHE Transactions" , "Cross Gateway Patient Discovery");

	public final static CodedEntry IHE_TRANSACTION_PATIENT_LOCATION_QUERY = new CodedEntry("ITI-56", null,"IHE Transactions" , "Patient Location Query");

  public final static CodedEntry IHE_TRANSACTION_PROVIDER_INFORMATION_QUERY = new CodedEntry("ITI-58", null,"IHE Transactions" , "Provider Information Query");
  public final static CodedEntry IHE_TRANSACTION_PROVIDER_INFORMATION_FEED = new CodedEntry("ITI-59", null,"IHE Transactions" , "Provider Information Feed");

  public final static CodedEntry IHE_TRANSACTION_NOTIFY_XAD_PID_LINK_CHANGE = new CodedEntry("ITI-64", null,"IHE Transactions" , "Notify XAD-PID Link Change");

  /**
   * DCM entries use numeric-looking codes stored as strings, with null as the second argument and
   * "DCM" as the label. Matching on them is a string comparison, not a numeric one.
   */
  public static CodedEntry STUDY_INSTANCE_UID = new CodedEntry("110180", null, "DCM", "Study Instance UID" );
  public static CodedEntry SOP_CLASS_UID      = new CodedEntry("110181", null, "DCM", "SOP Class UID" );
  public static CodedEntry NODE_ID      = new CodedEntry("110182", null, "DCM", "Node ID" );

  // This section includes the Participant Object - IDs from the RFC 3881

  public final static CodedEntry RFC3881_MEDICALRECORDNUMBER = new CodedEntry("1", null, "RFC-3881", "Medical Record Number");
  /**
   * RFC-3881 entries use the plain digit strings "1" through "12" as codes. Such short codes are
   * only distinguishable when read together with the "RFC-3881" label.
   */
  public final static CodedEntry RFC3881_PATIENTNUMBER       = new CodedEntry("2", null, "RFC-3881", "Patient Number");
  public final static CodedEntry RFC3881_ENCOUNTERNUMBER     = new CodedEntry("3", null, "RFC-3881", "Encounter Number");
  public final static CodedEntry RFC3881_ENROLLEENUMBER      = new CodedEntry("4", null, "RFC-3881", "Enrollee Number");
  /**
   * The same kind of identifier also appears as HL7_SOCIAL_SECURITY_NUMBER with code "SS" and
   * label "HL7". Callers pick the constant whose scheme matches the message they are building.
   */
  public final static CodedEntry RFC3881_SOCIALSECURITYNUMBER= new CodedEntry("5", null, "RFC-3881", "Social Security Number");
  public final static CodedEntry RFC3881_ACCOUNTNUMBER       = new CodedEntry("6", null, "RFC-3881", "Account Number");
  public final static CodedEntry RFC3881_GUARANTORNUMBER     = new CodedEntry("7", null, "RFC-3881", "Guarantor Number");
  public final static CodedEntry RFC3881_REPORTNAME          = new CodedEntry("8", null, "RFC-3881", "Report Name");
  public final static CodedEntry RFC3881_REPORTNUMBER        = new CodedEntry("9", null, "RFC-3881", "Report Number");
  public final static CodedEntry RFC3881_SEARCHCRITERIA      = new CodedEntry("10", null, "RFC-3881", "Search Criteria");
  public final static CodedEntry RFC3881_USERIDENTIFIER      = new CodedEntry("11", null, "RFC-3881", "User Identifier");
  /**
   * This is the last RFC-3881 entry. The numbering runs without gaps from "1" here in
   * RFC3881_MEDICALRECORDNUMBER up to "12".
   */
  public final static CodedEntry RFC3881_URI                 = new CodedEntry("12", null, "RFC-3881", "URI");

  // This section is for the vendor specific ParticipantObject IDs
  public final static CodedEntry ORGANIZATION_IDENTIFIER    = new CodedEntry("ORG","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","Organization Identifier");
  /**
   * Entries in this group pass a short mnemonic code and a shared dotted identifier as the second
   * argument, instead of null. They all use the same third-argument label, so the mnemonic alone
   * separates ORG, USR, ROL and the rest.
   */
  public final static CodedEntry USER_IDENTIFIER            = new CodedEntry("USR","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","User Identifier");
  public final static CodedEntry ROLE_IDENTIFIER            = new CodedEntry("ROL","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","Role Identifier");
  /**
   * TRANSACTION_IDENTIFIER (code "TRID") is a distinct entry from the IHE_TRANSACTION_ constants.
   * It carries the second-argument identifier that all the transaction codes leave null.
   */
  public final static CodedEntry TRANSACTION_IDENTIFIER     = new CodedEntry("TRID","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","Transaction Identifier");
  public final static CodedEntry REGIONAL_IDENTIFIER        = new CodedEntry("REG","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","Regional Identifier");
  public final static CodedEntry ENFORCE_POLICY             = new CodedEntry("POL","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","Enforce Policy");
  public final static CodedEntry ARR_EVENT                  = new CodedEntry("ARR","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","Audit Repository Event");

  /**
   * MAIL_EVENT follows the same pattern, with the same value "HISP" as both its code and its
   * readable name.
   */
  public final static CodedEntry MAIL_EVENT                  = new CodedEntry("HISP","1.3.6.1.4.1.21998.2.1.5", "Tiani-Spirit Audit Participant Object ID Types","HISP");

  // This section is for the IHE XDS specific ParticipantObject IDs
  public final static CodedEntry XDS_SUBMISSION_SET         = new CodedEntry("urn:uuid:a54d6aa5-d40d-43f9-88c5-b4633d873bdd", null, "IHE XDS Metadata","XDS Submission Set");
  /**
   * XDS entries store a complete urn:uuid string as the code, with null second argument. Any
   * comparison against incoming metadata must match that whole string exactly as written,
   * including the "urn:uuid:" prefix.
   */
  public final static CodedEntry XDS_SUBMISSION_SET_UNIQUEID= new CodedEntry("urn:uuid:96fdda7c-d067-4183-912e-bf5ee74998a8", null, "IHE XDS Metadata","XDS Submission Set UniqueID");
  /**
   * Document entries come in pairs, like the submission set pair above: one for the entry itself
   * and one for its UniqueID. Each member of a pair has its own distinct urn:uuid code.
   */
  public final static CodedEntry XDS_DOCUMENT               = new CodedEntry("urn:uuid:7edca82f-054d-47f2-a032-9b2a5b5186c1", null, "IHE XDS Metadata","XDS Document Entry");
  public final static CodedEntry XDS_DOCUMENT_UNIQUEID      = new CodedEntry("urn:uuid:2e82c1f6-a085-4c72-9da3-8640a32e42ab", null, "IHE XDS Metadata","XDS Document Entry UniqueID");


    /**
     * HL7 entries pass "HL7" as both the second and the third argument. Their readable names are
     * written in upper case with underscores, so they render differently from the title-case names
     * of the other groups.
     */
    public static CodedEntry HL7_ACCOUNT_NUMBER = new CodedEntry("AN", "HL7", "HL7","ACCOUNT_NUMBER");
    public static CodedEntry HL7_ANONYMOUS_IDENTIFIER = new CodedEntry("ANON", "HL7", "HL7","ANONYMOUS_IDENTIFIER");
    public static CodedEntry HL7_BANK_ACCOUNT_NUMBER = new CodedEntry("BA", "HL7", "HL7","BANK_ACCOUNT_NUMBER");
    public static CodedEntry HL7_BANK_CARD_NUMBER = new CodedEntry("BC", "HL7", "HL7","BANK_CARD_NUMBER");
    /**
     * Codes in this group are short uppercase strings of one to four letters. The field name, not
     * the code, carries the meaning in Java source.
     */
    public static CodedEntry HL7_BIRTH_REGISTRY_NUMBER = new CodedEntry("BR", "HL7", "HL7","BIRTH_REGISTRY_NUMBER");
    public static CodedEntry HL7_DRIVERS_LICENSE_NUMBER = new CodedEntry("DL", "HL7", "HL7","DRIVERS_LICENSE_NUMBER");
    public static CodedEntry HL7_DOCTOR_NUMBER = new CodedEntry("ND", "HL7", "HL7","DOCTOR_NUMBER");
    public static CodedEntry HL7_EMPLOYEE_NUMBER = new CodedEntry("EI", "HL7", "HL7","EMPLOYEE_NUMBER");
    public static CodedEntry HL7_HEALTH_CARD_NUMBER = new CodedEntry("HC", "HL7", "HL7","HEALTH_CARD_NUMBER");
    public static CodedEntry HL7_LICENSE_NUMBER = new CodedEntry("LN", "HL7", "HL7","LICENSE_NUMBER");
    public static CodedEntry HL7_LIVING_SUBJECT_ENTERPRISE_NUMBER = new CodedEntry("PE", "HL7", "HL7","LIVING_SUBJECT_ENTERPRISE_NUMBER");
    public static CodedEntry HL7_LOCAL_REGISTRY_ID = new CodedEntry("LR", "HL7", "HL7","LOCAL_REGISTRY_ID");
    public static CodedEntry HL7_MEMBER_NUMBER = new CodedEntry("MB", "HL7", "HL7","MEMBER_NUMBER");
    /**
     * Some codes share leading letters with others, such as "MCN", "MD" and "MI" next to "MR".
     * Code comparisons must be exact and not prefix-based.
     */
    public static CodedEntry HL7_MICROCHIP_NUMBER = new CodedEntry("MCN", "HL7", "HL7","MICROCHIP_NUMBER");
    public static CodedEntry HL7_MEDICAL_LICENSE_NUMBER = new CodedEntry("MD", "HL7", "HL7","MEDICAL_LICENSE_NUMBER");
    public static CodedEntry HL7_MILITARY_NUMBER = new CodedEntry("MI", "HL7", "HL7","MILITARY_NUMBER");
    public static CodedEntry HL7_MEDICAL_RECORD_NUMBER = new CodedEntry("MR", "HL7", "HL7","MEDICAL_RECORD_NUMBER");
    public static CodedEntry HL7_PENSION_NUMBER = new CodedEntry("", "HL7", "HL7","PENSION_NUMBER");
    public static CodedEntry HL7_PATIENT_INTERNAL_IDENTIFIER = new CodedEntry("PI", "HL7", "HL7","PATIENT_INTERNAL_IDENTIFIER");
    public static CodedEntry HL7_PERSON_NUMBER = new CodedEntry("PN", "HL7", "HL7","PERSON_NUMBER");
    /**
     * "PPN" and "PN" differ only by one letter, so a match that trims or truncates codes would
     * confuse the passport and person entries.
     */
    public static CodedEntry HL7_PASSPORT_NUMBER = new CodedEntry("PPN", "HL7", "HL7","PASSPORT_NUMBER");
    public static CodedEntry HL7_PATIENT_EXTERNAL_IDENTIFIER = new CodedEntry("PT", "HL7", "HL7","PATIENT_EXTERNAL_IDENTIFIER");
    public static CodedEntry HL7_QA_NUMBER = new CodedEntry("QA", "HL7", "HL7","QA_NUMBER");
    public static CodedEntry HL7_RESOURCE_IDENTIFIER = new CodedEntry("RI", "HL7", "HL7","RESOURCE_IDENTIFIER");
    public static CodedEntry HL7_REGIONAL_REGISTRY_ID = new CodedEntry("RRI", "HL7", "HL7","REGIONAL_REGISTRY_ID");
    public static CodedEntry HL7_STATE_REGISTRY_ID = new CodedEntry("SR", "HL7", "HL7","STATE_REGISTRY_ID");
    /**
     * This HL7 "SS" entry and RFC3881_SOCIALSECURITYNUMBER describe the same kind of identifier
     * under different schemes. They are separate objects with different codes.
     */
    public static CodedEntry HL7_SOCIAL_SECURITY_NUMBER = new CodedEntry("SS", "HL7", "HL7","SOCIAL_SECURITY_NUMBER");
    /**
     * The temporary variants append "T" to their base codes: "AN" becomes "ANT" and "MR" becomes
     * "MRT". Each is still a separate constant that needs exact matching.
     */
    public static CodedEntry HL7_TEMPORARY_ACCOUNT_NUMBER = new CodedEntry("ANT", "HL7", "HL7","TEMPORARY_ACCOUNT_NUMBER");
    public static CodedEntry HL7_TEMPORARY_MEDICAL_RECORD_NUMBER = new CodedEntry("MRT", "HL7", "HL7","TEMPORARY_MEDICAL_RECORD_NUMBER");
    public static CodedEntry HL7_UNSPECIFIED_IDENTIFIER = new CodedEntry("U", "HL7", "HL7","UNSPECIFIED_IDENTIFIER");
    /**
     * This is the last field of the catalog. A new identifier type is added as another static
     * field built the same way, with its group's second-argument and label values.
     */
    public static CodedEntry HL7_VISIT_NUMBER = new CodedEntry("VN", "HL7", "HL7","VISIT_NUMBER");
}
