/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): a content
 * added to a record, with its description.
 */
package com.spirit.translog.log.obj;

public abstract class STLContent {

  private final String dsc;

  protected STLContent(String dsc) {
    this.dsc = dsc;
  }

  protected abstract String text();

  @Override
  public String toString() {
    return "[" + dsc + "] " + text();
  }
}
