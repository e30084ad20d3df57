/*
 * Stand-in for the outside audit client (not served by any registry): where AuditTrail sends to.
 * Host, protocol ("UDP" or "TCP Over TLS") and port come from the class-path file
 * audit-repository.properties (keys host, protocol, port); the system properties
 * audit.repository.host, audit.repository.protocol and audit.repository.port override them.
 */
package com.spirit.audit.client.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AuditRepositoryClientConfiguration {

  private static AuditRepositoryClientConfiguration instance;

  private final String host;
  private final String protocol;
  private final int port;

  private AuditRepositoryClientConfiguration(Properties settings) {
    host = System.getProperty("audit.repository.host", settings.getProperty("host"));
    protocol = System.getProperty("audit.repository.protocol", settings.getProperty("protocol"));
    port = Integer.parseInt(System.getProperty("audit.repository.port", settings.getProperty("port")));
  }

  /** Read on first use. */
  public static synchronized AuditRepositoryClientConfiguration getInstance() throws IOException {
    if (instance == null) {
      Properties settings = new Properties();
      try (InputStream in = AuditRepositoryClientConfiguration.class.getResourceAsStream("/audit-repository.properties")) {
        settings.load(in);
      }
      instance = new AuditRepositoryClientConfiguration(settings);
    }
    return instance;
  }

  public String getHost() {
    return host;
  }

  public String getProtocol() {
    return protocol;
  }

  public int getPort() {
    return port;
  }
}
