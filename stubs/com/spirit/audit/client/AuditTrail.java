/*
 * Stand-in for the outside audit client (not served by any registry): sends an audit document as
 * one syslog record (see sender.SyslogSender) to the audit repository the configuration names, over
 * UDP or TCP with TLS on its port; anything that fails goes to the exception handler.
 */
package com.spirit.audit.client;

import com.spirit.audit.client.conc.AuditExceptionHandler;
import com.spirit.audit.client.configuration.AuditRepositoryClientConfiguration;
import com.spirit.audit.client.configuration.StandaloneConfiguration;
import com.spirit.audit.client.sender.SyslogSender;
import com.spirit.audit.client.sender.TCPTransport;
import com.spirit.audit.client.sender.UDPTransport;
import com.spirit.xml.writer.XmlSerializer;

import org.w3c.dom.Document;

public class AuditTrail {

  private static final AuditTrail INSTANCE = new AuditTrail();

  public static AuditTrail getInstance() {
    return INSTANCE;
  }

  public void send(Document audit, AuditRepositoryClientConfiguration conf, AuditExceptionHandler handler) {
    try {
      StandaloneConfiguration syslog = new StandaloneConfiguration();
      syslog.setHost(conf.getHost());
      syslog.setClientprotocol(conf.getProtocol());
      syslog.setUdpport(conf.getPort());
      syslog.setTcpsport(conf.getPort());
      SyslogSender sender = new SyslogSender(syslog.isUdp() ? new UDPTransport() : new TCPTransport(), syslog);
      sender.appendMessage(new XmlSerializer().serialize(audit));
      sender.send();
    } catch (Exception e) {
      handler.handleException(e);
    }
  }
}
