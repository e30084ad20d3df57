/*
 * Exercises loggers from LogFactory against the configuration prepared by TestSettings.useConfig.
 * One event goes to the console, the log file and the log_event table; a broken configuration
 * falls back to console mode; an AuditTrailer takes its syslog address from the configuration.
 * Console output is captured by TestSettings.out, so the assertions check both formats: the
 * console's Message:/Host_name: lines and the file's LEVEL: message/HostName: lines.
 */
package com.melvitro.log.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.spirit.configuration.exception.ConfigurationException;

import java.io.File;
import java.util.logging.Level;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogFactoryTest {

  private static File logFile;

  @BeforeClass
  public static void settings() throws Exception {
    logFile = TestSettings.useConfig("INFO");
  }

  private static LogEvent event(Level level, String msg) {
    return new LogEvent(level, new Action("TEST"), msg, "MyDevice", "LogFactoryTest", "event");
  }

  @Test
  public void localLoggerHandsEveryLevelOnUntilItsLevelIsSet() throws Exception {
    String out = TestSettings.out(() -> {
      AuditLogger logger = LogFactory.getAuditLogger("MyDevice");
      logger.log(event(Level.INFO, "shown"));
      // FINE is logged before setLevel even though the configuration says INFO; the asserts below
      // require it in the console, the file and the table.
      logger.log(event(Level.FINE, "fine shown"));
      logger.setLevel(Level.INFO);
      logger.log(event(Level.FINE, "hidden"));
      return null;
    });
    assertTrue(out, out.contains("Message:shown\n"));
    assertTrue(out, out.contains("Message:fine shown\n"));
    assertTrue(out, out.contains("Action:TEST\nHost_name:"));
    assertFalse(out, out.contains("hidden"));
    String file = TestSettings.read(logFile);
    assertTrue(file, file.contains("INFO: shown\nAction:TEST\nHostName:"));
    assertTrue(file, file.contains("FINE: fine shown\n"));
    assertFalse(file, file.contains("hidden"));
    // The table stores the level's name as text.
    assertEquals("FINE", TestSettings.sql("select level from log_event where message = ?", "fine shown"));
    assertEquals("0", TestSettings.sql("select count(*) from log_event where message = ?", "hidden"));
  }

  @Test
  public void unreadableConfigurationGivesConsoleMode() throws Exception {
    String good = System.getProperty("spirit.config.dir");
    File broken = new File(TestSettings.DIR, "broken");
    // The root element is never closed, so the file cannot be parsed.
    TestSettings.write(new File(broken, "Spirit_Logging.xml"), "<Configuration><ConfigNode id=\"Logging\">");
    // The property is swapped for this test only and restored in finally, because other tests read
    // the good configuration.
    System.setProperty("spirit.config.dir", broken.getPath());
    try {
      String out = TestSettings.out(() -> {
        AuditLogger logger = LogFactory.getAuditLogger("BrokenDevice");
        logger.log(event(Level.INFO, "on the console"));
        try {
          // Console mode refuses JMS with a ConfigurationException instead of silently dropping
          // the event.
          logger.jmslog(event(Level.INFO, "not sent"));
          fail("a console-mode logger sends nothing");
        } catch (ConfigurationException e) {
          assertEquals("AuditLogger is in Console Mode. Cannot send JMS.", e.getMessage());
        }
        return null;
      });
      assertTrue(out, out.contains("Use AuditLogger in console mode."));
      assertTrue(out, out.contains("Message:on the console"));
      // In console mode the event never reaches the file handler.
      assertFalse(TestSettings.read(logFile).contains("on the console"));
    } finally {
      System.setProperty("spirit.config.dir", good);
    }
  }

  @Test
  public void auditTrailerTakesSyslogHostAndPortFromTheConfiguration() throws Exception {
    AuditTrailer trailer = LogFactory.getAuditTrailer("TrailDevice");
    assertEquals("localhost", trailer.getSyslogHost());
    assertEquals(514, trailer.getSyslogport());
  }
}
