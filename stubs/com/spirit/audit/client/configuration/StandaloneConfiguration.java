/*
 * Stand-in for the outside audit client (not served by any registry): the settings of a syslog
 * sender: application name, protocol ("UDP", or "TCP Over TLS"), receiver host, UDP port and TLS
 * port, the key store (with its password) and trust store for TLS, and the queue file every record
 * is also written to when queueing is on.
 */
package com.spirit.audit.client.configuration;

import java.security.KeyStore;

public class StandaloneConfiguration {

  private String appname;
  private String clientprotocol;
  private String host;
  private int udpport;
  private int tcpsport;
  private boolean validate;
  private boolean queueAudits;
  private String queueFile;
  private KeyStore myKeystore;
  private String myKeystorePassword;
  private KeyStore myTruststore;

  public String getAppname() {
    return appname;
  }

  public void setAppname(String appname) {
    this.appname = appname;
  }

  public void setClientprotocol(String clientprotocol) {
    this.clientprotocol = clientprotocol;
  }

  /** true for the client protocol "UDP"; any other protocol goes over TCP with TLS. */
  public boolean isUdp() {
    return "UDP".equals(clientprotocol);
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

  public int getTcpsport() {
    return tcpsport;
  }

  public void setTcpsport(int tcpsport) {
    this.tcpsport = tcpsport;
  }

  /** Whether messages are validated before they are sent. */
  public void setValidate(boolean validate) {
    this.validate = validate;
  }

  public boolean isQueueAudits() {
    return queueAudits;
  }

  public void setQueueAudits(boolean queueAudits) {
    this.queueAudits = queueAudits;
  }

  public String getQueueFile() {
    return queueFile;
  }

  public void setQueueFile(String queueFile) {
    this.queueFile = queueFile;
  }

  public KeyStore getMyKeystore() {
    return myKeystore;
  }

  public void setMyKeystore(KeyStore myKeystore) {
    this.myKeystore = myKeystore;
  }

  public String getMyKeystorePassword() {
    return myKeystorePassword;
  }

  public void setMyKeystorePassword(String myKeystorePassword) {
    this.myKeystorePassword = myKeystorePassword;
  }

  public KeyStore getMyTruststore() {
    return myTruststore;
  }

  public void setMyTruststore(KeyStore myTruststore) {
    this.myTruststore = myTruststore;
  }
}
