/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): the kinds of records.
 */
package com.spirit.translog.log.obj;

public enum STLType {
  Backend
}
