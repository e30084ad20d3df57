package com.melvitro.log.tables;

/**
 * AuditEventOutcomeIndicator holds the outcome indicator values.
 * The outcome indicator values are used in the <em>EventOutcomeIndicator</em> attribute in
 * RFC 3881 Audit Messages.
 */
public class AuditEventOutcomeIndicator {

	/**
	 * Successful completion.
	 */
	public static final String SUCCESS = "0";
	
	/**
	 * Minor failure (correctly but partially fulfilled). It is up to the local application
	 * to provide some level of differentiation between this and successful completion.
	 */
	public static final String MINORFAILURE = "4";
	
	/**
	 * Serious failure.
	 */
	public static final String SERIOUSFAILURE = "8";
	
	/**
	 * Major failure, this does not meet the purpose of the application.
	 * It is up to the local application to provide some level of
	 * differentiation between this and minor and serious failures.
	 */
	public static final String MAJORFAILURE = "12";

}
