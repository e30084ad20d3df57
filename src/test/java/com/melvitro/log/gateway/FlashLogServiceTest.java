/*
 * Logs five events of device Viewer through its audit logger at one-minute steps from BASE. It
 * queries them through FlashLogService, which returns pages of log rows as ASObjects, page counts,
 * select lists and each device's last status. The tests pass "ALL" or null for a criterion that
 * should not restrict. They pass the logged host name for one that should.
 */
package com.melvitro.log.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.util.LogFactory;

import flashgateway.io.ASObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import org.junit.BeforeClass;
import org.junit.Test;

public class FlashLogServiceTest {

  private static final Instant BASE = Instant.parse("2024-03-05T10:00:00Z");
  private static String host;
  private final FlashLogService service = new FlashLogService();

  /** Device Viewer: INFO "event 0" to "event 3 disk full" (action Poll), then WARNING "event 4 disk full" (DiskCheck). */
  @BeforeClass
  public static void logs() throws Exception {
    TestSettings.useConfig("INFO");
    for (int i = 0; i < 5; i++) {
      LogEvent event = new LogEvent(i < 4 ? Level.INFO : Level.WARNING, new Action(i < 4 ? "Poll" : "DiskCheck"),
          "event " + i + (i < 3 ? "" : " disk full"), "Viewer", "FlashLogServiceTest", "logs");
      // Fixed instants make the date bounds built by at() select known events.
      event.setInstant(BASE.plusSeconds(60L * i));
      LogFactory.getAuditLogger("Viewer").log(event);
      // All events are logged from this JVM, so the last event's host stands for every one.
      host = event.getHostName();
    }
  }

  /** The viewer's form of the time this many minutes after BASE. */
  private static String at(int minute) {
    // The pattern has no zero padding; in a JVM running in UTC, minute 3 gives "5.3.2024 10:3:0".
    return new SimpleDateFormat("d.M.yyyy H:m:s").format(Date.from(BASE.plusSeconds(60L * minute)));
  }

  private static List<Object> messages(ASObject[] logs) {
    List<Object> result = new ArrayList<>();
    for (ASObject log : logs) result.add(log.get("message"));
    return result;
  }

  @Test
  public void aPageOfLogsFilteredByHostDatesLevelActionDeviceAndMessage() {
    // Trace: minutes 1 to 3 keep events 1 to 3, all INFO with action Poll, and %disk% keeps only
    // event 3.
    ASObject[] logs = service.getLog(1, host, at(1), at(3), "INFO", "%disk%", "Poll", "Viewer");
    assertEquals(Arrays.asList("event 3 disk full"), messages(logs));
    assertEquals("INFO", logs[0].get("level"));
    logs = service.getLog(1, "ALL", null, null, "ALL", "", "ALL", "Viewer");
    // With no restriction all five come back, newest first.
    assertEquals(Arrays.asList("event 4 disk full", "event 3 disk full", "event 2", "event 1", "event 0"), messages(logs));
  }

  @Test
  public void thePageCountRoundsUpAndCountsOnlyTheRowsOfTheLevelThatThePagesHold() {
    // Five rows at two per page give three pages, 5 / 2 rounded up.
    assertEquals(3, service.getLogPages(2, "ALL", null, null, "ALL", null, "ALL", "Viewer", null));
    assertEquals(4, service.getLog(1, 18, "ALL", null, null, "INFO", null, "ALL", "Viewer", null).length);
    // Only the four INFO rows count, so there are two pages; counting the WARNING row would make
    // three.
    assertEquals(2, service.getLogPages(2, "ALL", null, null, "INFO", null, "ALL", "Viewer", null));
  }

  @Test
  public void selectFieldsHoldTheStoredActionsHostsAndDevices() {
    ASObject fields = service.getSelectFields();
    assertTrue(((List<?>) fields.get("actions")).containsAll(Arrays.asList("Poll", "DiskCheck")));
    assertTrue(((List<?>) fields.get("hosts")).contains(host));
    assertTrue(((List<?>) fields.get("devices")).contains("Viewer"));
  }

  @Test
  public void lastStatusIsTheLastWarningOfEachDevice() {
    ASObject[] status = service.getLastStatus();
    // The test expects one status row: Viewer at WARNING, the level of its last event.
    assertEquals(1, status.length);
    assertEquals("Viewer", status[0].get("device"));
    assertEquals("WARNING", status[0].get("level"));
  }

  @Test
  public void aDateThatDoesNotParseIsNoBoundAndNoMatchIsAnEmptyPage() {
    // "2024-03-05" is not in the viewer's pattern, so there is no lower bound, and events 0 to 3
    // fall at or before at(3).
    assertEquals(4, service.getLog(1, "ALL", "2024-03-05", at(3), "ALL", null, "ALL", "Viewer").length);
    assertEquals(0, service.getLog(1, "ALL", null, null, "ALL", null, "ALL", "NoSuchDevice").length);
    assertEquals(0, service.getLogPages("ALL", null, null, "ALL", null, "ALL", "NoSuchDevice"));
  }
}
