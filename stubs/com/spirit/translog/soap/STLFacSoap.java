/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): makes a new
 * record (see STLSoap).
 */
package com.spirit.translog.soap;

import com.spirit.translog.log.obj.STLAction;
import com.spirit.translog.log.obj.STLActor;
import com.spirit.translog.log.obj.STLActorInstance;
import com.spirit.translog.log.obj.STLCurrentThreadPolicy;
import com.spirit.translog.log.obj.STLDevice;
import com.spirit.translog.log.obj.STLType;

public class STLFacSoap {

  private final STLType type;
  private final STLDevice device;
  private final STLActor actor;
  private final STLActorInstance instance;
  private final STLAction action;

  /**
   * @param policy the callers pass DoNotAddToCurrentThread, so the record is not tied to the thread
   */
  public STLFacSoap(STLType type, STLDevice device, STLActor actor, STLActorInstance instance, STLAction action, STLCurrentThreadPolicy policy) {
    this.type = type;
    this.device = device;
    this.actor = actor;
    this.instance = instance;
    this.action = action;
  }

  public STLSoap instantiate() {
    return new STLSoap(type, device, actor, instance, action);
  }
}
