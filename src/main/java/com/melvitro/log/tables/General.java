/*
 * Holds fixed vocabularies for building audit log records, all as public static fields read
 * directly by callers. Event, object and identifier codes are CodedEntry objects, grouped by the
 * text passed as their third constructor argument. Action, outcome, network access, object type,
 * role and life-cycle codes are plain decimal or single-letter strings. Audit source type names
 * are strings too, and a static block maps each one to a numeric code string. The only state is
 * that map, filled once when the class is initialized; every other value is set at declaration.
 */
package com.melvitro.log.tables;

import com.melvitro.log.base.CodedEntry;

import java.util.Hashtable;

/**
 * Has no constructor or instance members, so callers use it only through its static fields; the
 * one nested type is an enum.
 */
public class General {
	
	/**
	 * Every static final String here with a literal value is a compile-time constant, so the value
	 * is copied into each calling class when that class is compiled; after changing it, recompile
	 * the callers or they keep the old text.
	 */
	public static final String AUDIT_ENTERPRISE_SITE_ID_TIANI_SPIRIT = "Example Health Ltd";
	
	/**
	 * Each field holds one CodedEntry built when the class loads, and every reader gets that same
	 * shared instance. Codes in this group run from "110100" to "110114" without gaps, then
	 * "IHE0001" to "IHE0005" follow with "IHE" instead of "DCM" as the third argument.
	 */
	public static CodedEntry APPLICATION_ACTIVITY = new CodedEntry("110100", null, "DCM", "Application Activity");
	public static CodedEntry AUDIT_LOG_USED = new CodedEntry("110101", null, "DCM", "Audit Log Used");
	public static CodedEntry BEGIN_TRANSFERRING_DICOM_INSTANCES = new CodedEntry("110102", null, "DCM", "Begin Transferring DICOM Instances");
	public static CodedEntry DICOM_INSTANCES_ACCESSED = new CodedEntry("110103", null, "DCM", "DICOM Instances Accessed");
	public static CodedEntry DICOM_INSTANCES_TRANSFERRED = new CodedEntry("110104", null, "DCM", "DICOM Instances Transferred");
	public static CodedEntry DICOM_STUDY_DELETED = new CodedEntry("110105", null, "DCM", "DICOM Study Deleted");
	public static CodedEntry EXPORT = new CodedEntry("110106", null, "DCM", "Export");
	public static CodedEntry IMPORT = new CodedEntry("110107", null, "DCM", "Import");
	public static CodedEntry NETWORK_ENTRY = new CodedEntry("110108", null, "DCM", "Network Entry");
	public static CodedEntry ORDER_RECORD = new CodedEntry("110109", null, "DCM", "Order Record");
	public static CodedEntry PATIENT_RECORD = new CodedEntry("110110", null, "DCM", "Patient Record");
	public static CodedEntry PROCEDURE_RECORD = new CodedEntry("110111", null, "DCM", "Procedure Record");
	public static CodedEntry QUERY = new CodedEntry("110112", null, "DCM", "Query");
	public static CodedEntry SECURITY_ALERT = new CodedEntry("110113", null, "DCM", "Security Alert");
	public static CodedEntry USER_AUTHENTICATION = new CodedEntry("110114", null, "DCM", "User Authentication");
	public static CodedEntry HEALTH_SERVICES_PROVISION_EVENT = new CodedEntry("IHE0001", null, "IHE", "Health Services Provision Event");
	public static CodedEntry MEDICATION_EVENT = new CodedEntry("IHE0002", null, "IHE", "Medication Event");
	public static CodedEntry PATIENT_CARE_RESOURCEASSIGNMENT = new CodedEntry("IHE0003", null, "IHE", "Patient Care ResourceAssignment");
	public static CodedEntry PATIENT_CARE_EPISODE = new CodedEntry("IHE0004", null, "IHE", "Patient Care Episode");
	public static CodedEntry PATIENT_CARE_PROTOCOL = new CodedEntry("IHE0005", null, "IHE", "Patient Care Protocol");

	/**
	 * Continues the "DCM" numbering from "110120" to "110137" with no gaps, so a new entry in this
	 * range needs a code that is not already used here.
	 */
	public static CodedEntry APPLICATION_START = new CodedEntry("110120", null, "DCM", "Application Start");
	public static CodedEntry APPLICATION_STOP = new CodedEntry("110121", null, "DCM", "Application Stop");
	public static CodedEntry LOGIN = new CodedEntry("110122", null, "DCM", "Login");
	public static CodedEntry LOGOUT = new CodedEntry("110123", null, "DCM", "Logout");
	public static CodedEntry ATTACH = new CodedEntry("110124", null, "DCM", "Attach");
	public static CodedEntry DETACH = new CodedEntry("110125", null, "DCM", "Detach");
	public static CodedEntry NODE_AUTHENTICATION = new CodedEntry("110126", null, "DCM", "Node Authentication");
	public static CodedEntry EMERGENCY_OVERRIDE = new CodedEntry("110127", null, "DCM", "Emergency Override");
	public static CodedEntry NETWORK_CONFIGURATION = new CodedEntry("110128", null, "DCM", "Network Configuration");
	public static CodedEntry SECURITY_CONFIGURATION = new CodedEntry("110129", null, "DCM", "Security Configuration");
	public static CodedEntry HARDWARE_CONFIGURATION = new CodedEntry("110130", null, "DCM", "Hardware Configuration");
	public static CodedEntry SOFTWARE_CONFIGURATION = new CodedEntry("110131", null, "DCM", "Software Configuration");
	public static CodedEntry USE_OF_RESTRICTED_FUNCTION = new CodedEntry("110132", null, "DCM", "Use of Restricted Function");
	public static CodedEntry AUDIT_RECORDING_STOPPED = new CodedEntry("110133", null, "DCM", "Audit Recording Stopped");
	public static CodedEntry AUDIT_RECORDING_STARTED = new CodedEntry("110134", null, "DCM", "Audit Recording Started");
	public static CodedEntry OBJECT_SECURITY_ATTRIBUTES_CHANGED = new CodedEntry("110135", null, "DCM", "Object Security Attributes Changed");
	public static CodedEntry SECURITY_ROLES_CHANGED = new CodedEntry("110136", null, "DCM", "Security Roles Changed");
	public static CodedEntry USER_SECURITY_ATTRIBUTES_CHANGED = new CodedEntry("110137", null, "DCM", "User security Attributes Changed");

	/**
	 * These codes are not one contiguous run: "110150" to "110155", then a jump to "110180" to
	 * "110182".
	 */
	public static CodedEntry APPLICATION = new CodedEntry("110150", null, "DCM", "Application");
	public static CodedEntry APPLICATION_LAUNCHER = new CodedEntry("110151", null, "DCM", "Application Launcher");
	public static CodedEntry DESTINATION = new CodedEntry("110152", null, "DCM", "Destination");
	public static CodedEntry SOURCE = new CodedEntry("110153", null, "DCM", "Source");
	public static CodedEntry DESTINATION_MEDIA = new CodedEntry("110154", null, "DCM", "Destination Media");
	public static CodedEntry SOURCE_MEDIA = new CodedEntry("110155", null, "DCM", "Source Media");
	public static CodedEntry STUDY_INSTANCE_UID = new CodedEntry("110180", null, "DCM", "Study Instance UID");
	public static CodedEntry SOP_CLASS_UID = new CodedEntry("110181", null, "DCM", "SOP Class UID");
	public static CodedEntry NODE_ID = new CodedEntry("110182", null, "DCM", "Node ID");
	
	
	// rfc3881 defs
	public final static CodedEntry RFC3881_MEDICALRECORDNUMBER = new CodedEntry("1", null, "RFC3881", "Medical Record Number");
	/**
	 * Together with the entry above it, the "RFC3881" codes run from "1" to "12" as strings.
	 * Unlike most other CodedEntry fields in this class, these are declared final, so the
	 * reference cannot be reassigned.
	 */
	public final static CodedEntry RFC3881_PATIENTNUMBER = new CodedEntry("2", null, "RFC3881", "Patient Number");
	public final static CodedEntry RFC3881_ENCOUNTERNUMBER = new CodedEntry("3", null, "RFC3881", "Encounter Number");
	public final static CodedEntry RFC3881_ENROLLEENUMBER = new CodedEntry("4", null, "RFC3881", "Enrollee Number");
	public final static CodedEntry RFC3881_SOCIALSECURITYNUMBER = new CodedEntry("5", null, "RFC3881", "Social Security Number");
	public final static CodedEntry RFC3881_ACCOUNTNUMBER = new CodedEntry("6", null, "RFC3881", "Account Number");
	public final static CodedEntry RFC3881_GUARANTORNUMBER = new CodedEntry("7", null, "RFC3881", "Guarantor Number");
	public final static CodedEntry RFC3881_REPORTNAME = new CodedEntry("8", null, "RFC3881", "Report Name");
	public final static CodedEntry RFC3881_REPORTNUMBER = new CodedEntry("9", null, "RFC3881", "Report Number");
	public final static CodedEntry RFC3881_SEARCHCRITERIA = new CodedEntry("10", null, "RFC3881", "Search Criteria");
	public final static CodedEntry RFC3881_USERIDENTIFIER = new CodedEntry("11", null, "RFC3881", "User Identifier");
	public final static CodedEntry RFC3881_URI = new CodedEntry("12", null, "RFC3881", "URI");
	
	
	
	// special define for document-id
	public static CodedEntry DOCUMENT_ID = new CodedEntry("0001", null, "SPIRIT", "Document ID");
	/**
	 * The codes "0001" and "0002" are kept as strings, so the leading zeros survive; as numbers
	 * both would lose them.
	 */
	public static CodedEntry PARENT_DOCUMENT_ID = new CodedEntry("0002", null, "SPIRIT", "Parent Document ID");
	
	// HL7 values
	public static CodedEntry HL7_ACCOUNT_NUMBER = new CodedEntry("AN", "HL7", "HL7", "ACCOUNT_NUMBER");
	/**
	 * HL7 entries pass "HL7" as both the second and the third argument. Their last argument is the
	 * upper-case, underscore-joined name, not spaced words as in the "DCM" entries. The codes are
	 * one to four letters long.
	 */
	public static CodedEntry HL7_ANONYMOUS_IDENTIFIER = new CodedEntry("ANON", "HL7", "HL7", "ANONYMOUS_IDENTIFIER");
	public static CodedEntry HL7_BANK_ACCOUNT_NUMBER  = new CodedEntry("BA", "HL7", "HL7", "BANK_ACCOUNT_NUMBER");
	public static CodedEntry HL7_BANK_CARD_NUMBER  = new CodedEntry("BC", "HL7", "HL7", "BANK_CARD_NUMBER");
	public static CodedEntry HL7_BIRTH_REGISTRY_NUMBER = new CodedEntry("BR", "HL7", "HL7", "BIRTH_REGISTRY_NUMBER");
	public static CodedEntry HL7_DRIVERS_LICENSE_NUMBER = new CodedEntry("DL", "HL7", "HL7", "DRIVERS_LICENSE_NUMBER");
	public static CodedEntry HL7_DOCTOR_NUMBER = new CodedEntry("ND", "HL7", "HL7", "DOCTOR_NUMBER");
	public static CodedEntry HL7_EMPLOYEE_NUMBER = new CodedEntry("EI", "HL7", "HL7", "EMPLOYEE_NUMBER");
	public static CodedEntry HL7_HEALTH_CARD_NUMBER = new CodedEntry("HC", "HL7", "HL7", "HEALTH_CARD_NUMBER");
	public static CodedEntry HL7_LICENSE_NUMBER = new CodedEntry("LN", "HL7", "HL7", "LICENSE_NUMBER");
	public static CodedEntry HL7_LIVING_SUBJECT_ENTERPRISE_NUMBER = new CodedEntry("PE", "HL7", "HL7", "LIVING_SUBJECT_ENTERPRISE_NUMBER");
	public static CodedEntry HL7_LOCAL_REGISTRY_ID = new CodedEntry("LR", "HL7", "HL7", "LOCAL_REGISTRY_ID");
	public static CodedEntry HL7_MEMBER_NUMBER = new CodedEntry("MB", "HL7", "HL7", "MEMBER_NUMBER");
	public static CodedEntry HL7_MICROCHIP_NUMBER = new CodedEntry("MCN", "HL7", "HL7", "MICROCHIP_NUMBER");
	public static CodedEntry HL7_MEDICAL_LICENSE_NUMBER = new CodedEntry("MD", "HL7", "HL7", "MEDICAL_LICENSE_NUMBER");
	public static CodedEntry HL7_MILITARY_NUMBER = new CodedEntry("MI", "HL7", "HL7", "MILITARY_NUMBER");
	public static CodedEntry HL7_MEDICAL_RECORD_NUMBER = new CodedEntry("MR", "HL7", "HL7", "MEDICAL_RECORD_NUMBER");
	public static CodedEntry HL7_PENSION_NUMBER = new CodedEntry("", "HL7", "HL7", "PENSION_NUMBER");
	public static CodedEntry HL7_PATIENT_INTERNAL_IDENTIFIER = new CodedEntry("PI", "HL7", "HL7", "PATIENT_INTERNAL_IDENTIFIER");
	public static CodedEntry HL7_PERSON_NUMBER = new CodedEntry("PN", "HL7", "HL7", "PERSON_NUMBER");
	public static CodedEntry HL7_PASSPORT_NUMBER = new CodedEntry("PPN", "HL7", "HL7", "PASSPORT_NUMBER");
	public static CodedEntry HL7_PATIENT_EXTERNAL_IDENTIFIER = new CodedEntry("PT", "HL7", "HL7", "PATIENT_EXTERNAL_IDENTIFIER");
	public static CodedEntry HL7_QA_NUMBER = new CodedEntry("QA", "HL7", "HL7", "QA_NUMBER");
	public static CodedEntry HL7_RESOURCE_IDENTIFIER = new CodedEntry("RI", "HL7", "HL7", "RESOURCE_IDENTIFIER");
	public static CodedEntry HL7_REGIONAL_REGISTRY_ID = new CodedEntry("RRI", "HL7", "HL7", "REGIONAL_REGISTRY_ID");
	public static CodedEntry HL7_STATE_REGISTRY_ID = new CodedEntry("SR", "HL7", "HL7", "STATE_REGISTRY_ID");
	public static CodedEntry HL7_SOCIAL_SECURITY_NUMBER = new CodedEntry("SS", "HL7", "HL7", "SOCIAL_SECURITY_NUMBER");
	public static CodedEntry HL7_TEMPORARY_ACCOUNT_NUMBER = new CodedEntry("ANT", "HL7", "HL7", "TEMPORARY_ACCOUNT_NUMBER");
	public static CodedEntry HL7_TEMPORARY_MEDICAL_RECORD_NUMBER = new CodedEntry("MRT", "HL7", "HL7", "TEMPORARY_MEDICAL_RECORD_NUMBER");
	public static CodedEntry HL7_UNSPECIFIED_IDENTIFIER = new CodedEntry("U", "HL7", "HL7", "UNSPECIFIED_IDENTIFIER");
	public static CodedEntry HL7_VISIT_NUMBER = new CodedEntry("VN", "HL7", "HL7", "VISIT_NUMBER");
	

	/**
	 * Action codes are single upper-case letters, so a check must compare with String.equals and
	 * the exact case: "c" does not match eventActionCodeCREATE.
	 */
	public static final String eventActionCodeCREATE = "C";
	public static final String eventActionCodeREAD = "R";
	public static final String eventActionCodeUPDATE = "U";
	public static final String eventActionCodeDELETE = "D";
	public static final String eventActionCodeEXECUTE = "E";
	public static final String eventActionCodeADDENDUM = "A";
	public static final String eventActionCodeREPLACEMENT = "X";
	public static final String eventActionCodeMERGE = "M";
	public static final String eventActionCodeLINK = "L";
	
	/**
	 * Each constant carries the same number as the matching eventOutcomeIndicator string below;
	 * the numbers step by four, from 0 to 12.
	 */
	public enum EventOutcomeIndicator {
		SUCCESS(0),
		MINORFAILURE(4),
		SERIOUSFAILURE(8),
		MAJORFAILURE(12);
		
		/**
		 * Set once by the constructor and never changed afterwards; it stays an int, and the text
		 * form is built on every getCode call.
		 */
		private int code;
		EventOutcomeIndicator(int c) { code = c;}
		/**
		 * Returns the decimal text of the number. For example, MINORFAILURE stores 4 and returns
		 * "4", and MAJORFAILURE returns "12".
		 */
		public String getCode() { return String.valueOf(code); }
	}
	
	/**
	 * These strings hold the same text that EventOutcomeIndicator.getCode returns. For example,
	 * eventOutcomeIndicatorSERIOUSFAILURE.equals(EventOutcomeIndicator.SERIOUSFAILURE.getCode())
	 * is true, so a change to one side must be made on the other to keep both forms in step.
	 */
	public static final String eventOutcomeIndicatorSUCCESS = "0";
	public static final String eventOutcomeIndicatorMINORFAILURE = "4";
	public static final String eventOutcomeIndicatorSERIOUSFAILURE = "8";
	public static final String eventOutcomeIndicatorMAJORFAILURE = "12";
	

	/**
	 * Network access types are "1" to "3". The same digits are reused by the groups below, so a
	 * bare "1" does not tell which group it came from; callers must pick the constant from the
	 * right group.
	 */
	public static final String networkAccessTypeMACHINE = "1";
	public static final String networkAccessTypeIPADDRESS = "2";
	public static final String networkAccessTypeTELEPHONE = "3";
	
	/**
	 * Object types run from "1" to "4", and the value "1" here has the same text as
	 * objectRolePATIENT and objectLifeCycleORIGINATIONCREATION.
	 */
	public static final String objectTypePERSON = "1";
	public static final String objectTypeSYSTEMOBJECT = "2";
	public static final String objectTypeORGANIZATION = "3";
	public static final String objectTypeOTHER = "4";
	
	/**
	 * Roles run without gaps from "1" to "24". They are strings, so sorting them as text puts "10"
	 * before "2".
	 */
	public static final String objectRolePATIENT = "1";
	public static final String objectRoleLOCATION = "2";
	public static final String objectRoleREPORT = "3";
	public static final String objectRoleRESOURCE = "4";
	public static final String objectRoleMASTERFILE = "5";
	public static final String objectRoleUSER = "6";
	public static final String objectRoleLIST = "7";
	public static final String objectRoleDOCTOR = "8";
	public static final String objectRoleSUBSCRIBER = "9";
	public static final String objectRoleGUARANTOR = "10";
	public static final String objectRoleSECURITYUSERENTITY = "11";
	public static final String objectRoleSECURITYUSERGROUP = "12";
	public static final String objectRoleSECURITYRESOURCE = "13";
	public static final String objectRoleSECURITYGRANUALARITYDEFINITION = "14";
	public static final String objectRolePROVIDER = "15";
	public static final String objectRoleREPORTDESTINATION = "16";
	public static final String objectRoleREPORTLIBRARY = "17";
	public static final String objectRoleSCHEDULE = "18";
	public static final String objectRoleCUSTOMER = "19";
	public static final String objectRoleJOB = "20";
	public static final String objectRoleJOBSTREAM = "21";
	public static final String objectRoleTABLE = "22";
	public static final String objectRoleROUTINGCRITERIA = "23";
	public static final String objectRoleQUERY = "24";
	
	/**
	 * Life-cycle codes run from "1" to "15" as decimal strings, one per field, with no gaps or
	 * repeats.
	 */
	public static final String objectLifeCycleORIGINATIONCREATION = "1";
	public static final String objectLifeCycleIMPORTCOPYFROMORIGINAL = "2";
	public static final String objectLifeCycleAMENDMENT = "3";
	public static final String objectLifeCycleVERIFICATION = "4";
	public static final String objectLifeCycleTRANSLATION = "5";
	public static final String objectLifeCycleACCESSUSE = "6";
	public static final String objectLifeCycleDEIDENTIFICATION = "7";
	public static final String objectLifeCycleAGGREGATIONSUMMARIZATIONDERIVATION = "8";
	public static final String objectLifeCycleREPORT = "9";
	public static final String objectLifeCycleEXPORTCOPYTOTARGET = "10";
	public static final String objectLifeCycleDISCLOSURE = "11";
	public static final String objectLifeCycleRECEIPTOFDISCLOSURE = "12";
	public static final String objectLifeCycleARCHIVING = "13";
	public static final String objectLifeCycleLOGICALDELETION = "14";
	public static final String objectLifeCyclePERMANENTERASUREPHYSICALDESTRUCTION = "15";
	
	/**
	 * These are exact texts, not codes. TRANSACTION_ID and TIMESTAMP are mixed case while DURATION
	 * is upper case, so matching by String.equals works only with these constants and not with
	 * retyped text.
	 */
	public static final String TRANSACTION_ID = "Transaction ID";
	public static final String TIMESTAMP = "Timestamp";
	public static final String DURATION = "DURATION";
	
	/**
	 * The nine source type names are also the keys of RFC3881sourcetypemapping below, so changing
	 * any text here changes the key that lookups must use.
	 */
	public static final String END_USER_INTERFACE_SOURCE_TYPE = "End-user interface";
	public static final String DATA_ACQUISITION_DEVICE_SOURCE_TYPE = "Data acquisition device";
	public static final String WEB_SERVER_PROCESS_SOURCE_TYPE = "Web server process";
	public static final String APPLICATION_SERVER_PROCESS_SOURCE_TYPE = "Application server process";
	public static final String DATABASE_SERVER_PROCESS_SOURCE_TYPE = "Database server process";
	public static final String SECURITY_SERVER_SOURCE_TYPE = "Security server";
	public static final String ISO_LEVEL_1_3_NETWORK_COMPONENT_SOURCE_TYPE = "ISO level 1-3 network component";
	public static final String ISO_LEVEL_4_6_OPERATING_SOFTWARE_SOURCE_TYPE = "ISO level 4-6 operating software";
	public static final String EXTERNAL_OR_UNKNOWN_SOURCE_SOURCE_TYPE = "External or unknown source";
	
	// maps the audit source type names to their RFC 3881 codes
	public static Hashtable<String, String> RFC3881sourcetypemapping = new Hashtable<String, String>();
	
	static {
		// Runs once, when the class is initialized. Static initializers run in the order they are
		// written, so the map field above already exists when this runs; moving this block above
		// that declaration would not compile, because it would then refer to the field before it
		// is declared.
		try {

			// Each name maps to its own decimal string, from "1" to "9" in declaration order. All
			// nine keys differ, so no put overwrites another and the map ends with nine entries.
			// For example, get(WEB_SERVER_PROCESS_SOURCE_TYPE) returns "3", get of any text not
			// listed returns null, and get(null) throws NullPointerException because Hashtable
			// rejects null keys.
			RFC3881sourcetypemapping.put(END_USER_INTERFACE_SOURCE_TYPE, "1");
			RFC3881sourcetypemapping.put(DATA_ACQUISITION_DEVICE_SOURCE_TYPE, "2");
			RFC3881sourcetypemapping.put(WEB_SERVER_PROCESS_SOURCE_TYPE, "3");
			RFC3881sourcetypemapping.put(APPLICATION_SERVER_PROCESS_SOURCE_TYPE, "4");
			RFC3881sourcetypemapping.put(DATABASE_SERVER_PROCESS_SOURCE_TYPE, "5");
			RFC3881sourcetypemapping.put(SECURITY_SERVER_SOURCE_TYPE, "6");
			RFC3881sourcetypemapping.put(ISO_LEVEL_1_3_NETWORK_COMPONENT_SOURCE_TYPE, "7");
			RFC3881sourcetypemapping.put(ISO_LEVEL_4_6_OPERATING_SOFTWARE_SOURCE_TYPE, "8");
			// The last of the nine entries. Any new source type needs both a constant above and
			// its own put here, or lookups for it return null.
			RFC3881sourcetypemapping.put(EXTERNAL_OR_UNKNOWN_SOURCE_SOURCE_TYPE, "9");
		} catch(Exception e) {
			
		}
	}
}
