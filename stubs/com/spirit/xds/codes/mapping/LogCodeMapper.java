/*
 * Stand-in for the outside code-mapping library (not served by any registry): the code maps of the
 * logging, read from the mapper folder the setting spirit.mapper.dir names (default: the folder
 * "codemaps" on the class path). Each file <name>.properties there is the code map <name>.
 */
package com.spirit.xds.codes.mapping;

import com.spirit.generalpurpose.utils.cfg.SSysCfgImpl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Properties;

public class LogCodeMapper {

  private static final LogCodeMapper INSTANCE = new LogCodeMapper();

  public static LogCodeMapper instance() {
    return INSTANCE;
  }

  private File folder() {
    return SSysCfgImpl.instance().getFolder("spirit.mapper.dir", "codemaps");
  }

  public boolean mapperDirExists() {
    File folder = folder();
    return folder != null && folder.isDirectory();
  }

  /** All code maps of the mapper folder as they are now, in name order. */
  public CodeMapper getMapper() throws IOException {
    LinkedHashMap<String, CodeMap> maps = new LinkedHashMap<String, CodeMap>();
    File folder = folder();
    if (folder == null || !folder.isDirectory()) {
      throw new IOException("no mapper folder: set spirit.mapper.dir");
    }
    File[] files = folder.listFiles((dir, name) -> name.endsWith(".properties"));
    Arrays.sort(files);
    for (File f : files) {
      Properties p = new Properties();
      try (InputStream in = Files.newInputStream(f.toPath())) {
        p.load(in);
      }
      String name = f.getName().substring(0, f.getName().length() - ".properties".length());
      maps.put(name, new CodeMap(name, p));
    }
    return new CodeMapper(maps);
  }
}
