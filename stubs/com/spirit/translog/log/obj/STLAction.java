/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): a record's action name.
 */
package com.spirit.translog.log.obj;

public class STLAction {

  private final String name;

  public STLAction(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
