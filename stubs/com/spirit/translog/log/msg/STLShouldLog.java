/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): which levels a
 * record keeps, from its threshold (see STL).
 */
package com.spirit.translog.log.msg;

import com.spirit.translog.log.obj.STLLevel;

public class STLShouldLog {

  private final STLLevel threshold;

  STLShouldLog(STLLevel threshold) {
    this.threshold = threshold;
  }

  private boolean on(STLLevel level) {
    return level.compareTo(threshold) <= 0;
  }

  public boolean errorOverall() {
    return on(STLLevel.ERROR);
  }

  public boolean warnOverall() {
    return on(STLLevel.WARN);
  }

  public boolean noticeOverall() {
    return on(STLLevel.NOTICE);
  }

  public boolean infoOverall() {
    return on(STLLevel.INFO);
  }

  public boolean debugOverall() {
    return on(STLLevel.DEBUG);
  }

  public boolean traceOverall() {
    return on(STLLevel.TRACE);
  }

  public boolean debug() {
    return debugOverall();
  }

  public boolean trace() {
    return traceOverall();
  }
}
