/*
 * Checks AuditTrailer against real local endpoints. A loopback UDP socket, opened once for the
 * class, acts as the audit repository and receives each datagram. A TLS server socket with client
 * authentication is opened inside one test. Each record is matched against one regex template
 * filled with the expected PRI and application name. The key store loaded once serves as key and
 * trust material on both ends. Tests that turn validation on write audit.properties in the working
 * directory and delete it afterwards, so the others run with validation off.
 */
package com.melvitro.log.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvitro.log.TestSettings;
import com.melvitro.log.audittrail.AuditTrailException;
import com.melvitro.log.audittrail2.ApplicationStart;
import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.tables.AuditSourceType;
import com.spirit.audit.client.configuration.StandaloneConfiguration;

import java.io.File;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuditTrailerTest {

  /** header (PRI, version, time, host, application, process id, no structured data), then the XML */
  private static final String RECORD = "<%d>1 \\S+ \\S+ %s \\d+ - - <\\?xml [^>]*\\?>\\s*<AuditMessage>.*code=\"110120\".*</AuditMessage>\\s*";

  /**
   * Resolved against the working directory; the validation tests create and delete it there.
   */
  private static final File AUDIT_PROPERTIES = new File("audit.properties");

  /**
   * Shared by all tests, so each test must consume the datagrams it triggers or a later receive
   * could see them.
   */
  private static DatagramSocket udp;
  private static KeyStore store;

  @BeforeClass
  public static void listen() throws Exception {
    udp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    // The port is published as audit.repository.port before any test runs; the one-argument
    // sendAuditMessage test relies on it to reach this listener.
    System.setProperty("audit.repository.port", String.valueOf(udp.getLocalPort()));
    store = KeyStore.getInstance("JKS");
    try (InputStream in = AuditTrailerTest.class.getResourceAsStream("/audit-tls.jks")) {
      store.load(in, "changeit".toCharArray());
    }
  }

  @AfterClass
  public static void close() {
    udp.close();
  }

  /** The next datagram the UDP listener gets within this time, or null. */
  private static String receive(int millis) throws Exception {
    // 65536 bytes covers any UDP payload, so a record is never truncated.
    DatagramPacket p = new DatagramPacket(new byte[65536], 65536);
    // The timeout is set again on every call because the socket is shared. On expiry receive
    // throws, and that is turned into null so callers can assert that nothing more arrived.
    udp.setSoTimeout(millis);
    try {
      udp.receive(p);
    } catch (SocketTimeoutException e) {
      return null;
    }
    return new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
  }

  private static void assertRecord(int pri, String app, String record) {
    // The record itself is the failure message, so a mismatch shows what was received.
    assertTrue(record, Pattern.compile(String.format(RECORD, pri, app), Pattern.DOTALL).matcher(record).matches());
  }

  /** Without participants the message is invalid: the schema wants at least one. */
  private static AuditMessage2 applicationStart(boolean participants) throws Exception {
    return new ApplicationStart("0", "AuditTrailerTest", "Example Health", AuditSourceType.IHE_PIX_MANAGER,
        participants ? new ActiveParticipant("app", "Tester", null) : null, participants ? new ActiveParticipant("root", "Root", null) : null,
        null, null);
  }

  private static StandaloneConfiguration conf(String protocol, int port) {
    StandaloneConfiguration conf = new StandaloneConfiguration();
    conf.setAppname("Tester");
    conf.setHost("localhost");
    conf.setClientprotocol(protocol);
    conf.setUdpport(port);
    // Both port setters get the same value so one helper serves the UDP and the TLS tests; the
    // protocol string picks which one is used.
    conf.setTcpsport(port);
    conf.setMyKeystore(store);
    conf.setMyKeystorePassword("changeit");
    // The same store as trust store lets the client accept the test server's certificate. As key
    // store it lets the client present a certificate when the server demands one.
    conf.setMyTruststore(store);
    return conf;
  }

  @Test
  public void udpSendGivesOneRecordWithHeaderAndXml() throws Exception {
    new AuditTrailer().sendAuditMessage(applicationStart(true), conf("UDP", udp.getLocalPort()));
    assertRecord(50, "Tester", receive(5000));
    // A second receive with a short timeout proves the message went out as exactly one datagram.
    assertNull(receive(300));
  }

  @Test
  public void tlsSendDeliversTheRecord() throws Exception {
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(store, "changeit".toCharArray());
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trust.init(store);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
    try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      // Without a client certificate the handshake fails, so this also checks that the
      // configuration's key store is used.
      server.setNeedClientAuth(true);
      // Accept runs on another thread because the handshake needs the server side while
      // sendAuditMessage runs on this one. readAllBytes returns only at end of stream, so the
      // sender must close the connection for the future to complete.
      Future<byte[]> got = Executors.newSingleThreadExecutor().submit(() -> {
        try (Socket s = server.accept()) {
          return s.getInputStream().readAllBytes();
        }
      });
      new AuditTrailer().sendAuditMessage(applicationStart(true), conf("TCP Over TLS", server.getLocalPort()));
      String text = new String(got.get(10, TimeUnit.SECONDS), StandardCharsets.UTF_8);
      // Everything up to the first space comes before the record on the TLS stream and is dropped,
      // so the rest matches the same pattern as a UDP datagram.
      assertRecord(50, "Tester", text.substring(text.indexOf(' ') + 1));
    }
  }

  @Test
  public void repositoryClientSendsTheMessageWhereItsSettingsSay() throws Exception {
    new AuditTrailer().sendAuditMessage(applicationStart(true));
    // No configuration is passed, so the record reaches the listener only through
    // audit.repository.port; its PRI and its "-" application name differ from the configured
    // sends.
    assertRecord(13, "-", receive(5000));
  }

  @Test
  public void auditXmlIsIndentedAndValidatedWhenAuditPropertiesSaysSo() throws Exception {
    AuditTrailer trailer = new AuditTrailer();
    // Without audit.properties the XML is indented four spaces per level, and the invalid message
    // still serializes.
    assertTrue(trailer.getAuditXml(applicationStart(true)).contains("\n    <EventIdentification "));
    AuditMessage2 invalid = applicationStart(false);
    assertTrue(trailer.getAuditXml(invalid).contains("<AuditSourceIdentification "));
    // The same trailer, built before the file existed, now validates, so audit.properties is read
    // on each call rather than when the trailer is constructed.
    TestSettings.write(AUDIT_PROPERTIES.getAbsoluteFile(), "validate=true\n");
    try {
      trailer.getAuditXml(invalid);
      fail("a message without participants passed validation");
    } catch (AuditTrailException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("AuditSourceIdentification"));
    } finally {
      // Deleted in finally so validation stays off for every other test.
      AUDIT_PROPERTIES.delete();
    }
  }

  @Test
  public void invalidMessageWithValidationOnIsNotSent() throws Exception {
    AuditMessage2 invalid = applicationStart(false);
    TestSettings.write(AUDIT_PROPERTIES.getAbsoluteFile(), "validate=true\n");
    try {
      new AuditTrailer().sendAuditMessage(invalid, conf("UDP", udp.getLocalPort()));
      fail("an invalid message was sent");
    } catch (AuditTrailException e) {
      // Nothing arrives within 300 ms, so validation failed before any transport was used.
      assertNull(receive(300));
    } finally {
      AUDIT_PROPERTIES.delete();
    }
  }

  @Test
  public void refusedTcpConnectionReachesTheCallerAsAuditTrailException() throws Exception {
    int port;
    // Opening and then closing a socket yields a port with no listener, so the connect is refused.
    try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = closed.getLocalPort();
    }
    try {
      new AuditTrailer().sendAuditMessage(applicationStart(true), conf("TCP Over TLS", port));
      fail("sent to a closed port");
    } catch (AuditTrailException e) {
      // The ConnectException must be kept as the cause, not just mentioned in the message.
      assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ConnectException);
    }
  }
}
