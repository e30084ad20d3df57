/*
 * Remote home for the audit trail service; COMP_NAME is the component-environment lookup name and
 * JNDI_NAME the global binding.
 */
package com.melvitro.log.session.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AuditTrailManagerHome
	extends EJBHome
{
	public final static String COMP_NAME = "java:comp/env/ejb/AuditTrailManager";
	public final static String JNDI_NAME = "ejb/AuditTrailManagerHome";

	AuditTrailManager create()	throws CreateException, RemoteException;

}
