package wellatix;

import com.spirit.releaseinfo.ReleaseInfo;

import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the values of a {@link ReleaseInfo} subclass as text or in a window.
 */
public class JReleaseInfoViewer {

  /**
   * LinkedHashMap keeps insertion order, so lines and rows show in the order they are put.
   */
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  /**
   * @param releaseInfoClass the release-info class whose getters give the values.
   * @exception Exception if the class can't be instantiated.
   */
  public JReleaseInfoViewer(Class<? extends ReleaseInfo> releaseInfoClass) throws Exception {
    // Needs a no-argument constructor accessible from here; any failure propagates out of this
    // constructor.
    ReleaseInfo info = releaseInfoClass.getDeclaredConstructor().newInstance();
    values.put("Project", info.getProject());
    values.put("Version", info.getVersion());
    values.put("Build number", info.getBuildNumber());
    values.put("Build date", info.getBuildDate());
    values.put("Build time stamp", info.getBuildTimeStamp());
    values.put("Revision", info.getBuildRevision());
    values.put("Build host", info.getBuildHost());
    values.put("Company", info.getCompany());
    values.put("Copyright", info.getCopyright());
    values.put("Mail", info.getMail());
    values.put("Home", info.getHome());
  }

  /** Prints the values on stdout, one <code>name: value</code> a line. */
  public void showText() {
    for (Map.Entry<String, Object> e : values.entrySet()) {
      System.out.println(e.getKey() + ": " + e.getValue());
    }
  }

  /** Shows the values in a window that can be closed. */
  public void showInfo() {
    // Swing components are built on the event dispatch thread, so this returns before the window
    // appears.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // One row per value with two columns, name and value; 10 px horizontal and 2 px vertical
        // gaps.
        JPanel panel = new JPanel(new GridLayout(values.size(), 2, 10, 2));
        for (Map.Entry<String, Object> e : values.entrySet()) {
          panel.add(new JLabel(e.getKey() + ":"));
          // String.valueOf prints a null value as "null" rather than failing.
          panel.add(new JLabel(String.valueOf(e.getValue())));
        }
        JFrame frame = new JFrame(values.get("Project") + " " + values.get("Version"));
        // Closing disposes only this window; it doesn't exit the JVM.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(panel);
        frame.pack();
        frame.setVisible(true);
      }
    });
  }
}
