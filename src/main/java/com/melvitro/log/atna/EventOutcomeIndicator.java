/*
 * String outcome codes; ActorConfig, ActorStartStop and AuditLogUsed always record SUCCESS.
 */
package com.melvitro.log.atna;

public class EventOutcomeIndicator {
    public final static String SUCCESS = "0";
    public final static String MINOR_FAILURE = "4";
    public final static String SERIOUS_FAILURE = "8";
    public final static String MAJOR_FAILURE = "12";
}
