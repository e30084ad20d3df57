/*
 * Stand-in for the outside device-configuration library (not served by any registry): registers
 * devices. A device exists when its configuration file exists (see Configuration); adding one
 * creates that file with an empty configuration.
 */
package com.spirit.configuration.dicom.manager;

import com.spirit.configuration.Configuration;
import com.spirit.configuration.dicom.dataobjects.DicomDevice;
import com.spirit.configuration.exception.ConfigurationException;
import com.spirit.ldap.exception.ConcurrentModificationException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class DicomDeviceManager {

  public boolean isDeviceExisting(String name) throws ConfigurationException {
    return new File(Configuration.folder(), name + ".xml").isFile();
  }

  /**
   * @param second the callers pass false; not used here
   */
  public void addDevice(DicomDevice device, boolean second) throws ConfigurationException, IOException, ConcurrentModificationException {
    File folder = Configuration.folder();
    Files.createDirectories(folder.toPath());
    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Configuration device=\"" + device.getName() + "\" type=\""
        + device.getType() + "\" flag=\"" + device.getFlag() + "\"/>\n";
    try {
      Files.write(new File(folder, device.getName() + ".xml").toPath(), xml.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE_NEW);
    } catch (FileAlreadyExistsException e) {
      throw new ConcurrentModificationException("device " + device.getName() + " was added meanwhile");
    }
  }
}
