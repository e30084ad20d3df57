/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): one record of
 * the transaction log. It gathers what its callers add (metadata, index texts, context id, patient
 * ids and the entries per level) and is sent once by commitCatched(). Entries below the level the
 * setting spirit.stl.level names (default TRACE, i.e. all) are not kept.
 */
package com.spirit.translog.log.msg;

import com.spirit.generalpurpose.utils.cfg.SSysCfgImpl;
import com.spirit.translog.log.obj.STLAction;
import com.spirit.translog.log.obj.STLActor;
import com.spirit.translog.log.obj.STLActorInstance;
import com.spirit.translog.log.obj.STLContent;
import com.spirit.translog.log.obj.STLContentString;
import com.spirit.translog.log.obj.STLDate;
import com.spirit.translog.log.obj.STLDevice;
import com.spirit.translog.log.obj.STLLevel;
import com.spirit.translog.log.obj.STLType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public abstract class STL {

  private final String head;
  private final STLDate creaDate = new STLDate();
  private final STLLevel threshold = STLLevel.valueOf(SSysCfgImpl.instance().getProp("spirit.stl.level", "TRACE"));
  private final List<String> initHosts = new ArrayList<String>();
  private final List<String> indexTexts = new ArrayList<String>();
  private final List<String> patIDs = new ArrayList<String>();
  private final List<String> indexIDs = new ArrayList<String>();
  private final List<String> entries = new ArrayList<String>();
  private final Deque<Object[]> parts = new ArrayDeque<Object[]>();
  private String rspHost;
  private String contextID;

  protected STL(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action) {
    head = "type=" + type + " device=" + device + " actor=" + actor + " instance=" + instance + " action=" + action;
  }

  /** Sends the record. */
  protected abstract void commit() throws Exception;

  /** Sends the record; a failure is printed, not thrown. */
  public void commitCatched() {
    try {
      commit();
    } catch (Exception e) {
      System.out.println("STL record not committed: " + e);
      e.printStackTrace();
    }
  }

  private void add(STLLevel level, Object text) {
    if (level.compareTo(threshold) <= 0) {
      entries.add(level + " " + text);
    }
  }

  private static String stack(String msg, Throwable t) {
    StringWriter w = new StringWriter();
    if (t != null) {
      t.printStackTrace(new PrintWriter(w));
    }
    return msg + "\n" + w;
  }

  public void startPart(Class<?> clazz, String method) {
    parts.push(new Object[] {clazz.getName() + "." + method, System.currentTimeMillis()});
    add(STLLevel.DEBUG, "start part " + parts.peek()[0]);
  }

  public void stopActPart() {
    Object[] part = parts.poll();
    if (part != null) {
      add(STLLevel.DEBUG, "stop part " + part[0] + " after " + (System.currentTimeMillis() - (Long) part[1]) + " ms");
    }
  }

  public void alert(String msg) {
    add(STLLevel.ALERT, msg);
  }

  public void error(String msg) {
    add(STLLevel.ERROR, msg);
  }

  public void error(String msg, Throwable t) {
    add(STLLevel.ERROR, stack(msg, t));
  }

  public void error(String msg, StringBuffer dump) {
    add(STLLevel.ERROR, msg + "\n" + dump);
  }

  public void warn(String msg) {
    add(STLLevel.WARN, msg);
  }

  public void warn(STLContent content) {
    add(STLLevel.WARN, content);
  }

  public void warn(String msg, Throwable t) {
    add(STLLevel.WARN, stack(msg, t));
  }

  public void warn(String msg, StringBuffer dump) {
    add(STLLevel.WARN, msg + "\n" + dump);
  }

  public void notice(String msg) {
    add(STLLevel.NOTICE, msg);
  }

  public void info(String msg) {
    add(STLLevel.INFO, msg);
  }

  public void debug(String msg) {
    add(STLLevel.DEBUG, msg);
  }

  public void debug(STLContent content) {
    add(STLLevel.DEBUG, content);
  }

  public void trace(String msg) {
    add(STLLevel.TRACE, msg);
  }

  public void trace(STLContent content) {
    add(STLLevel.TRACE, content);
  }

  public void addContent(STLLevel level, STLContentString content) {
    add(level, content);
  }

  public void addMulitPartContent(STLLevel level, STLContentString content) {
    add(level, content);
  }

  public STLShouldLog shouldLog() {
    return new STLShouldLog(threshold);
  }

  public void contextID(String id) {
    contextID = id;
  }

  public void addPatID(String id) {
    patIDs.add(id);
  }

  public void addIndexIDs(String id) {
    indexIDs.add(id);
  }

  public void addIndexText(String text) {
    indexTexts.add(text);
  }

  public void addInitHost(String host) {
    initHosts.add(host);
  }

  public void setRspHost(String host) {
    rspHost = host;
  }

  public STLDate getCreaDate() {
    return creaDate;
  }

  /** The record as one entry: a head line, the metadata line, one line per entry (continuation lines indented), an end line. */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("STL ").append(head).append('\n');
    sb.append("  crea=").append(creaDate.getValue()).append(" context=").append(contextID).append(" patIDs=").append(patIDs)
        .append(" indexIDs=").append(indexIDs).append(" indexTexts=").append(indexTexts).append(" initHosts=").append(initHosts)
        .append(" rspHost=").append(rspHost).append('\n');
    for (String entry : entries) {
      sb.append("  ").append(entry.trim().replace("\n", "\n    ")).append('\n');
    }
    return sb.append("END STL\n").toString();
  }
}
