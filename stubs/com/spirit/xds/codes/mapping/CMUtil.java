/*
 * Stand-in for the outside code-mapping library (not served by any registry): look-ups on a code
 * map with a default.
 */
package com.spirit.xds.codes.mapping;

public class CMUtil {

  public static String getCIValue(CodeMap map, String key, String defaultValue) {
    return map.getCIValue(key, defaultValue);
  }

  public static int getCIValueInt(CodeMap map, String key, int defaultValue) {
    String value = map.getCIValue(key, null);
    return value == null ? defaultValue : Integer.parseInt(value);
  }
}
