/*
 * Stand-in for the outside audit client (not served by any registry): builds one syslog record
 * (RFC 5424 header: PRI, version, time stamp, host name, application name, process id; then the
 * appended text) and hands it to its transport. The application name is the configuration's and
 * the process id this JVM's until set; with queueing on, each record is also appended, framed by
 * its octet count, to the queue file.
 */
package com.spirit.audit.client.sender;

import com.spirit.audit.client.AuditTrailException;
import com.spirit.audit.client.configuration.StandaloneConfiguration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public class SyslogSender {

  /** RFC 5424 time stamp: always with seconds and milliseconds. */
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

  private final SyslogTransportInterface transport;
  private final StandaloneConfiguration conf;
  private final StringBuilder message = new StringBuilder();
  /** user-level notice (facility 1, severity 5) until set */
  private int priority = 13;
  private String applicationName;
  private String processID = String.valueOf(ProcessHandle.current().pid());

  public SyslogSender(SyslogTransportInterface transport, StandaloneConfiguration conf) {
    this.transport = transport;
    this.conf = conf;
    this.applicationName = conf.getAppname();
  }

  public void appendMessage(String text) {
    message.append(text);
  }

  /** The record's PRI value (facility * 8 + severity). */
  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setPriority(int facility, int level) {
    this.priority = facility * 8 + level;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public void setProcessID(String processID) {
    this.processID = processID;
  }

  private static String field(String value) {
    return value == null || value.isEmpty() ? "-" : value.replace(' ', '_');
  }

  public void send() throws AuditTrailException, IOException {
    String host;
    try {
      host = InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      host = null;
    }
    String record = "<" + priority + ">1 " + TIME.format(OffsetDateTime.now()) + " " + field(host) + " "
        + field(applicationName) + " " + field(processID) + " - - " + message;
    byte[] bytes = record.getBytes(StandardCharsets.UTF_8);
    if (conf.isQueueAudits()) {
      try (FileOutputStream queue = new FileOutputStream(conf.getQueueFile(), true)) {
        queue.write(TCPTransport.frame(bytes));
      }
    }
    transport.send(bytes, conf);
  }
}
