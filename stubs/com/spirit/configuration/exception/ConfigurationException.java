/*
 * Stand-in for the outside device-configuration library (not served by any registry): a device
 * configuration that is missing, unreadable or lacks a value.
 */
package com.spirit.configuration.exception;

public class ConfigurationException extends Exception {

  private static final long serialVersionUID = 1L;

  public ConfigurationException(String message) {
    super(message);
  }
}
