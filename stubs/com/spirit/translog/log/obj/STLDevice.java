/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): the devices known to the transaction log; other names fall back to NULL at the callers.
 */
package com.spirit.translog.log.obj;

public enum STLDevice {
  NULL, SpiritXDS
}
