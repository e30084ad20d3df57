/*
 * Checks that Transaction's main, run in its own JVM, prints a text report and an XML report and
 * exits with 0. Also checks that a timer swapped into a log message is stopped, filed under the
 * old timer and replaced by it on stopAndReset. The child JVM gets this JVM's class path and
 * configuration settings, and its stdout and stderr go into one file.
 */
package com.melvitro.archive.log.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

public class TransactionTest {

  @BeforeClass
  public static void settings() throws Exception {
    TestSettings.useConfig("INFO");
  }

  @Test
  public void mainPrintsTextAndXmlReportsAndEnds() throws Exception {
    File out = new File(TestSettings.DIR, "main.out");
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), "-Dspirit.config.dir=" + System.getProperty("spirit.config.dir"),
        "-Dspiritds.url=" + System.getProperty("spiritds.url"),
        Transaction.class.getName()).redirectErrorStream(true).redirectOutput(out).start();
    // The wait is bounded so a hanging main cannot block the build. The output is read before the
    // assertions so that a failure message shows what was printed.
    boolean ended = p.waitFor(60, TimeUnit.SECONDS);
    if (!ended) {
      p.destroyForcibly();
    }
    String text = TestSettings.read(out);
    assertTrue("still running after 60 s:\n" + text, ended);
    // exitValue is reached only once the process has ended, since the assertion before fails
    // otherwise.
    assertEquals(text, 0, p.exitValue());
    assertTrue(text, text.contains("#DEV# Transaction.main: t=\n[0] TID     : "));
    assertTrue(text, text.contains("#DEV# Transaction.main: t=\n<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"));
    assertTrue(text, text.contains("<Transaction tid=\""));
  }

  @Test
  public void swappedInTimerBecomesChildOfTheOldOne() throws Exception {
    ArchiveLogMessage log = new ArchiveLogMessage(new Action("swap"), "subject", "SwapDevice");
    TransactionTimer root = log.addOrCreateTransactionTimer("root");
    TransactionTimer given = new TransactionTimer("given");
    TransactionTimerSwap swap = new TransactionTimerSwap(given, log);
    assertSame(given, log.getTransactionTimer());
    // stopAndReset stops the given timer, adds it as a child of the root and makes the root
    // current again.
    swap.stopAndReset();
    assertSame(root, log.getTransactionTimer());
    assertSame(given, root.getChild("given"));
    assertTrue(given.isStopped());
  }
}
