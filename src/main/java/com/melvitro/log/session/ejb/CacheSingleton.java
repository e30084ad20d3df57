/*
 * Keeps one shared cache of five lists of distinct strings (hosts, devices, actions, audit
 * actions, actor types) plus a collection of monitor objects. Each synchronized add method trims
 * its value and stores it only if absent, and the addAllMissing methods pass every element through
 * that add method. Getters return new arrays, while the monitor collection is handed out as is.
 */
package com.melvitro.log.session.ejb;

import com.melvitro.dto.log.MonitorDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class CacheSingleton
{


  /**
   * Built once when the class loads, so getInstance needs no locking and every caller shares this
   * object.
   */
  private static CacheSingleton _instance = new CacheSingleton();
  private Vector hostV;
  private Vector deviceV;
  private Vector actionV;
  private Vector auditactionV;
  private Vector actortypeV;
  /**
   * Not a Vector like the others; setMonitor can replace it or set it to null.
   */
  private Collection monitorV = new ArrayList();

  private CacheSingleton()
  {
    this.hostV = new Vector();
    this.deviceV = new Vector();
    this.actionV = new Vector();
    this.auditactionV = new Vector();
    this.actortypeV = new Vector();
  }

  public static CacheSingleton getInstance()
  {
    return _instance;
  }

  public String[] getHost()
  {
    // The array is filled at call time, so values added later don't appear in it.
    String[] hostA = new String[this.hostV.size()];
    this.hostV.copyInto(hostA);
    return hostA;
  }

  public synchronized void addHost(String host)
  {
    // Trimming before both the check and the add makes " a " and "a" one entry; a null host throws
    // NullPointerException.
    if (!this.hostV.contains(host.trim())) {
      this.hostV.add(host.trim());
    }
  }


  public Collection getMonitor()
  {
    // Returns the live collection, so callers see later additions; the empty list is returned only
    // after setMonitor(null).
    if (this.monitorV != null) {
      return monitorV;
    } else {
      return new ArrayList();
    }

  }

  public synchronized void addMonitor(MonitorDto monitor)
  {
    if (!this.monitorV.contains(monitor)) {
      this.monitorV.add(monitor);
    }

  }

  public String[] getAction()
  {
    String[] actionA = new String[this.actionV.size()];
    this.actionV.copyInto(actionA);
    return actionA;
  }

  public synchronized void addAction(String action)
  {
    if (!this.actionV.contains(action.trim())) {
      this.actionV.add(action.trim());
    }
  }

  public String[] getDevice()
  {
    String[] deviceA = new String[this.deviceV.size()];
    this.deviceV.copyInto(deviceA);
    return deviceA;
  }

  public synchronized void addDevice(String device)
  {
    if (!this.deviceV.contains(device.trim())) {
      this.deviceV.add(device.trim());
    }
  }

  public String[] getAuditAction()
  {
    String[] auditactionA = new String[this.auditactionV.size()];
    this.auditactionV.copyInto(auditactionA);
    return auditactionA;
  }

  public synchronized void addAuditAction(String auditAction)
  {
    if (!this.auditactionV.contains(auditAction.trim())) {
      this.auditactionV.add(auditAction.trim());
    }
  }

  public String[] getActorType()
  {
    String[] actortypeA = new String[this.actortypeV.size()];
    this.actortypeV.copyInto(actortypeA);
    return actortypeA;
  }

  public synchronized void addActorType(String actorType)
  {
    if (!this.actortypeV.contains(actorType.trim())) {
      this.actortypeV.add(actorType.trim());
    }
  }

  /**
   * Each element is cast to String; a non-String throws ClassCastException partway, keeping the
   * elements already added.
   */
  public void addAllMissingDevices(Collection c)
  {
    Iterator iter = c.iterator();


    while (iter.hasNext()) {
      this.addDevice((String) iter.next());
    }

  }

  public void addAllMissingActions(Collection c)
  {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      this.addAction((String) iter.next());
    }
  }

  public void addAllMissingHosts(Collection c)
  {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      this.addHost((String) iter.next());
    }
  }

  public void addAllMissingActorTypes(Collection c)
  {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      this.addActorType((String) iter.next());
    }
  }

  public void addAllMissingAuditActions(Collection c)
  {
    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      this.addAuditAction((String) iter.next());
    }
  }

  /**
   * Later addMonitor calls write into the collection passed here.
   */
  public void setMonitor(Collection monitorV)
  {
    this.monitorV = monitorV;
  }

  /**
   * The argument isn't trimmed but stored values are, so containsDevice(" x ") is false after
   * addDevice(" x ").
   */
  public boolean containsDevice(String device)
  {

    return this.deviceV.contains(device);
  }

  public boolean containsAction(String action)
  {
    return this.actionV.contains(action);
  }

  public boolean containsHost(String host)
  {
    return this.hostV.contains(host);
  }
}
