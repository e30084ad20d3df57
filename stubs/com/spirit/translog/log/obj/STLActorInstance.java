/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): a record's actor instance name.
 */
package com.spirit.translog.log.obj;

public class STLActorInstance {

  private final String name;

  public STLActorInstance(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
