/*
 * Holds the role codes for a participant object as public string constants, numbered "1" to "24"
 * in the order declared, from PATIENT to QUERY.
 */
package com.melvitro.log.tables;

/**
 * The codes are Strings, not ints, so compare them with equals rather than ==; a value such as
 * "10" (GUARANTOR) sorts before "2" (LOCATION) as text, so any ordering or range check on them has
 * to parse the number first. The class has no constructor of its own and only static fields, so
 * callers use the constants directly without making an instance.
 */
public class ParticipantObjectRole {

    /** Patient */
    public static final String PATIENT                  = "1" ;
    /** Location */
    public static final String LOCATION                 = "2" ;
    /** Report */
    public static final String REPORT                   = "3" ;
    /** Resource */
    public static final String RESOURCE                 = "4" ;
    /** Master file */
    public static final String MASTERFILE               = "5" ;
    /** User */
    public static final String USER                     = "6" ;
    /** List */
    public static final String LIST                     = "7" ;
    /** Doctor */
    public static final String DOCTOR                   = "8" ;
    /** Subscriber */
    public static final String SUBSCRIBER               = "9" ;
    /** Guarantor */
    public static final String GUARANTOR                = "10" ;
    /** Security User Entity */
    public static final String SECURITYUSERENTITY       = "11" ;
    /** Security User Group */
    public static final String SECURITYUSERGROUP        = "12" ;
    /** Security Resource */
    public static final String SECURITYRESOURCE         = "13" ;
    /** Security Granularity Definition */
    public static final String SECURITYGRANUALARITYDEFINITION = "14" ;
    /** Provider */
    public static final String PROVIDER                 = "15" ;
    /** Report Destination */
    public static final String REPORTDESTINATION        = "16" ;
    /** Report Library */
    public static final String REPORTLIBRARY            = "17" ;
    /** Schedule */
    public static final String SCHEDULE                 = "18" ;
    /** Customer */
    public static final String CUSTOMER                 = "19" ;
    /** Job */
    public static final String JOB                      = "20" ;
    /** Job Stream */
    public static final String JOBSTREAM                = "21" ;
    /** Table */
    public static final String TABLE                    = "22" ;
    /** Routing Criteria */
    public static final String ROUTINGCRITERIA          = "23" ;
    /** Query */
    public static final String QUERY                    = "24" ;
    
    

}
