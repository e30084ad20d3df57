/*
 * Drives LogConsumer by handing JMS messages straight to onMessage. An object message carrying a
 * LogEvent is logged, the text "Level=..." sets the consumer's level, and "RELOAD" reads the
 * configuration again. The output is read back from the file handler's file that useConfig
 * returns.
 */
package com.melvitro.log.messagedriven.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;

import java.io.File;
import java.util.logging.Level;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.BeforeClass;
import org.junit.Test;

public class LogConsumerTest {

  private static File logFile;

  @BeforeClass
  public static void settings() throws Exception {
    logFile = TestSettings.useConfig("INFO");
  }

  private static ActiveMQTextMessage text(String text) throws Exception {
    ActiveMQTextMessage m = new ActiveMQTextMessage();
    m.setText(text);
    return m;
  }

  private static ActiveMQObjectMessage event(Level level, String msg) throws Exception {
    ActiveMQObjectMessage m = new ActiveMQObjectMessage();
    m.setObject(new LogEvent(level, new Action("TEST"), msg, "ConsumerDevice", null, null));
    return m;
  }

  @Test
  public void levelTextReloadTextAndLoggedEvents() throws Exception {
    LogConsumer consumer = new LogConsumer();
    assertEquals(Level.INFO, consumer.getLevel());
    consumer.onMessage(event(Level.INFO, "info at INFO"));
    // FINE is below the configured INFO, so this event must not reach the file.
    consumer.onMessage(event(Level.FINE, "fine at INFO"));

    consumer.onMessage(text("Level=WARNING"));
    assertEquals(Level.WARNING, consumer.getLevel());
    // After the level text, this INFO event is below WARNING and must be dropped.
    consumer.onMessage(event(Level.INFO, "info at WARNING"));
    consumer.onMessage(event(Level.WARNING, "warning at WARNING"));

    // The configuration is rewritten with SEVERE before RELOAD, so the level read back shows the
    // reload read the file again.
    TestSettings.useConfig("SEVERE");
    consumer.onMessage(text("RELOAD"));
    assertEquals(Level.SEVERE, consumer.getLevel());

    String file = TestSettings.read(logFile);
    // Each entry holds the level and message, then Action: on the next line.
    assertTrue(file, file.contains("INFO: info at INFO\nAction:TEST"));
    assertTrue(file, file.contains("WARNING: warning at WARNING\nAction:TEST\nHostName:"));
    assertFalse(file, file.contains("fine at INFO"));
    assertFalse(file, file.contains("info at WARNING"));
  }

  @Test
  public void aReloadInOneConsumerLeavesTheSharedHandlersOfTheOthersOpen() throws Exception {
    LogConsumer reloaded = new LogConsumer();
    LogConsumer other = new LogConsumer();
    reloaded.onMessage(text("RELOAD"));
    // SEVERE passes at whatever level an earlier test left, so a missing line means the reload
    // closed the other consumer's handler.
    other.onMessage(event(Level.SEVERE, "severe after a reload elsewhere"));
    String file = TestSettings.read(logFile);
    assertTrue(file, file.contains("SEVERE: severe after a reload elsewhere"));
  }
}
