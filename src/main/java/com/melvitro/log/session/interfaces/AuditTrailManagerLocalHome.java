/*
 * Local home that creates AuditTrailManagerLocal instances; the two constants give the
 * component-environment and global lookup names.
 */
package com.melvitro.log.session.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AuditTrailManagerLocalHome extends EJBLocalHome {

    public final static String COMP_NAME = "java:comp/env/ejb/AuditTrailManagerLocal";
    public final static String JNDI_NAME = "ejb/AuditTrailManagerHomeLocal";

    AuditTrailManagerLocal create()
            throws CreateException;

}
