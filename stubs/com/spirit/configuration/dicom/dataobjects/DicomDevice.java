/*
 * Stand-in for the outside device-configuration library (not served by any registry): a device to
 * register, with its name and type.
 */
package com.spirit.configuration.dicom.dataobjects;

public class DicomDevice {

  private final String name;
  private final boolean flag;
  private final String type;

  /**
   * @param flag the callers pass false; its meaning is not visible from them, so it is only kept
   *          in the device's file
   */
  public DicomDevice(String name, boolean flag, String type) {
    this.name = name;
    this.flag = flag;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public boolean getFlag() {
    return flag;
  }

  public String getType() {
    return type;
  }
}
