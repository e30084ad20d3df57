/*
 * Checks AuditTrailManagerImpl against the database: pages and counts of log events and audit
 * trails, their filters, the lookup lists, the monitor, the connection check and normalizeDB. It
 * also checks the audit report of ReportManagerSession. settings() inserts audit trails A1 to A3
 * by SQL. Log events go through device loggers, and each test uses its own device name so its rows
 * stay apart from the others'. Results come newest first, and counts ignore the page.
 */
package com.melvitro.log.session.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melvitro.log.TestSettings.sql;

import com.melvitro.cfg.DataSourceCfgs;
import com.melvitro.dto.log.AuditObjectDto;
import com.melvitro.dto.log.AuditParticipantDto;
import com.melvitro.dto.log.AuditTrailDto;
import com.melvitro.dto.log.LogEventDto;
import com.melvitro.dto.log.MonitorDto;
import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.util.LogFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuditTrailManagerTest {

  private static final Instant BASE = Instant.parse("2024-03-05T10:00:00Z");
  private final AuditTrailManagerImpl manager = new AuditTrailManagerImpl();

  @BeforeClass
  public static void settings() throws Exception {
    TestSettings.useConfig("INFO");
    // A1 and A3 share event ID 110106, and A2 has outcome 4. A3 falls in April, outside the
    // report's March range.
    audit("A1", "110106", "2024-03-01T10:00:00", "0");
    audit("A2", "110110", "2024-03-02T10:00:00", "4");
    audit("A3", "110106", "2024-04-01T10:00:00", "0");
  }

  /** An audit trail as an audit repository stores it: its row, one participant, one patient object. */
  private static void audit(String pk, String eventId, String time, String outcome) throws Exception {
    // The XML names two objects, patient PAT-7 and document DOC-<pk>, but only the patient gets an
    // audit_object row. The xml filter and the report see the document; the object list does not.
    String xml = "<!DOCTYPE AuditMessage SYSTEM \"audit.dtd\"><AuditMessage><EventIdentification EventActionCode=\"C\" EventDateTime=\""
        + time + "\" EventOutcomeIndicator=\"" + outcome + "\"><EventID code=\"" + eventId + "\" displayName=\"Event " + eventId
        + "\"/></EventIdentification><ActiveParticipant UserID=\"dr.house\" UserIsRequestor=\"true\"/>"
        + "<AuditSourceIdentification AuditSourceID=\"Repo\"/><ParticipantObjectIdentification ParticipantObjectID=\"PAT-7\" "
        + "ParticipantObjectTypeCode=\"1\" ParticipantObjectTypeCodeRole=\"1\"><ParticipantObjectIDTypeCode code=\"2\"/>"
        + "<ParticipantObjectName>Jose</ParticipantObjectName></ParticipantObjectIdentification><ParticipantObjectIdentification "
        + "ParticipantObjectID=\"DOC-" + pk + "\" ParticipantObjectTypeCode=\"2\" ParticipantObjectTypeCodeRole=\"3\"/></AuditMessage>";
    sql("insert into audit_trail (pk, hostName, eventIDCode, eventActionCode, eventDateTime, eventOutcomeIndicator, auditSourceID, xml)"
        + " values (?, ?, ?, ?, ?, ?, ?, ?)", pk, "repohost", eventId, "C", Timestamp.valueOf(time.replace('T', ' ')), outcome, "Repo", xml);
    sql("insert into audit_participant (pk, auditTrailPK, userID, userIsRequestor) values (?, ?, ?, ?)", pk + "p", pk, "dr.house", "true");
    sql("insert into audit_object (pk, auditTrailPK, participantObjectID, participantObjectTypeCodeRole) values (?, ?, ?, ?)",
        pk + "o", pk, "PAT-7", "1");
  }

  /** Logs an event through the device's logger (stored by the shipped configuration's database handler). */
  private static LogEvent log(String device, Level level, String message, int minute) {
    LogEvent event = new LogEvent(level, new Action("QueryAction"), message, device, "AuditTrailManagerTest", "log");
    event.setInstant(BASE.plusSeconds(60L * minute));
    // A message containing "full" gets an IOException, which the query later returns as the
    // event's exception.
    if (message.contains("full")) event.setThrown(new IOException("disk full"));
    LogFactory.getAuditLogger(device).log(event);
    return event;
  }

  private static void logFive(String device) {
    // Events fall at minutes 0 to 4 after BASE, and only event 3 mentions disk full.
    for (int i = 0; i < 5; i++) log(device, Level.INFO, "event " + i + (i == 3 ? " disk full" : ""), i);
  }

  private static LogQueryFilter logs(String device, int page, int rows) {
    LogQueryFilter filter = new LogQueryFilter();
    filter.setDevice(device);
    filter.setPage(page);
    filter.setNr_row_page(rows);
    return filter;
  }

  private static List<String> messages(Collection logs) {
    List<String> result = new ArrayList<>();
    for (Object o : logs) result.add(((LogEventDto) o).getMessage());
    return result;
  }

  @Test
  public void logsArePagedNewestFirstFilteredAndCounted() {
    // Logged first but at minute 5, event 5 is the newest, showing that the order follows the
    // event time and not the order of logging.
    LogEvent last = log("PageDevice", Level.WARNING, "event 5", 5);
    logFive("PageDevice");
    LogQueryFilter filter = logs("PageDevice", 1, 2);
    filter.setHostName(last.getHostName());
    assertEquals(Arrays.asList("event 5", "event 4"), messages(manager.getLogs(filter)));
    // The count covers all six rows, not just the page of two.
    assertEquals(6, manager.getLogsCount(filter));

    // Only "event 3 disk full" has disk followed by full.
    filter.setMessage("%disk% %full%");
    LogEventDto found = (LogEventDto) manager.getLogs(filter).iterator().next();
    assertEquals("event 3 disk full", found.getMessage());
    assertEquals("disk full", found.getLogExceptionDto().getMessage());
    assertEquals(1, manager.getLogsCount(filter));
  }

  @Test
  public void pagesStartAfterTheRowsOfTheEarlierPages() {
    logFive("RowDevice");
    // Trace with five rows at two per page: page 2 skips events 4 and 3, page 3 holds event 0 and
    // page 4 is empty. Page 0 applies no paging and returns all five.
    assertEquals(Arrays.asList("event 2", "event 1"), messages(manager.getLogs(logs("RowDevice", 2, 2))));
    assertEquals(Arrays.asList("event 0"), messages(manager.getLogs(logs("RowDevice", 3, 2))));
    assertEquals(0, manager.getLogs(logs("RowDevice", 4, 2)).size());
    assertEquals(5, manager.getLogs(logs("RowDevice", 0, 2)).size());
  }

  @Test
  public void aLevelAloneOrWithTheLevelsAboveIt() {
    log("LevelDevice", Level.INFO, "info", 0);
    log("LevelDevice", Level.WARNING, "warning", 1);
    log("LevelDevice", Level.SEVERE, "severe", 2);
    LogQueryFilter filter = logs("LevelDevice", 1, 10);
    filter.setLevel("WARNING");
    // WARNING also returns the SEVERE row above it, newest first; with the exact flag only the
    // WARNING row remains.
    assertEquals(Arrays.asList("severe", "warning"), messages(manager.getLogs(filter)));
    filter.setExact_level_returned(true);
    assertEquals(Arrays.asList("warning"), messages(manager.getLogs(filter)));
    filter.setLevel("LOUD");
    // An unknown level name restricts nothing, so all three rows count.
    assertEquals(3, manager.getLogsCount(filter));
  }

  @Test
  public void auditTrailsArePagedWithParticipantsAndObjectsAndCounted() {
    AuditQueryFilter filter = new AuditQueryFilter();
    filter.setEventId("110106");
    filter.setPage(1);
    filter.setNr_row_page(5);
    List<AuditTrailDto> audits = new ArrayList<>(manager.getMessages(filter));
    // A2 has another event ID, and A3 is newer than A1.
    assertEquals(Arrays.asList("A3", "A1"), Arrays.asList(audits.get(0).getPk(), audits.get(1).getPk()));
    assertEquals("dr.house", ((AuditParticipantDto) audits.get(0).getAuditParticipantDto().get(0)).getUserID());
    assertEquals("PAT-7", ((AuditObjectDto) audits.get(1).getAuditObjectDto().get(0)).getParticipantObjectID());
    // Only the audit_object row comes back, not the second object named in the XML.
    assertEquals(1, audits.get(1).getAuditObjectDto().size());
    assertEquals(2, manager.getMessagesCount(filter));

    filter = new AuditQueryFilter();
    // Only A2's XML contains DOC-A2, and the other criteria are left unset.
    filter.setXml("%DOC-A2%");
    assertEquals(1, manager.getMessagesCount(filter));
  }

  @Test
  public void aDateRangeBeforeEveryRowFindsNothing() {
    LogQueryFilter logs = logs(null, 1, 10);
    // The epoch lies before every stored row, for logs and audits alike.
    logs.setDate_to(new Date(0));
    assertEquals(0, manager.getLogs(logs).size());
    assertEquals(0, manager.getLogsCount(logs));
    AuditQueryFilter audits = new AuditQueryFilter();
    audits.setPage(1);
    audits.setNr_row_page(10);
    audits.setDate_to(new Date(0));
    assertEquals(0, manager.getMessages(audits).size());
    assertEquals(0, manager.getMessagesCount(audits));
  }

  @Test
  public void lookupsAndMonitorAfterLoadFilterValues() {
    LogEvent event = log("MonDevice", Level.WARNING, "watch", 0);
    // Logging comes before loadFilterValues so that the lookups checked below can hold the new
    // device, action and host.
    manager.loadFilterValues();
    assertTrue(Arrays.asList(manager.getDevices()).contains("MonDevice"));
    assertTrue(Arrays.asList(manager.getActions()).contains("QueryAction"));
    assertTrue(Arrays.asList(manager.getHosts()).contains(event.getHostName()));
    boolean warned = false;
    for (Object o : manager.getMonitor()) {
      MonitorDto m = (MonitorDto) o;
      // Any MonDevice row at WARNING sets the flag, and |= keeps it set over later rows.
      warned |= m.getDevice().equals("MonDevice") && m.getLevel().equals("WARNING");
    }
    assertTrue(warned);
  }

  @Test
  public void connectionAliveTellsWhetherTheDataSourceAnswers() {
    TestConnection up = manager.connectionAlive();
    assertTrue(up.isAlive());
    assertEquals("java:/SpiritDS", up.getDatasource());
    // This configuration object is shared in the JVM, so the finally restores its data source for
    // the other tests.
    DataSourceCfgs.DataSourceCfg cfg = DataSourceCfgs.instance().getDsCfgForDtoGroup(3);
    cfg.setDatasource("java:/NoSuchDS");
    try {
      assertFalse(manager.connectionAlive().isAlive());
    } finally {
      cfg.setDatasource("java:/SpiritDS");
    }
  }

  @Test
  public void normalizeDBRefillsTheLookupTablesOnce() throws Exception {
    log("LostDevice", Level.INFO, "kept", 0);
    // Deleting the lookup row leaves a logged event whose device is missing from the device table.
    sql("delete from device where deviceName = ?", "LostDevice");
    manager.normalizeDB();
    manager.normalizeDB();
    // After two runs exactly one row must exist, so the second run adds nothing that is already
    // there.
    assertEquals("1", sql("select count(*) from device where deviceName = ?", "LostDevice"));
    assertEquals("1", sql("select count(*) from action where actionName = ?", "QueryAction"));
  }

  @Test
  public void reportHasTheItemsOfEachAuditInTheDateRange() {
    ReportManagerSession report = new ReportManagerSession();
    String doc = report.retrieveReportData("audit", "<EHI_REP_PARAM><param><id>BeginDate</id><value>2024-03-01</value></param>"
        + "<param><id>EndDate</id><value>2024-03-31</value></param></EHI_REP_PARAM>");
    assertTrue(doc, doc.contains("<EHI_REP_DOC>") && doc.endsWith("</EHI_REP_DOC>"));
    // split yields one more piece than there are matches; two Event items mean A1 and A2, with A3
    // outside the range.
    assertEquals(2, doc.split("desc=\"Event\"").length - 1);
    assertTrue(doc, doc.contains("<EHI_REP_ITEM id=\"2\" desc=\"Event Time\" type=\"DateTime\">2024-03-02T10:00:00</EHI_REP_ITEM>"));
    assertTrue(doc, doc.contains("<EHI_REP_ITEM id=\"5\" desc=\"Patient ID\" type=\"String\">PAT-7</EHI_REP_ITEM>"));
    // DOC-A1 comes only from A1's XML, and DOC-A3 is absent because A3 lies in April.
    assertTrue(doc, doc.contains(">DOC-A1<") && doc.contains(">dr.house<") && !doc.contains("DOC-A3"));
  }
}
