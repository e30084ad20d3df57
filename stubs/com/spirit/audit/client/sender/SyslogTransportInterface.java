/*
 * Stand-in for the outside audit client (not served by any registry): carries one finished syslog
 * record to the receiver the configuration names.
 */
package com.spirit.audit.client.sender;

import com.spirit.audit.client.AuditTrailException;
import com.spirit.audit.client.configuration.StandaloneConfiguration;

import java.io.IOException;

public interface SyslogTransportInterface {

  void send(byte[] record, StandaloneConfiguration conf) throws IOException, AuditTrailException;
}
