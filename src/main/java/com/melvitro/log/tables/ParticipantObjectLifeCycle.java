package com.melvitro.log.tables;

/**
 * Lifecycle codes are kept as decimal strings "1" to "15", not ints, so compare them with equals()
 * and never with ==. Each value is written as-is into a log record. A new stage needs a code that
 * no other constant in this class already uses.
 */
public class ParticipantObjectLifeCycle {

    /** Origination / Creation */
    public static final String ORIGINATIONCREATION              = "1"; 
    /** Import / Copy From Original */
    public static final String IMPORTCOPYFROMORIGINAL           = "2"; 
    /** Amendment */
    public static final String AMENDMENT                        = "3"; 
    /**  Verification */
    public static final String VERIFICATION                     = "4"; 
    /** Translation */
    public static final String TRANSLATION                      = "5"; 
    /**  Access / Use */
    public static final String ACCESSUSE                        = "6"; 
    /**  De-Identification */
    public static final String DEIDENTIFICATION                 = "7"; 
    /** Aggregation, Summarization, Derivation */
    public static final String AGGREGATIONSUMMARIZATIONDERIVATION= "8"; 
    /**  Report */
    public static final String REPORT                           = "9"; 
    /**  Export / Copy To Target */
    public static final String EXPORTCOPYTOTARGET               = "10"; 
    /**  Disclosure */
    public static final String DISCLOSURE                       = "11"; 
    /**  Receipt Of Disclosure */
    public static final String RECEIPTOFDISCLOSURE              = "12"; 
    /**  Archiving */
    public static final String ARCHIVING                        = "13"; 
    /**  Logical Deletion */                 
    public static final String LOGICALDELETION                  = "14"; 
    /**  Permanent Erasure / Physical  Destruction */
    public static final String PERMANENTERASUREPHYSICALDESTRUCTION = "15"; 
    
    

}
