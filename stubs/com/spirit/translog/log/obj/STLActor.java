/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): the application roles a record is written for.
 */
package com.spirit.translog.log.obj;

public enum STLActor {
  APP, XdsRegistry
}
