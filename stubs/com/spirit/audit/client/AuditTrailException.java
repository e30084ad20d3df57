/*
 * Stand-in for the outside audit client (not served by any registry): an audit message could not be
 * sent.
 */
package com.spirit.audit.client;

public class AuditTrailException extends Exception {

  private static final long serialVersionUID = 1L;

  public AuditTrailException(String message, Throwable cause) {
    super(message, cause);
  }
}
