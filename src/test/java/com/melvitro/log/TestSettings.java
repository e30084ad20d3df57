package com.melvitro.log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.Callable;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * The settings of a test JVM (surefire starts one per test class): the shipped configuration and
 * code maps, copied to a folder of this JVM with the changes a test needs, and selected through the
 * settings spirit.config.dir and spirit.mapper.dir.
 */
public class TestSettings {

  /**
   * There is one folder per JVM, made when the class loads; nothing here deletes it.
   */
  public static final File DIR = tempDir();

  private static File tempDir() {
    try {
      // A static initializer cannot throw a checked exception, so the IOException is wrapped.
      return Files.createTempDirectory("spirit-test").toFile();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static String resource(String name) throws IOException {
    // A missing resource gives a null stream, and readAllBytes then throws a NullPointerException.
    try (InputStream in = TestSettings.class.getResourceAsStream(name)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  public static String read(File f) throws IOException {
    // A missing file reads as "", so a failing assertion shows empty output rather than an
    // exception.
    return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
  }

  public static void write(File f, String text) throws IOException {
    // Parent folders are created first; an existing file is overwritten.
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Selects the shipped Spirit_Logging configuration with this level and with the file handler
   * writing into DIR/logs; returns the file handler's file.
   */
  public static File useConfig(String level) throws IOException {
    // Both replacements depend on the shipped file holding "target/logs/" and ">INFO<" exactly.
    // Without them the text stays unchanged and no error is raised.
    String xml = resource("/configuration/Spirit_Logging.xml").replace("target/logs/", new File(DIR, "logs").getPath() + File.separator)
        .replace(">INFO<", ">" + level + "<");
    write(new File(DIR, "configuration/Spirit_Logging.xml"), xml);
    // The property is JVM-wide, so every later reader in this JVM uses this folder.
    System.setProperty("spirit.config.dir", new File(DIR, "configuration").getPath());
    return new File(DIR, "logs/Spirit_Logging.log.0");
  }

  /**
   * Selects the code-map folder DIR/name with the shipped notification settings sending to this
   * UDP port; each further pair of arguments is a map name and its text.
   */
  public static void useMaps(String name, int port, String... maps) throws IOException {
    File folder = new File(DIR, name);
    // This depends on the shipped text "port=514".
    write(new File(folder, "NotificationSysLogCfg.properties"),
        resource("/codemaps/NotificationSysLogCfg.properties").replace("port=514", "port=" + port));
    // Arguments come in name/text pairs; an odd count throws on the missing text.
    for (int i = 0; i < maps.length; i += 2) {
      write(new File(folder, maps[i] + ".properties"), maps[i + 1]);
    }
    // Map files written earlier in the folder stay there, since only the named maps are rewritten.
    System.setProperty("spirit.mapper.dir", folder.getPath());
  }

  /** Runs SQL with parameters on java:/SpiritDS; a query gives its first column of the first row. */
  public static String sql(String sql, Object... params) throws Exception {
    DataSource ds = (DataSource) new InitialContext().lookup("java:/SpiritDS");
    try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
      // execute returns false for an update, so updates give null.
      if (!ps.execute()) return null;
      try (ResultSet rs = ps.getResultSet()) {
        // An empty result also gives null.
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  /** What the call prints on stdout. */
  public static String out(Callable<?> call) throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on and the charset is UTF-8, matching how the buffer is read back below.
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try {
      call.call();
    } finally {
      // stdout is restored even when the call throws.
      System.setOut(old);
    }
    return buf.toString("UTF-8");
  }
}
