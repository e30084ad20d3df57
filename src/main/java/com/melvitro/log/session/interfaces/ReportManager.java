package com.melvitro.log.session.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface is the Remote Interface entry for retrieving report data
 */
public interface ReportManager extends EJBObject {

	/**
	 * The parameters arrive as XML text, with the DTD passed alongside it as a string.
	 */
	String retrieveReportData(String XML_parameters, String DTD)    /* retrieve report data based on parameters*/
			throws RemoteException;

}
