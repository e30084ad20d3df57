/*
 * Declares a remote interface whose one method records an audit entry passed as eight strings, and
 * can throw RemoteException.
 */
package com.melvitro.log.session.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for writing audit trail entries
 */
public interface  AuditTrailManagerInterface extends Remote
{

  public void log(String eventType, String eventDateTime, String eventOutcome, String userID, String userIP, String connectionClass, String tme_tag, String xml) throws RemoteException;

}
