package com.melvitro.log.tables;

/** 
 * A two digit code that characterizes the high-level type of 
 * participant object: person, system object, organization and others<br><br>
 * <i>Actual Code Values</i>
 * <ul>
 * <li><b>1</b> Person
 * <li><b>2</b> System Object
 * <li><b>3</b> Organization
 * <li><b>4</b> Other 
 * </ul>
 *
 */
public class ParticipantObjectType {

    /** Person */ 
    public static final String PERSON       = "1"; 
    /** System Object */ 
    public static final String SYSTEMOBJECT = "2"; 
    /** Organization */    
    public static final String ORGANIZATION = "3"; 
    /** Other */ 
    public static final String OTHER        = "4"; 

}
