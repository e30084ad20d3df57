package com.melvitro.log.session.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This class is the Home Interface entry for retrieving report data.
 */
public interface ReportManagerHome extends EJBHome {

	/**
	 * COMP_NAME is the component-environment reference; JNDI_NAME is the global binding.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/ReportManager";

	public final static String JNDI_NAME = "ejb/ReportManager";

	/**
	 * Create instance (object) of ReportManager.
	 * @return ReportManager
	 * @throws RemoteException
	 * @throws CreateException
	 */
	ReportManager create() throws RemoteException, CreateException;

}
