/*
 * Stand-in for the outside code-mapping library (not served by any registry): one named key/value
 * map, looked up case-insensitively with a default.
 */
package com.spirit.xds.codes.mapping;

import java.util.Map;
import java.util.TreeMap;

public class CodeMap {

  private final String name;
  private final Map<String, String> values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

  public CodeMap(String name, Map<?, ?> entries) {
    this.name = name;
    for (Map.Entry<?, ?> e : entries.entrySet()) {
      values.put(e.getKey().toString(), e.getValue().toString().trim());
    }
  }

  public String getName() {
    return name;
  }

  public String getCIValue(String key, String defaultValue) {
    String value = values.get(key);
    return value == null ? defaultValue : value;
  }

  public boolean getCIValueBool(String key, boolean defaultValue) {
    String value = values.get(key);
    return value == null ? defaultValue : Boolean.parseBoolean(value);
  }
}
