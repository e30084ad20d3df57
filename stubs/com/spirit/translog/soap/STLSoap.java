/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry), whose records
 * went to the transaction-log server over SOAP. That server is not to be had: here a committed
 * record is appended as one entry to the local file the setting spirit.stl.file names (default
 * target/stl.log).
 */
package com.spirit.translog.soap;

import com.spirit.generalpurpose.utils.cfg.SSysCfgImpl;
import com.spirit.translog.log.msg.STL;
import com.spirit.translog.log.obj.STLAction;
import com.spirit.translog.log.obj.STLActor;
import com.spirit.translog.log.obj.STLActorInstance;
import com.spirit.translog.log.obj.STLDevice;
import com.spirit.translog.log.obj.STLType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class STLSoap extends STL {

  STLSoap(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action) {
    super(type, device, actor, instance, action);
  }

  @Override
  protected void commit() throws Exception {
    File file = new File(SSysCfgImpl.instance().getProp("spirit.stl.file", "target/stl.log")).getAbsoluteFile();
    file.getParentFile().mkdirs();
    synchronized (STLSoap.class) {
      Files.write(file.toPath(), toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
  }
}
