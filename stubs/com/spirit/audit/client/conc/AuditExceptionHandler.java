/*
 * Stand-in for the outside audit client (not served by any registry): receives what went wrong
 * while AuditTrail sent a message.
 */
package com.spirit.audit.client.conc;

public interface AuditExceptionHandler {

  void handleException(Throwable e);
}
