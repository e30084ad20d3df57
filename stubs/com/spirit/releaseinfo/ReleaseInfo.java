/*
 * Stand-in for the outside release-info library (not served by any registry): the base class of a
 * product's release information. A product overrides the getters with its own values.
 */
package com.spirit.releaseinfo;

import java.util.Date;

public class ReleaseInfo {

  public Date getBuildDate() {
    return null;
  }

  public String getProject() {
    return null;
  }

  public String getBuildTimeStamp() {
    return null;
  }

  public String getCopyright() {
    return null;
  }

  public String getMail() {
    return null;
  }

  public String getVersion() {
    return null;
  }

  public String getBuildRevision() {
    return null;
  }

  public String getCompany() {
    return null;
  }

  public String getBuildHost() {
    return null;
  }

  public String getBuildNumber() {
    return null;
  }

  public String getHome() {
    return null;
  }
}
