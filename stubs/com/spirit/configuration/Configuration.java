/*
 * Stand-in for the outside device-configuration library (not served by any registry), which kept
 * each device's configuration in a directory server. Here a device's configuration is the file
 * <device>.xml in the folder the setting spirit.config.dir names (default: the folder
 * "configuration" on the class path): a <Configuration> root holding ConfigNode / ConfigEntry /
 * ConfigValue elements. A value is read by node path and ConfigValue id from the first entry of
 * that node that is not removed and has it.
 */
package com.spirit.configuration;

import com.spirit.configuration.dataobjects.ConfigEntry;
import com.spirit.configuration.dataobjects.ConfigNode;
import com.spirit.configuration.exception.ConfigurationException;
import com.spirit.generalpurpose.utils.cfg.SSysCfgImpl;

import java.io.File;

import org.w3c.dom.Document;

public class Configuration {

  private final String device;
  private final ConfigNode root;

  public Configuration(String device, Document doc) {
    this.device = device;
    this.root = new ConfigNode(doc.getDocumentElement());
  }

  /** The folder of the device configuration files. */
  public static File folder() throws ConfigurationException {
    File folder = SSysCfgImpl.instance().getFolder("spirit.config.dir", "configuration");
    if (folder == null) {
      throw new ConfigurationException("no configuration folder: set spirit.config.dir");
    }
    return folder;
  }

  public ConfigNode getConfigNode(String[] path) throws ConfigurationException {
    ConfigNode node = root;
    for (String id : path) {
      node = node.getChild(id);
      if (node == null) {
        throw new ConfigurationException("no node " + String.join("/", path) + " in the configuration of " + device);
      }
    }
    return node;
  }

  public String getStringValue(String node, String subNode, String id) throws ConfigurationException {
    for (ConfigEntry entry : getConfigNode(new String[] {node, subNode}).getConfigEntries()) {
      String value = entry.getStringValue(id);
      if (!entry.isRemoved() && value != null) {
        return value;
      }
    }
    throw new ConfigurationException("no value " + node + "/" + subNode + "/" + id + " in the configuration of " + device);
  }

  public int getIntValue(String node, String subNode, String id) throws ConfigurationException {
    String value = getStringValue(node, subNode, id);
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      throw new ConfigurationException(node + "/" + subNode + "/" + id + " is not a number: " + value);
    }
  }

  public boolean getBooleanValue(String node, String subNode, String id) throws ConfigurationException {
    return Boolean.parseBoolean(getStringValue(node, subNode, id));
  }
}
