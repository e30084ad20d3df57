/*
 * Stand-in for the outside general-purpose utilities (not served by any registry): class-name
 * helpers.
 */
package com.spirit.generalpurpose.utils;

public class SUtil {

  /** "a.b.C" gives "C"; a name without dots comes back as it is. */
  public static String classNameFromClass(String className) {
    return className.substring(className.lastIndexOf('.') + 1);
  }

  public static String classNameFromClass(Class<?> clazz) {
    return clazz.getSimpleName();
  }
}
