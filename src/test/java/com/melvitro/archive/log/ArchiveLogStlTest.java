/*
 * Checks the STL records written when the spirit.useSTL and spirit.stl.file system properties are
 * set. A flushed message gives a single record listing each level's text, and a logged event's
 * record starts with its creation time.
 */
package com.melvitro.archive.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;
import com.melvitro.log.util.LogFactory;

import java.io.File;
import java.time.Instant;
import java.util.logging.Level;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArchiveLogStlTest {

  private static final File STL = new File(TestSettings.DIR, "stl.log");

  @BeforeClass
  public static void settings() throws Exception {
    TestSettings.useConfig("INFO");
    // Set in @BeforeClass so both properties are in place before either test logs.
    System.setProperty("spirit.useSTL", "true");
    System.setProperty("spirit.stl.file", STL.getPath());
  }

  @Test
  public void flushWritesOneStlRecordWithTheTransactionIdAsContext() throws Exception {
    ArchiveLogMessage log = new ArchiveLogMessage(new Action("import"), "study 1", "StlDevice");
    log.setTransID("trans-1");
    log.setPatID("pat-1");
    log.addInfo("info text");
    log.addWarn("warn text");
    log.addError("error text");
    log.log();
    String stl = TestSettings.read(STL);
    // Splitting with limit -1 gives one more piece than there are END STL separators, so the
    // subtraction counts records: one record gives 2 pieces, hence 1.
    assertEquals(stl, 1, stl.split("\nEND STL\n", -1).length - 1);
    assertTrue(stl, stl.startsWith("STL type=Backend device=NULL actor=APP instance= action=import\n"));
    assertTrue(stl, stl.contains(" context=trans-1 patIDs=[pat-1] "));
    assertTrue(stl, stl.contains("\n  INFO info text\n  WARN warn text\n  ERROR error text\n"));
  }

  @Test
  public void aLoggedEventsStlRecordCarriesItsCreationTime() throws Exception {
    LogEvent event = new LogEvent(Level.INFO, new Action("created"), "created event", "StlDevice", null, null);
    // A fixed instant makes the expected crea value predictable.
    event.setInstant(Instant.parse("2024-03-05T10:00:00Z"));
    File file = new File(TestSettings.DIR, "stl-created.log");
    System.setProperty("spirit.stl.file", file.getPath());
    try {
      LogFactory.getAuditLogger("StlDevice").log(event);
    } finally {
      // Restoring the shared file in finally lets the other test, if it runs later, still write to
      // stl.log.
      System.setProperty("spirit.stl.file", STL.getPath());
    }
    String stl = TestSettings.read(file);
    assertTrue(stl, stl.startsWith("STL type=Backend device=NULL actor=APP instance=unknown action=created\n  crea=" + event.getMillis() + " "));
  }
}
