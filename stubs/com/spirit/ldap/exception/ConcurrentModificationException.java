/*
 * Stand-in for the outside directory library (not served by any registry): another party changed
 * the same entry at the same time. The file-based configuration stand-in throws it when a device it
 * is adding appeared meanwhile.
 */
package com.spirit.ldap.exception;

public class ConcurrentModificationException extends Exception {

  private static final long serialVersionUID = 1L;

  public ConcurrentModificationException(String message) {
    super(message);
  }
}
