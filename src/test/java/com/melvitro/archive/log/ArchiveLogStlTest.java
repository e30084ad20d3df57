package com.melvitro.archive.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.TestSettings;
import com.melvitro.log.base.Action;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArchiveLogStlTest {

  private static final File STL = new File(TestSettings.DIR, "stl.log");

  @BeforeClass
  public static void settings() throws Exception {
    TestSettings.useConfig("INFO");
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
    assertEquals(stl, 1, stl.split("\nEND STL\n", -1).length - 1);
    assertTrue(stl, stl.startsWith("STL type=Backend device=NULL actor=APP instance= action=import\n"));
    assertTrue(stl, stl.contains(" context=trans-1 patIDs=[pat-1] "));
    assertTrue(stl, stl.contains("\n  INFO info text\n  WARN warn text\n  ERROR error text\n"));
  }
}
