/*
 * Checked exception for audit trail failures, built from a message, a message plus cause, or a
 * cause alone.
 */
package com.melvitro.log.audittrail;

/**
 * This class exists to produce checked exceptions.
 *  
 */
public class AuditTrailException extends Exception {
    private static final long serialVersionUID = 1651673196681195093L;
    public AuditTrailException(String message) { super(message); }
    public AuditTrailException(String message, Throwable throwable) { super(message, throwable); }
    public AuditTrailException(Throwable throwable) { super(throwable); }
}
