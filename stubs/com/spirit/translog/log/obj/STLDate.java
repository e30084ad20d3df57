/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): a record's
 * creation value in milliseconds, as its callers set it.
 */
package com.spirit.translog.log.obj;

public class STLDate {

  private long value = System.currentTimeMillis();

  public void setValue(long value) {
    this.value = value;
  }

  public long getValue() {
    return value;
  }
}
