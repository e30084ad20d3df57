/*
 * Stand-in for the outside device-configuration library (not served by any registry): a
 * <ConfigNode id="..."> of a device configuration with its child nodes and entries.
 */
package com.spirit.configuration.dataobjects;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ConfigNode {

  private final Element element;

  public ConfigNode(Element element) {
    this.element = element;
  }

  /** The direct child node with this id, or null. */
  public ConfigNode getChild(String id) {
    for (Element e : children("ConfigNode")) {
      if (id.equals(e.getAttribute("id"))) {
        return new ConfigNode(e);
      }
    }
    return null;
  }

  public ConfigEntry[] getConfigEntries() {
    List<ConfigEntry> entries = new ArrayList<ConfigEntry>();
    for (Element e : children("ConfigEntry")) {
      entries.add(new ConfigEntry(e));
    }
    return entries.toArray(new ConfigEntry[0]);
  }

  private List<Element> children(String tag) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && tag.equals(n.getNodeName())) {
        list.add((Element) n);
      }
    }
    return list;
  }
}
