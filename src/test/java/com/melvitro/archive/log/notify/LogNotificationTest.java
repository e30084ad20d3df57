/*
 * Sends log records through the notification path to a UDP socket on the loopback address and
 * reads them back as syslog text. settings() selects the INFO configuration and a "codemaps"
 * folder whose syslog settings point at this listener's port. The one static listener is shared by
 * all tests. receive() waits up to the given time for one datagram and returns null when none
 * arrives. filter() builds a LogNotificationFilter while a "rules" folder with two extra maps is
 * selected, then selects "codemaps" again.
 */
package com.melvitro.archive.log.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogNotificationTest {

  private static DatagramSocket listener;

  @BeforeClass
  public static void settings() throws Exception {
    TestSettings.useConfig("INFO");
    // Port 0 lets the system pick a free port, which useMaps then writes into the syslog settings.
    listener = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    TestSettings.useMaps("codemaps", listener.getLocalPort(), "Error_SysLogNotification",
        TestSettings.resource("/codemaps/Error_SysLogNotification.properties"));
  }

  /** The next record the listener gets within this time, or null. */
  private static String receive(int millis) throws Exception {
    // A datagram longer than 8192 bytes is cut to the buffer, which would make the pattern matches
    // fail.
    DatagramPacket p = new DatagramPacket(new byte[8192], 8192);
    // The timeout is set on each call because one socket serves both the long wait for an expected
    // record and the short check that nothing else came.
    listener.setSoTimeout(millis);
    try {
      listener.receive(p);
      return new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
    } catch (SocketTimeoutException e) {
      return null;
    }
  }

  @Test
  public void errorChunkSendsOneSyslogNotification() throws Exception {
    ArchiveLogMessage log = new ArchiveLogMessage(new Action("import"), "study 1", "NotifyDevice");
    log.addInfo("info text");
    log.addError("disk full");
    log.log();
    String record = receive(5000);
    // Only the error line is sent, not the info line. <3> is syslog facility 0 with severity
    // error, 1 is the protocol version, and the two \S+ accept any timestamp and host.
    assertTrue(record, record.matches("<3>1 \\S+ \\S+ NotifyDevice NotifyDevice - - ERROR <NotifyDevice import> study 1 - error logged - disk full"));
    // A record within 300 ms would mean the chunk was sent twice or the info text went out on its
    // own.
    assertEquals(null, receive(300));
  }

  /** A filter over maps that send a WARNING through an inactive map and through a "NOT:" one. */
  private static LogNotificationFilter filter() throws Exception {
    // Map A would match a WARNING but is inactive, and B's NOT: prefix makes it match everything
    // except SEVERE.
    TestSettings.useMaps("rules", listener.getLocalPort(),
        "A_SysLogNotification", "isActive=false\nrootFilter=(?s)WARNING#.*\nmappedMessage=from inactive map",
        "B_SysLogNotification", "rootFilter=NOT:(?s)SEVERE#.*\nmappedMessage=from negated map");
    try {
      return new LogNotificationFilter();
    } finally {
      // The finally restores codemaps for later tests even when the filter's construction throws.
      TestSettings.useMaps("codemaps", listener.getLocalPort());
    }
  }

  @Test
  public void inactiveMapIsSkipped() throws Exception {
    ArchiveLogMessage log = new ArchiveLogMessage(new Action("check"), "subject", "RuleDevice");
    filter().executeMessage(log, Level.WARNING, "text", "err");
    String record = receive(5000);
    // A WARNING matches both maps, so a record carrying B's text shows that A was skipped.
    assertTrue(record, record.endsWith(" WARN <RuleDevice check> from negated map - err"));
  }

  @Test
  public void notPrefixNegatesTheRootFilter() throws Exception {
    ArchiveLogMessage log = new ArchiveLogMessage(new Action("check"), "subject", "RuleDevice");
    filter().executeMessage(log, Level.SEVERE, "text", "err");
    // SEVERE is excluded by B's negation, and A is inactive, so no datagram may arrive.
    String record = receive(300);
    if (record != null) {
      fail("sent for a level the negated filter excludes: " + record);
    }
  }
}
