/*
 * Stand-in for the outside audit client (not served by any registry): sends each record over one
 * TLS connection to the configuration's host and TLS port (tcpsport), presenting the configured key
 * store and trusting the configured trust store (the JVM's defaults where none is set), framed by
 * its octet count ("LEN SP record", RFC 5425).
 */
package com.spirit.audit.client.sender;

import com.spirit.audit.client.AuditTrailException;
import com.spirit.audit.client.configuration.StandaloneConfiguration;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class TCPTransport implements SyslogTransportInterface {

  /** The record preceded by its length in bytes and a space. */
  static byte[] frame(byte[] record) {
    byte[] length = (record.length + " ").getBytes(StandardCharsets.US_ASCII);
    byte[] framed = new byte[length.length + record.length];
    System.arraycopy(length, 0, framed, 0, length.length);
    System.arraycopy(record, 0, framed, length.length, record.length);
    return framed;
  }

  private static SSLContext tls(StandaloneConfiguration conf) throws GeneralSecurityException {
    KeyManager[] keys = null;
    if (conf.getMyKeystore() != null) {
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(conf.getMyKeystore(), conf.getMyKeystorePassword().toCharArray());
      keys = kmf.getKeyManagers();
    }
    TrustManager[] trust = null;
    if (conf.getMyTruststore() != null) {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(conf.getMyTruststore());
      trust = tmf.getTrustManagers();
    }
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys, trust, null);
    return context;
  }

  @Override
  public void send(byte[] record, StandaloneConfiguration conf) throws IOException, AuditTrailException {
    SSLContext context;
    try {
      context = tls(conf);
    } catch (GeneralSecurityException e) {
      throw new AuditTrailException("TLS set-up failed: " + e.getMessage(), e);
    }
    try (Socket socket = context.getSocketFactory().createSocket(conf.getHost(), conf.getTcpsport())) {
      OutputStream out = socket.getOutputStream();
      out.write(frame(record));
      out.flush();
    }
  }
}
