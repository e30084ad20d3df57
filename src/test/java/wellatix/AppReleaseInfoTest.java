/*
 * Runs the release-info main in text mode with standard output captured and checks that each
 * expected release value appears on its own line.
 */
package wellatix;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppReleaseInfoTest {

  @Test
  public void textModePrintsTheReleaseValues() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on, so all output is in the buffer before it is read; finally restores the
    // original stream.
    System.setOut(new PrintStream(buf, true));
    try {
      AppReleaseInfo.main(new String[] {"-t"});
    } finally {
      System.setOut(old);
    }
    String out = buf.toString();
    for (String line : new String[] {"Project: WellaTix", "Version: TS-3.2.0", "Build number: 1141",
        "Build time stamp: 20201020-1313", "Revision: 0", "Build host: jenkins 10.10.8.68",
        "Company: Acme Health Software", "Copyright: Acme Health Software",
        "Mail: office@acme-health.example", "Home: http://www.acme-health.example"}) {
      assertTrue(line + " in " + out, out.contains(line + System.lineSeparator()));
    }
    // Date.toString uses the default time zone, so the expected text is built the same way instead
    // of being written out.
    assertTrue(out, out.contains("Build date: " + new java.util.Date(1603192397109L)));
  }
}
