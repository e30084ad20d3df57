/*
 * Stand-in for the outside device-configuration library (not served by any registry): one
 * <ConfigEntry removed="..."> of a configuration node, holding <ConfigValue id="..."> values.
 */
package com.spirit.configuration.dataobjects;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConfigEntry {

  private final Element element;

  public ConfigEntry(Element element) {
    this.element = element;
  }

  /** The text of the entry's ConfigValue with this id, or null when it has none. */
  public String getStringValue(String id) {
    NodeList values = element.getElementsByTagName("ConfigValue");
    for (int i = 0; i < values.getLength(); i++) {
      Element value = (Element) values.item(i);
      if (id.equals(value.getAttribute("id"))) {
        return value.getTextContent().trim();
      }
    }
    return null;
  }

  public boolean isRemoved() {
    return "true".equals(element.getAttribute("removed"));
  }
}
