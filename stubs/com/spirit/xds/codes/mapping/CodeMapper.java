/*
 * Stand-in for the outside code-mapping library (not served by any registry): a set of named code
 * maps in name order.
 */
package com.spirit.xds.codes.mapping;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CodeMapper {

  private final LinkedHashMap<String, CodeMap> maps;

  public CodeMapper(LinkedHashMap<String, CodeMap> maps) {
    this.maps = maps;
  }

  public int size() {
    return maps.size();
  }

  public LinkedHashMap<String, CodeMap> getMapCodes() {
    return maps;
  }

  /** The maps whose names match one of these regular expressions. */
  public CodeMapper getFilteredCodeMaps(String[] nameRegexes) {
    LinkedHashMap<String, CodeMap> found = new LinkedHashMap<String, CodeMap>();
    for (Map.Entry<String, CodeMap> e : maps.entrySet()) {
      for (String regex : nameRegexes) {
        if (e.getKey().matches(regex)) {
          found.put(e.getKey(), e.getValue());
          break;
        }
      }
    }
    return new CodeMapper(found);
  }

  /** The map of this name, or an empty one. */
  public CodeMap getCodeMapNotNull(String name) {
    CodeMap map = maps.get(name);
    return map != null ? map : new CodeMap(name, Collections.emptyMap());
  }
}
