/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): whether a new record becomes the current thread's record.
 */
package com.spirit.translog.log.obj;

public enum STLCurrentThreadPolicy {
  DoNotAddToCurrentThread
}
