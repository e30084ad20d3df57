/*
 * Exercises the logging timers and statistics: nested TransactionTimer reports and their XML form,
 * Monitor windows chained from fine to coarse, NanoTimerMap exports, and LogWriter's data and
 * index files. nestedTree builds a timer tree with fixed times so the percentages come out exact.
 * holder builds a MonitorHolder whose perSec monitor chains to a perTenSec one. The LogWriter
 * tests point jboss.server.log.dir at a fresh temporary directory.
 */
package com.melvitro.archive.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.archive.log.montior.Monitor;
import com.melvitro.archive.log.montior.MonitorHolder;
import com.melvitro.archive.log.transaction.TransactionTimer;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TimersTest {

  /** root 1000 ms with a child of 400 ms, which has a child of 100 ms. */
  private static TransactionTimer nestedTree() {
    TransactionTimer root = new TransactionTimer("root");
    TransactionTimer child = root.addChild("child");
    TransactionTimer leaf = child.addChild("leaf");
    // The times are set after the tree is built, so the report shows known numbers instead of
    // clock readings.
    root.setTransactionTime(1000);
    child.setTransactionTime(400);
    leaf.setTransactionTime(100);
    return root;
  }

  @Test
  public void nestedTimerReportGivesPercentagesAndUnaccountedTime() throws Exception {
    TransactionTimer root = new TransactionTimer("job");
    TransactionTimer sub = root.addChild("step");
    // The sleep lets time pass before the step stops; the root, stopped later, must take at least
    // as long.
    Thread.sleep(20);
    sub.stopTimer();
    root.stopTimer(TransactionTimer.STATUS_SUCCESS);
    assertTrue(root.getTransactionTime() >= sub.getTransactionTime());
    assertTrue(root.toString(true).contains("Status: SUCCESS"));

    String report = nestedTree().toString();
    // The root's 1000 ms is 100% of itself; its unaccounted time is 1000 - 400 = 600 ms, which is
    // 60% of its own.
    assertTrue(report, report.contains("[0] Time  : 1000 milliSec. = 1.0 Sec. -> % of Parent: 100.0 -> % of Total: 100.0"));
    assertTrue(report, report.contains("[0] ?Time : 600 milliSec. = 0.6 Sec. -> % of Me: 60.0"));
    assertTrue(report, report.contains("[1] Time  : 400 milliSec. = 0.4 Sec. -> % of Parent: 40.0 -> % of Total: 40.0"));
    // The child's unaccounted 400 - 100 = 300 ms is 75% of the child and 300 / 1000 = 30% of root
    // and of total; the leaf's 100 ms is 25% of its parent and 10% of total.
    assertTrue(report, report.contains("[1] ?Time : 300 milliSec. = 0.3 Sec. -> % of Me: 75.0 -> % of Parent: 30.0 -> % of Total: 30.0"));
    assertTrue(report, report.contains("[2] Time  : 100 milliSec. = 0.1 Sec. -> % of Parent: 25.0 -> % of Total: 10.0"));
  }

  @Test
  public void timerTreeAsXml() throws Exception {
    Document xml = TransTimerSerializer.createXml(nestedTree());
    // Timer elements come in document order root, child, leaf, so item 2 is the leaf at level [2].
    Element leaf = (Element) xml.getElementsByTagName("TransactionTimer").item(2);
    assertEquals("[2]", leaf.getAttribute("level"));
    assertEquals("leaf", ((Element) leaf.getElementsByTagName("ID").item(0)).getTextContent());
    String s = TransTimerSerializer.xmlToString(xml);
    assertTrue(s, s.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\"?>"));
    assertTrue(s, s.contains("?>\n<TransactionTimer isRoot=\"true\" level=\"[0]\" subTrans=\"[-1/-1]\">\n  <Parent>\n    <String>ROOT</String>\n  </Parent>\n"));
  }

  private static MonitorHolder holder() {
    Monitor coarse = new Monitor(false, 5, 10000, "perTenSec", true, null);
    Monitor fine = new Monitor(false, 2, 1000, "perSec", true, coarse);
    MonitorHolder h = new MonitorHolder("h");
    h.setMonitors("value", fine);
    return h;
  }

  @Test
  public void monitorKeepsStatisticsPerWindowAndChainsThem() throws Exception {
    MonitorHolder h = holder();
    long t = 100000;
    // three periods of one second: 1..10, 11..20, 21..30
    for (int p = 0; p < 3; p++) {
      // Timestamps 100001..100010, 101002..101011 and 102003..102012 keep each batch of ten values
      // in its own one-second period.
      for (int i = 1; i <= 10; i++) h.addEntry(p * 10 + i, t + p * 1001 + i);
    }
    h.getMonitors().finished();
    Monitor.StatObj last = h.getMonitors().getStats()[0];
    // The newest period comes first: values 21..30 give min 21, max 30, average (21 + 30) / 2 =
    // 25.5 and a 90% value of 29, the ninth of ten sorted values.
    assertEquals(21, last.getMin());
    assertEquals(30, last.getMax());
    assertEquals(25.5, last.getAvg(), 0.001);
    assertEquals(29, last.getValue90());
    Monitor.StatObj mid = h.getMonitors().getStats()[1];
    // The period before it, 11..20, gives 19 by the same rule.
    assertEquals(19, mid.getValue90());
    // the oldest period was handed on to the coarser window
    Monitor.StatObj coarse = h.getMonitors().getChild().getStats()[0];
    assertEquals(1, coarse.getMin());
    assertEquals(10, coarse.getMax());

    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element root = doc.createElement("stats");
    doc.appendChild(root);
    h.writeToXml(doc, root, true, true, true, true, "row");
    assertEquals("perSec", root.getFirstChild().getNodeName());
    Element first = (Element) root.getFirstChild().getFirstChild();
    assertEquals("min", first.getAttribute("name"));
    assertEquals("21", first.getAttribute("val"));
    // The perSec element holds eight child nodes, the first being the min of the newest period
    // with val 21.
    assertEquals(8, root.getFirstChild().getChildNodes().getLength());
  }

  @Test
  public void ninetiethPercentileOfAKnownSeries() {
    Monitor m = new Monitor(5, 1000, "m", true);
    long t = 50000;
    // Adding 100 down to 1 at a single time checks that insertion order does not change the
    // result; the expected 90% value is 91.
    for (int i = 100; i >= 1; i--) m.add(i, t);
    m.finished();
    assertEquals(91, m.getStats()[0].getValue90());
  }

  @Test
  public void nanoTimerMapExportsTwiceInOnePeriod() throws Exception {
    NanoTimerMap map = new NanoTimerMap(holder());
    for (int i = 0; i < 3; i++) {
      map.startTimer("work");
      map.stopTimer("work");
    }
    TransactionTimer tt = new TransactionTimer("export1");
    map.setNanoTimerMapToTransactionTimer(tt);
    // more values in the same period, then a second export: the 90% index must fit list90
    for (int i = 0; i < 5; i++) {
      map.startTimer("work");
      map.stopTimer("work");
    }
    TransactionTimer tt2 = new TransactionTimer("export2");
    // The second export counts all eight timings, three before the first export and five after it,
    // so repetitions add up across exports.
    map.setNanoTimerMapToTransactionTimer(tt2);
    String label = tt2.getSubTransactions().keySet().iterator().next();
    assertTrue(label, label.startsWith("work, rep '8'") && label.contains("90%:"));

    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element stat = doc.createElement("stat");
    map.writeToXml(doc, stat, true, true, true, true);
    assertEquals("8", ((Element) stat.getElementsByTagName("work").item(0)).getAttribute("rep"));
    // Only one perSec element appears under stat for the holder's monitors.
    assertEquals(1, stat.getElementsByTagName("perSec").getLength());
  }

  @Test
  public void logWriterIndexPointsAtTheRecordsWritten() throws Exception {
    File dir = Files.createTempDirectory("logwriter").toFile();
    System.setProperty("jboss.server.log.dir", dir.getPath());
    LogWriter.intance().write(LogWriter.TYPE_LOG, new StringBuffer("hello"), Level.INFO, "act", "sub", "dev");
    LogWriter.intance().write(LogWriter.TYPE_LOG, "second".getBytes(), Level.INFO, "a", "s", "d");
    File base = new File(dir, "SpiritLogWriter");
    String index = new String(Files.readAllBytes(new File(base, "index_0").toPath()));
    String[] ranges = index.split("\\|");
    assertEquals(2, ranges.length);
    byte[] data = Files.readAllBytes(new File(base, "data_0").toPath());
    // The data file is 10 MiB even with only two short records in it.
    assertEquals(10 * 1024 * 1024, data.length);
    int start = Integer.parseInt(ranges[0].split(",")[0]);
    int end = Integer.parseInt(ranges[0].split(",")[1]);
    // The text is rebuilt from its index range minus the one byte each record takes beyond its
    // text; in the next test, "first" gets the range 0,6 for its five letters.
    assertEquals("level:INFO,action:act,device:dev,sub:sub,buffer:hello", new String(data, start, end - start - 1));
    start = Integer.parseInt(ranges[1].split(",")[0]);
    assertEquals("second", new String(data, start, 6));
  }

  @Test
  public void aRestartedLogWriterWritesAfterTheStoredRecordsInTheMarkedFile() throws Exception {
    File dir = Files.createTempDirectory("logwriter").toFile();
    System.setProperty("jboss.server.log.dir", dir.getPath());
    new LogWriter().write(LogWriter.TYPE_LOG, "first".getBytes(), Level.INFO, "a", "s", "d");
    new LogWriter().write(LogWriter.TYPE_LOG, "second".getBytes(), Level.INFO, "a", "s", "d");
    File base = new File(dir, "SpiritLogWriter");
    // Each new LogWriter continues the same files: "first" occupies 0..6 and "second" 6..13, five
    // and six letters plus one byte each.
    assertEquals("0,6|6,13|", new String(Files.readAllBytes(new File(base, "index_0").toPath())));
    // a rollover past the initial two files left the marker at the third
    Files.write(new File(base, "actDataFile").toPath(), "2".getBytes());
    new LogWriter().write(LogWriter.TYPE_LOG, "third".getBytes(), Level.INFO, "a", "s", "d");
    // With the marker at 2, the third writer starts data_2 and index_2 at offset 0.
    assertEquals("0,6|", new String(Files.readAllBytes(new File(base, "index_2").toPath())));
  }
}
