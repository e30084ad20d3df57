/*
 * Stand-in for the outside device-configuration library (not served by any registry): reads a
 * device's configuration file (see Configuration).
 */
package com.spirit.configuration.manager;

import com.spirit.configuration.Configuration;
import com.spirit.configuration.exception.ConfigurationException;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationManager {

  /**
   * @param context what the callers pass besides the device (always null); not used here
   */
  public Configuration getConfigurationFor(String device, Object context) throws ConfigurationException {
    File file = new File(Configuration.folder(), device + ".xml");
    if (!file.isFile()) {
      throw new ConfigurationException("no configuration for device " + device + " (" + file + ")");
    }
    try {
      return new Configuration(device, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file));
    } catch (Exception e) {
      throw new ConfigurationException("configuration of device " + device + " unreadable (" + file + "): " + e);
    }
  }
}
