/*
 * Integration tests for the database log handlers against a database set up by
 * TestSettings.useConfig once for the whole class. Events arrive either through LogFactory audit
 * loggers or by calling LogDbHandler and IHEDbHandler.publish directly. TestSettings.sql then
 * reads a single value back as a string from the log_event, log_exception, monitor, device, action
 * and host tables. All tests share one database and one log file, so most tests use their own
 * device name to keep counts apart. The action name DbAction is shared, and its lookup count of
 * one holds whichever test runs first.
 */
package com.melvitro.log.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.archive.log.ArchiveLogMessageTest;
import com.melvitro.log.TestSettings;
import com.melvitro.log.audittrail.SecurityAlert;
import com.melvitro.log.audittrail.User;
import com.melvitro.log.audittrail.UserAuthenticated;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.AuditMessage;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.tables.AuditSourceType;
import com.melvitro.log.util.AuditLogger;
import com.melvitro.log.util.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcConnectionPool;
import org.junit.BeforeClass;
import org.junit.Test;

public class DbHandlersTest {

  /**
   * This is the log file returned by the configuration; the database-down test reads it to find
   * its record.
   */
  private static File logFile;

  @BeforeClass
  public static void settings() throws Exception {
    // This runs once before any test, so every test sees the same configured loggers, database and
    // file.
    logFile = TestSettings.useConfig("INFO");
  }

  /**
   * Every event carries the DbAction action and the given device, so lookup rows for that action
   * build up across tests.
   */
  private static LogEvent event(Level level, String msg, String device) {
    return new LogEvent(level, new Action("DbAction"), msg, device, "DbHandlersTest", "event");
  }

  @Test
  public void loggedEventsAreStoredWithExceptionMonitorAndLookups() throws Exception {
    AuditLogger logger = LogFactory.getAuditLogger("DbDevice");
    logger.log(event(Level.INFO, "started", "DbDevice"));
    logger.log(event(Level.WARNING, "slow", "DbDevice"));
    LogEvent severe = event(Level.SEVERE, "failed", "DbDevice");
    severe.setThrown(new IOException("disk full"));
    logger.log(severe);

    // Three events for the device give three log_event rows; sql returns the count as text.
    assertEquals("3", TestSettings.sql("select count(*) from log_event where device = ?", "DbDevice"));
    // The pk of the SEVERE event links it to its exception row and to the monitor row.
    String pk = TestSettings.sql("select pk from log_event where message = ?", "failed");
    // The thrown exception is stored in its own table, keyed by the owning event's pk, with its
    // class name and message.
    assertEquals("java.io.IOException", TestSettings.sql("select class_type from log_exception where logEventPK = ?", pk));
    assertEquals("disk full", TestSettings.sql("select message from log_exception where logEventPK = ?", pk));
    // After the INFO, WARNING and SEVERE events, the device still has one monitor row; it holds
    // SEVERE and points at the last event logged.
    assertEquals("1", TestSettings.sql("select count(*) from monitor where device = ?", "DbDevice"));
    assertEquals("SEVERE", TestSettings.sql("select level from monitor where device = ?", "DbDevice"));
    assertEquals(pk, TestSettings.sql("select logEventPK from monitor where device = ?", "DbDevice"));
    // The device, action and host lookup tables each hold one row per name even after three
    // events.
    assertEquals("1", TestSettings.sql("select count(*) from device where deviceName = ?", "DbDevice"));
    assertEquals("1", TestSettings.sql("select count(*) from action where actionName = ?", "DbAction"));
    assertEquals("1", TestSettings.sql("select count(*) from host where hostName = ?", severe.getHostName()));
  }

  @Test
  public void aRecordWithoutParametersOrMessageIsStored() throws Exception {
    // A bare LogRecord with no parameters, published straight to the handler, is still stored with
    // its level.
    new LogDbHandler().publish(new LogRecord(Level.INFO, "plain record"));
    assertEquals("INFO", TestSettings.sql("select level from log_event where message = ?", "plain record"));
    // A new NullPointerException has a null message, so this stores a record with a null message,
    // which the next query finds with "is null".
    new LogDbHandler().publish(new LogRecord(Level.SEVERE, new NullPointerException().getMessage()));
    assertEquals("SEVERE", TestSettings.sql("select level from log_event where message is null"));
  }

  @Test
  public void withTheDatabaseDownTheRecordStillReachesTheFile() throws Exception {
    Context ctx = new InitialContext();
    // The bound data source is saved so that the finally block can restore it for later tests.
    Object ds = ctx.lookup("java:/SpiritDS");
    // IFEXISTS=TRUE stops H2 from creating the missing database, so every connection through the
    // replacement pool fails.
    ctx.rebind("java:/SpiritDS", JdbcConnectionPool.create("jdbc:h2:" + TestSettings.DIR + "/missing;IFEXISTS=TRUE", "sa", ""));
    try {
      LogFactory.getAuditLogger("DownDevice").log(event(Level.WARNING, "logged while the database is down", "DownDevice"));
    } finally {
      ctx.rebind("java:/SpiritDS", ds);
    }
    // Even though the database write fails, the file handler still receives and writes the event.
    assertTrue(TestSettings.read(logFile).contains("logged while the database is down"));
  }

  @Test
  public void aDeviceKeepsOneMonitorRowAndKnownValuesAreNotStoredAgain() throws Exception {
    AuditLogger logger = LogFactory.getAuditLogger("RuleDevice");
    logger.log(event(Level.WARNING, "first warning", "RuleDevice"));
    logger.log(event(Level.WARNING, "second warning", "RuleDevice"));
    // Two warnings for one device leave a single monitor row, and that row refers to the second
    // warning, not the first.
    assertEquals("1", TestSettings.sql("select count(*) from monitor where device = ?", "RuleDevice"));
    assertEquals(TestSettings.sql("select pk from log_event where message = ?", "second warning"),
        TestSettings.sql("select logEventPK from monitor where device = ?", "RuleDevice"));
    assertEquals("1", TestSettings.sql("select count(*) from device where deviceName = ?", "RuleDevice"));
    assertEquals("1", TestSettings.sql("select count(*) from action where actionName = ?", "DbAction"));
  }

  @Test
  public void auditMessagesAreStoredWithTheirAtnaXml() throws Exception {
    SecurityAlert alert = new SecurityAlert(SecurityAlert.NODE_AUTHENTICATION, new User("admin"), "node refused");
    UserAuthenticated login = new UserAuthenticated("admin", UserAuthenticated.actionLogin);
    for (AuditMessage m : new AuditMessage[] {alert, login}) {
      // Source ID, enterprise site and source type are set on both messages before they are
      // published.
      m.setAuditSourceID("Src");
      m.setAuditEnterpriseSiteID("Ent");
      m.setAuditSourceTypeCode(AuditSourceType.IHE_PIX_MANAGER);
    }
    LogRecord rec = new LogRecord(Level.INFO, "audit");
    // The audit messages travel as the record's parameters, and the handler stores each one as its
    // own log_event row.
    rec.setParameters(new AuditMessage[] {alert, login});
    new IHEDbHandler().publish(rec);

    // The handler stores these rows under the fixed action AuditMessage and device Spirit_Logging,
    // not under values from the record.
    assertEquals("2", TestSettings.sql("select count(*) from log_event where action = ? and device = ?", "AuditMessage", "Spirit_Logging"));
    // The message column holds the audit class name, and long_message holds that message's ATNA
    // XML.
    String xml = TestSettings.sql("select long_message from log_event where message = ?", "SecurityAlert");
    assertTrue(xml, xml.contains("<AuditMessage>") && xml.contains("displayName=\"Security Alert\""));
    xml = TestSettings.sql("select long_message from log_event where message = ?", "UserAuthenticated");
    assertTrue(xml, xml.contains("<AuditMessage>") && xml.contains("UserID=\"admin\""));
  }

  @Test
  public void loadTestWritesItsHundredMessages() throws Exception {
    // The rows from the load test's main can arrive after it returns, so the count is polled
    // rather than read once.
    ArchiveLogMessageTest.main(new String[0]);
    String sql = "select count(*) from log_event where device = ? and action = ? and tid = ?";
    // The loop polls every 200 ms for up to 60 seconds; the assertion after it then reports the
    // real count on timeout.
    long end = System.currentTimeMillis() + 60000;
    while (!"100".equals(TestSettings.sql(sql, "MyDevice", "TestAction", "transID-123")) && System.currentTimeMillis() < end) {
      Thread.sleep(200);
    }
    assertEquals("100", TestSettings.sql(sql, "MyDevice", "TestAction", "transID-123"));
    // All 100 rows for the device must be at INFO level.
    assertEquals("100", TestSettings.sql("select count(*) from log_event where device = ? and level = ?", "MyDevice", "INFO"));
  }
}
