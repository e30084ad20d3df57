package com.melvitro.log.util;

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

/** The log server (LogConsumer on queue/A of a broker on a free port) and JMSSender's sends to it. */
public class JMSSenderTest {

  private static File logFile;
  private static int port;
  private static BrokerService server;

  @BeforeClass
  public static void settings() throws Exception {
    logFile = TestSettings.useConfig("INFO");
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) {
      server.stop();
    }
  }

  private static void serverUp() throws Exception {
    if (server == null) {
      server = LogServer.start("localhost", port, "queue/A");
    }
  }

  private static void send(Level level, String msg) {
    JMSSender.send(new LogEvent(level, new Action("TEST"), msg, "JMSDevice", null, null), "queue/A", "localhost", port);
  }

  /** Waits until the server's file holds the text; returns the file. */
  private static String arrived(String text) throws Exception {
    for (int i = 0; i < 100 && !TestSettings.read(logFile).contains(text); i++) {
      Thread.sleep(100);
    }
    String file = TestSettings.read(logFile);
    assertTrue(file, file.contains(text));
    return file;
  }

  @Test
  public void eventSentArrivesThroughTheServersHandlers() throws Exception {
    serverUp();
    send(Level.INFO, "sent over JMS");
    arrived("INFO: sent over JMS\nAction:TEST");
  }

  @Test
  public void levelTextMakesTheServerDropInfoAndReloadRereadsItsLevel() throws Exception {
    serverUp();
    JMSSender.sendText("Level=WARNING", "queue/A", "localhost", port);
    send(Level.INFO, "info at WARNING");
    send(Level.WARNING, "warning at WARNING");
    assertFalse(arrived("warning at WARNING").contains("info at WARNING"));

    JMSSender.sendText("RELOAD", "queue/A", "localhost", port);
    send(Level.INFO, "info after RELOAD");
    arrived("info after RELOAD");
  }

  @Test
  public void withNoServerASendIsPrintedNotThrownAndTheNextOneArrives() throws Exception {
    stop();
    server = null;
    String out = TestSettings.out(() -> {
      send(Level.WARNING, "not sent");
      return null;
    });
    assertTrue(out, out.contains("Object not sent through JMS.\n(Object:"));

    serverUp();
    send(Level.WARNING, "sent again");
    assertFalse(arrived("sent again").contains("not sent"));
  }
}
