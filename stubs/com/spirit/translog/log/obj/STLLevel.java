/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): the levels of
 * a record's entries, most severe first.
 */
package com.spirit.translog.log.obj;

public enum STLLevel {
  ALERT, ERROR, WARN, NOTICE, INFO, DEBUG, TRACE
}
