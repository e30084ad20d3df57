/*
 * Stand-in for the outside system-configuration library (not served by any registry): the
 * process-wide system configuration values (spirit.useSTL, spirit.useAL, and the folders and files
 * the other stand-ins use). Here a value is the JVM's system property of that name.
 */
package com.spirit.generalpurpose.utils.cfg;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class SSysCfgImpl {

  private static final SSysCfgImpl INSTANCE = new SSysCfgImpl();

  public static SSysCfgImpl instance() {
    return INSTANCE;
  }

  public String getProp(String key, String defaultValue) {
    return System.getProperty(key, defaultValue);
  }

  /**
   * The folder the setting names; without the setting, the folder shipped on the class path under
   * that resource name (null when there is none as a folder).
   */
  public File getFolder(String key, String resource) {
    String dir = getProp(key, null);
    if (dir != null) {
      return new File(dir);
    }
    URL url = SSysCfgImpl.class.getResource("/" + resource);
    try {
      return url == null || !"file".equals(url.getProtocol()) ? null : new File(url.toURI());
    } catch (URISyntaxException e) {
      return null;
    }
  }
}
