/*
 * Defines a fixed set of named action constants, each an Action object wrapping one label string
 * that toString and getName both return unchanged. The constants are grouped by area (general,
 * DICOM verbs, archive, device and connection control, store, notifications, XDS, EHR application
 * and GUI actions), and the label often differs from the field name. Because the constructor is
 * public, callers can also create Actions that are not in this list. Action does not override
 * equals or hashCode, so two Actions are equal only when they are the same object, even if their
 * labels match.
 */
package com.melvitro.log.base;

import java.io.Serializable;

public class Action implements Serializable {
        
        public static final Action DTO_DELETE_TREE = new Action("DTO_DELETE_TREE"); //deletes an entire object tree from db
        public static final Action FORWARD_MANAG = new Action("FORWARD_MANAG");
        /**
         * UNDEFINED is an ordinary constant with its own label; nothing in this class substitutes
         * it for a missing or unknown action.
         */
        public static final Action UNDEFINED = new Action("UNDEFINED");
        
        //dicom verbs
        public static final Action CSTORE = new Action("CSTORE");
        /**
         * Like CSTORE above, each DICOM verb constant in this group uses its field name as its
         * label, including the mixed-case GPWLFind and General_Assoc_Info.
         */
        public static final Action CECHO = new Action("CECHO");
        public static final Action CFIND = new Action("CFIND");
        public static final Action GPWLFind = new Action("GPWLFind");
        public static final Action CMOVE = new Action("CMOVE");
        public static final Action General_Assoc_Info = new Action("General_Assoc_Info");
        public static final Action MPPS_NCREATE = new Action("MPPS_NCREATE");
        public static final Action WRKLIST_FIND = new Action("WRKLIST_FIND");
        public static final Action MPPS_NSET = new Action("MPPS_NSET");
        public static final Action STGCMT_NEVENT_REPORT = new Action("STGCMT_NEVENT_REPORT");
        public static final Action STGCMT_NACTION = new Action("STGCMT_NACTION");
        
        //archiving specific
        public static final Action ARCHIVE_DB_FLUSHER = new Action("ARCHIVE_DB_FLUSHER");
        public static final Action ARCHIVE_RELOAD_CONFIG = new Action("ARCHIVE_RELOAD_CONFIG");
        public static final Action ARCHIVE_STARTUP = new Action("ARCHIVE_STARTUP");
        public static final Action ARCHIVE_STOP = new Action("ARCHIVE_STOP");
        
        
        
        
        //device/conn stuff
        public static final Action START_DEVICE = new Action("START_DEVICE");
        public static final Action ARCHIVE_SERVICE_START_STOP = new Action("ARCHIVE_SERVICE_START_STOP");
        public static final Action STOP_DEVICE = new Action("STOP_DEVICE");
        public static final Action START_CONNECTION = new Action("START_CONNECTION");
        public static final Action STOP_CONNECTION = new Action("STOP_CONNECTION");
        public static final Action START_CALLED = new Action("START_CALLED");
        public static final Action STOP_CALLED = new Action("STOP_CALLED");
        public static final Action START_CALLING = new Action("START_CALLING");
        public static final Action STOP_CALLING = new Action("STOP_CALLING");
        public static final Action START_SERVICE = new Action("START_SERVICE");
        public static final Action STOP_SERVICE = new Action("STOP_SERVICE");
        public static final Action START_DEVICE_SERVICE = new Action("START_DEVICE_SERVICE");
        
        //store
        public static final Action STORE_INFO_HANDLER = new Action("STORE_INFO_HANDLER");
        public static final Action STORE_MAIL_HANDLER = new Action("STORE_MAIL_HANDLER");
        public static final Action SPACE_KEEPER_DELETE = new Action("SPACE_KEEPER_DELETE");
        public static final Action SPACE_KEEPER_MAIL = new Action("SPACE_KEEPER_MAIL");
        public static final Action STOP_DEVICE_SERVICE = new Action("STOP_DEVICE_SERVICE");
        
        //Notifications
        public static final Action StoreXdsIDicomNotification = new Action("XdsIDicomNotification");
        public static final Action StoreXdsIebXMLNotification = new Action("XdsIebXMLNotification");
        /**
         * Here label and field name share only the XmlNotification suffix: StoreXmlNotification
         * yields UnifiedPatientXmlNotification.
         */
        public static final Action StoreXmlNotification = new Action("UnifiedPatientXmlNotification");
        public static final Action ScNotification = new Action("ScNotification");
        
        
        //general
        public static final Action CONFIG = new Action("CONFIG");
        public static final Action SYSTEM_REPORT = new Action("SYSTEM_REPORT");
        
        //generic forward actions
        public static final Action FIND_FORWARD = new Action("FIND_FORWARD");
        public static final Action MOVE_FORWARD = new Action("MOVE_FORWARD");

        //XDS
        public static final Action XDS_SUBMIT = new Action("XDS_SUBMIT");
        /**
         * XDS_QUERY shares its label with EHR_XDS_QUERY further down, so their text output is
         * indistinguishable.
         */
        public static final Action XDS_QUERY = new Action("XDS_QUERY");
        public static final Action XDS_EXPORT = new Action("XDS_EXPORT");
        /**
         * XDS_ACTION's label is XDS, the same text as EHR_XDS, so code reading toString or getName
         * cannot tell these two apart.
         */
        public static final Action XDS_ACTION = new Action("XDS");
        public static final Action METHOD = new Action("METHOD");
        
        //ehr specific
        public static final Action EHR_APPL_START = new Action("APPLICATION_START");
        /**
         * EHR constants drop the EHR_ prefix in their labels and sometimes spell out the rest, for
         * example EHR_APPL_STOP yields APPLICATION_STOP and EHR_SESS_START yields SESSION_START.
         */
        public static final Action EHR_APPL_STOP = new Action("APPLICATION_STOP");
        public static final Action EHR_SESS_START = new Action("SESSION_START");
        public static final Action EHR_SESS_STOP = new Action("SESSION_STOP");
        public static final Action EHR_SERVLETFILTER = new Action("SERVLETFILTER");
	public static final Action EHR_LOADERSERVLET = new Action("LOADERSERVLET");
        public static final Action EHR_RELOAD_CFG = new Action("RELOAD_CFG");
        public static final Action EHR_LOAD_CFG = new Action("LOAD_CFG");
        public static final Action EHR_LOAD_CM = new Action("LOAD_CM");
        public static final Action EHR_LOGIN = new Action("LOGIN");
        public static final Action EHR_LOGOUT = new Action("LOGOUT");
        public static final Action EHR_LOGGING = new Action("LOGGING");
        public static final Action EHR_PDQ = new Action("PDQ");
        public static final Action EHR_PIX = new Action("PIX");
        /**
         * Same XDS label as XDS_ACTION above; only the object identity differs.
         */
        public static final Action EHR_XDS = new Action("XDS");
        public static final Action EHR_XDSI = new Action("XDSI");
	public static final Action EHR_LICENSE=new Action("LICENSE");

	//ehr gui actions
        public static final Action EHR_XDS_QUERY = new Action("XDS_QUERY");
        public static final Action EHR_XDS_DOC_LIST = new Action("XDS_DOC_LIST");
        public static final Action EHR_XDS_DOC_VIEW = new Action("XDS_DOC_VIEW");
        public static final Action EHR_XDS_VIEW = new Action("XDS_VIEW");
        /**
         * Same CONFIG label as the general CONFIG constant near the top.
         */
        public static final Action EHR_CONFIG = new Action("CONFIG");
        public static final Action EHR_CONFIG_APP = new Action("CONFIG_APP");
        public static final Action EHR_APPLINFO = new Action("APPLINFO");
        public static final Action EHR_XDSI_VIEW = new Action("XDSI_VIEW");
        /**
         * Abbreviated field names map to spelled-out labels: EHR_EXT_CC gives EXT_CONT_CREATOR and
         * EHR_EXT_CE gives EXT_CONT_EXPLORER.
         */
        public static final Action EHR_EXT_CC = new Action("EXT_CONT_CREATOR");
        public static final Action EHR_EXT_CE = new Action("EXT_CONT_EXPLORER");
        public static final Action EHR_PAT_REG = new Action("PATIENT_REGISTRATION");
        public static final Action EHR_PAT_REGFORXDSS = new Action("PATIENT_REGISTRATION_FOR_XDSSOURCE");
        /**
         * The HL7 ADT labels embed the message event in parentheses with a caret, e.g.
         * HL7_PAT_REGIN(ADT^A01), so any consumer that splits or escapes labels must allow for
         * these characters.
         */
        public static final Action EHR_SEND_ADT_A01 = new Action("HL7_PAT_REGIN(ADT^A01)");
        public static final Action EHR_SEND_ADT_A02 = new Action("HL7_PAT_TRANSFER(ADT^A02)");
        public static final Action EHR_SEND_ADT_A03 = new Action("HL7_PAT_DISCHARGE(ADT^A03)");
        public static final Action EHR_SEND_ADT_A04 = new Action("HL7_PAT_REGOUT(ADT^A04)");
        public static final Action EHR_SEND_ADT_A05 = new Action("HL7_PAT_PREADMIT(ADT^A05)");
        public static final Action EHR_SEND_ADT_A06 = new Action("HL7_PAT_IN(ADT^A06)");
        public static final Action EHR_SEND_ADT_A07 = new Action("HL7_PAT_OUT(ADT^A07)");
        public static final Action EHR_SEND_ADT_A08 = new Action("HL7_PAT_UPDATE(ADT^A08)");
        public static final Action EHR_SEND_ADT_A12 = new Action("HL7_PAT_CANCELTRANSFER(ADT^A12)");
        public static final Action EHR_SEND_ADT_A13 = new Action("HL7_PAT_CANCELDISCHARGE(ADT^A13)");
        public static final Action EHR_SEND_ADT_A28 = new Action("HL7_PAT_INSERT(ADT^A28)");
        /**
         * EHR_SEND_ADT_A31 and EHR_SEND_ADT_A08 share the HL7_PAT_UPDATE prefix; only the
         * parenthesised ADT^A31 versus ADT^A08 part distinguishes their labels.
         */
        public static final Action EHR_SEND_ADT_A31 = new Action("HL7_PAT_UPDATE(ADT^A31)");
        public static final Action EHR_SEND_ADT_A40 = new Action("HL7_PAT_MERGE(ADT^A40)");
        public static final Action EHR_ADD_PIXID = new Action("ADD_ID_TO_PIXPAT");
        public static final Action EHR_REM_PIXID = new Action("REM_ID_FROM_PIXPAT");
        public static final Action EHR_PRNT_PAT = new Action("PRINT_PAT");
        public static final Action EHR_XDSS_UPL_DOC = new Action("XDSS_UPLOAD_DOC");
        public static final Action EHR_XDSS_REM_DOC = new Action("XDSS_REMOVE_DOC");
        public static final Action EHR_XDSS_SUBMIT = new Action("XDSS_SUBMIT");
        public static final Action EHR_XDSS_SUBMIT_RESPONSE = new Action("XDSS_SUBMIT_RESPONSE");
        /**
         * XDSS field names give XDS_DOC labels here: EHR_XDSS_APND is XDS_DOC_APPEND,
         * EHR_XDSS_RPLC is XDS_DOC_REPLACE and EHR_XDSS_STORNO is XDS_DOC_STORNO.
         */
        public static final Action EHR_XDSS_APND = new Action("XDS_DOC_APPEND");
        public static final Action EHR_XDSS_RPLC = new Action("XDS_DOC_REPLACE");
        public static final Action EHR_XDSS_STORNO = new Action("XDS_DOC_STORNO");
        /**
         * Folder labels put the verb last, XDSS_FOLDER_ADD and XDSS_FOLDER_REMOVE, unlike the
         * field names.
         */
        public static final Action EHR_XDSS_ADD_FOLDER = new Action("XDSS_FOLDER_ADD");
        public static final Action EHR_XDSS_REMOVE_FOLDER = new Action("XDSS_FOLDER_REMOVE");
        public static final Action EHR_ADD_DOC = new Action("ADD_XDS_DOC");
        public static final Action EHR_DBLMNG_ACCESS = new Action("DBLMNG_ACCESS");
        public static final Action EHR_DBLMNG_SEARCH = new Action("DBLMNG_SEARCH");
        public static final Action EHR_DBLMNG_MNG_PAT = new Action("DBLMNG_MANAGE_PAT");
        public static final Action EHR_DBLMNG_UNLK = new Action("DBLMNG_UNLINK");
        public static final Action EHR_DBLMNG_REM_DCLDIFF = new Action("DBLMNG_REMOVE_DCL_DIFF");
        public static final Action EHR_DBLMNG_LINK = new Action("DBLMNG_LINK");
        public static final Action EHR_DBLMNG_REM_DCLSAME = new Action("DBLMNG_REMOVE_DCL_SAME");
        public static final Action EHR_DBLMNG_DCLDIFF = new Action("DBLMNG_DCL_DIFF");
        public static final Action EHR_DBLMNG_EXPORT = new Action("DBLMNG_EXPORT");
        public static final Action EHR_XDM_EXPORT = new Action("XDM_EXPORT");
        public static final Action EHR_USR_CHANGEPWD = new Action("USR_CHANGEPWD");

        public static final Action EHR_AT_ACCESS= new Action("AT_ACCESS");
        public static final Action EHR_AT_QUERY= new Action("AT_QUERY");
        public static final Action EHR_AT_DETAILS= new Action("AT_DETAILS");
        
        public static final Action EHR_HL7_LLP_LOG = new Action("HL7_LLP_LOG");

	public static final Action DBG_RUN = new Action("DBG_RUN");
	public static final Action STORE_KOS = new Action("STORE_KOS");
	
        public static final Action XUA_WST_AUTHN = new Action("XUA_WST_AUTHN");
        
        
        
        
        
    
    /**
     * Holds the label given to the constructor; nothing in this class writes it afterwards, so an
     * Action's label is fixed once built, and it is null only when the constructor received null.
     */
    private String action = null;
   
    //  ------- constructors    
    public Action(String p_action) {
        
        // No check is made: a null or empty argument is stored as is, a null label makes toString
        // return null, and duplicate labels are allowed, as CONFIG and EHR_CONFIG show.
        this.action = p_action;

      
    }
    
    
    // ------ methods
    public String toString() {
        
        // Returns the raw label, which lets an Action be concatenated straight into log text; it
        // is the same value getName returns.
        return this.action;
        
    }
    
    
    /**
     * @return name of this enum literal
     */
    public String getName() {
        
        // Same result as toString; serialization keeps this label, but a deserialized Action is a
        // new object, so == against the constants above fails for it.
        return this.action;
        
    }
        
      
}
