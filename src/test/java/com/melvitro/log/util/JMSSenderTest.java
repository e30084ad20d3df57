/*
 * Runs a JMS-remote AuditLogger and the log server in one JVM. It checks that events travel over
 * the broker into the server's file and database handlers, that the server's level can be changed
 * and reloaded remotely, and that a missing server costs only the events logged while it is down.
 * The broker starts lazily and one test tears it down, so each test calls serverUp first.
 */
package com.melvitro.log.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;

import java.io.File;
import java.net.ServerSocket;
import java.util.logging.Level;

import org.apache.activemq.broker.BrokerService;
import org.jboss.container.LogServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A client's AuditLogger with JMSRemote=true and the log server (LogConsumer on queue/A of a broker
 * on a free port of localhost, the port set in the configuration), in one JVM.
 */
public class JMSSenderTest {

  private static File logFile;
  private static int port;
  private static BrokerService server;
  private static AuditLogger client;

  @BeforeClass
  public static void settings() throws Exception {
    logFile = TestSettings.useConfig("INFO");
    // A socket opened on port 0 and closed again yields a free port for the broker.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    File cfg = new File(System.getProperty("spirit.config.dir"), "Spirit_Logging.xml");
    // Puts the free port in place of each >1099< value in the configuration. This and JMSRemote
    // must be set before getAuditLogger, which creates the client from them.
    TestSettings.write(cfg, TestSettings.read(cfg).replace(">1099<", ">" + port + "<"));
    System.setProperty("JMSRemote", "true");
    client = LogFactory.getAuditLogger("JMSDevice");
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) {
      server.stop();
    }
  }

  private static void serverUp() throws Exception {
    // Starts the broker only once; the no-server test resets the field to null to force a restart.
    if (server == null) {
      server = LogServer.start("localhost", port, "queue/A");
    }
  }

  private static void log(Level level, String msg) {
    client.log(new LogEvent(level, new Action("TEST"), msg, "JMSDevice", null, null));
  }

  /** Waits until the server's file holds the text; returns the file. */
  private static String arrived(String text) throws Exception {
    // Polls up to 100 times at 100 ms, about 10 seconds, then lets the assert report the file
    // content if the text never came.
    for (int i = 0; i < 100 && !TestSettings.read(logFile).contains(text); i++) {
      Thread.sleep(100);
    }
    String file = TestSettings.read(logFile);
    assertTrue(file, file.contains(text));
    return file;
  }

  @Test
  public void eventLoggedArrivesThroughTheServersHandlers() throws Exception {
    serverUp();
    log(Level.INFO, "sent over JMS");
    arrived("INFO: sent over JMS\nAction:TEST\nHostName:");
    // the action reaches the server's database handler as an Action, so its lookup list gets it
    assertEquals("1", TestSettings.sql("select count(*) from action where actionName = ?", "TEST"));
  }

  @Test
  public void serverLevelWarningDropsInfoAndReloadRereadsTheLevel() throws Exception {
    serverUp();
    client.changeServerLevel(Level.WARNING);
    log(Level.INFO, "info at WARNING");
    log(Level.WARNING, "warning at WARNING");
    // Events are handled in order, so by the time the warning is in the file, the earlier info
    // would already be there had it passed.
    assertFalse(arrived("warning at WARNING").contains("info at WARNING"));

    // A RELOAD text on the queue makes the server reread its level from the configuration, which
    // is INFO, so info passes again.
    JMSSender.sendText("RELOAD", "queue/A", "localhost", port);
    log(Level.INFO, "info after RELOAD");
    arrived("info after RELOAD");
  }

  @Test
  public void withNoServerALogIsPrintedNotThrownAndTheNextOneArrives() throws Exception {
    stop();
    // stop() leaves the field set, so it is nulled here for serverUp to start a new broker.
    server = null;
    String out = TestSettings.out(() -> {
      log(Level.WARNING, "not sent");
      return null;
    });
    assertTrue(out, out.contains("Object not sent through JMS.\n(Object:"));

    serverUp();
    log(Level.WARNING, "sent again");
    // The event logged while the server was down is not queued for later delivery.
    assertFalse(arrived("sent again").contains("not sent"));
  }
}
