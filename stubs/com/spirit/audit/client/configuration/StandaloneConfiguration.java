/*
 * Stand-in for the outside audit client (not served by any registry): the settings of a syslog
 * sender (application name, protocol, receiver host and port). Only the host and UDP port are read
 * here: the sender's own setters name the application.
 */
package com.spirit.audit.client.configuration;

public class StandaloneConfiguration {

  private String appname;
  private String clientprotocol;
  private String host;
  private int udpport;
  private boolean validate;

  public void setAppname(String appname) {
    this.appname = appname;
  }

  public void setClientprotocol(String clientprotocol) {
    this.clientprotocol = clientprotocol;
  }

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public int getUdpport() {
    return udpport;
  }

  public void setUdpport(int udpport) {
    this.udpport = udpport;
  }

  /** Whether messages are validated before they are sent. */
  public void setValidate(boolean validate) {
    this.validate = validate;
  }
}
