/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): host names.
 */
package com.spirit.translog.log.obj;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class STLHost {

  public static String localHostName() {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      return "unknown";
    }
  }
}
