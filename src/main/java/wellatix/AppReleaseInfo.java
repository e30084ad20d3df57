/*
 * Supplies fixed release metadata (project, version, build number, build timestamp and host,
 * contact fields) through instance getters that read static fields, and offers a command-line
 * entry point to display it. The main method hands this class to a viewer, which shows the
 * information with showInfo by default, or with showText when the first argument is "-t".
 */
package wellatix;

import com.spirit.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * WellaTix version.
 */
public class AppReleaseInfo extends ReleaseInfo {
  
  /**
   * Set as milliseconds since the epoch; getBuildDate returns this same shared Date instance
   * rather than a copy.
   */
  private static Date buildDate = new Date(1603192397109L);
  public Date getBuildDate() {
    return buildDate;
  }
  
  private static String project = "WellaTix";
  public String getProject() {
    return project;
  }
  
  private static String buildTimeStamp = "20201020-1313";
  public String getBuildTimeStamp() {
    return buildTimeStamp;
  }
  
  private static String copyright = "Acme Health Software";
  public String getCopyright() {
    return copyright;
  }
  
  private static String mail = "office@acme-health.example";
  public String getMail() {
    return mail;
  }
  
  private static String version = "TS-3.2.0";
  public String getVersion() {
    return version;
  }
  
  private static String buildRevision = "0";
  public String getBuildRevision() {
    return buildRevision;
  }
  
  private static String company = "Acme Health Software";
  public String getCompany() {
    return company;
  }
  
  private static String buildHost = "jenkins 10.10.8.68";
  public String getBuildHost() {
    return buildHost;
  }
  
  private static String buildNumber = "1141";
  public String getBuildNumber() {
    return buildNumber;
  }
  
  private static String home = "http://www.acme-health.example";
  public String getHome() {
    return home;
  }
  
  /**
   * main method.
   * @param args <code>String[]</code> programm arguments.
   * @exception Exception if one occurs.
   */
  public static void main(String[] args) throws Exception {
    
    // The length check runs first, so args[0] is never read from an empty array; any first
    // argument other than exactly "-t" (for example "-T" or "--t") also takes the showInfo branch,
    // and arguments after the first are ignored.
    if (args.length == 0 || (!args[0].equals("-t"))) {
      
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showInfo();
    } else {
      
      // Reached only when the first argument is exactly "-t".
      JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
      view.showText();
    }
  }
}
