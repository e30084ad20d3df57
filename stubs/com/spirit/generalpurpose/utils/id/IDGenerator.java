/*
 * Stand-in for the outside general-purpose utilities (not served by any registry): globally unique
 * ids built from this host's address, the time, the given object's identity and a counter.
 */
package com.spirit.generalpurpose.utils.id;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

public class IDGenerator {

  private static final AtomicLong COUNTER = new AtomicLong();

  public static String generateGUID(Object o) throws UnknownHostException {
    byte[] address = InetAddress.getLocalHost().getAddress();
    StringBuilder sb = new StringBuilder();
    for (byte b : address) {
      sb.append(String.format("%02x", b & 0xff));
    }
    return sb.append('-').append(Long.toHexString(System.currentTimeMillis()))
        .append('-').append(Integer.toHexString(System.identityHashCode(o)))
        .append('-').append(Long.toHexString(COUNTER.incrementAndGet())).toString();
  }
}
