/*
 * Checks that an archive log message with info, warning and error text yields one log record per
 * level in the file returned by TestSettings.
 */
package com.melvitro.archive.log;

import static org.junit.Assert.assertEquals;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArchiveLogFlushTest {

  private static File logFile;

  @BeforeClass
  public static void settings() throws Exception {
    logFile = TestSettings.useConfig("INFO");
  }

  /**
   * Counts the non-overlapping matches of regex in text.
   */
  private static int count(String text, String regex) {
    Matcher m = Pattern.compile(regex).matcher(text);
    int n = 0;
    while (m.find()) {
      n++;
    }
    return n;
  }

  @Test
  public void oneEventPerLevelChunkReachesTheHandlers() throws Exception {
    ArchiveLogMessage log = new ArchiveLogMessage(new Action("import"), "study 1", "FlushDevice");
    log.addInfo("info text");
    log.addWarn("warn text");
    log.addError("error text");
    log.log();
    String file = TestSettings.read(logFile);
    // In the INFO record the long message holds only the info text, followed directly by the add
    // Warn marker line.
    assertEquals(file, 1, count(file, "INFO: study 1\nAction:import\n(.*\n){3}Long Message:\ninfo text\n---------- add Warn :"));
    assertEquals(file, 1, count(file, "WARNING: study 1\n(.*\n){4}Long Message:\nwarn text\n"));
    assertEquals(file, 1, count(file, "SEVERE: study 1\n(.*\n){4}Long Message:\nerror text\n"));
    // Exactly three records name study 1, one per level.
    assertEquals(file, 3, count(file, ": study 1\n"));
  }
}
