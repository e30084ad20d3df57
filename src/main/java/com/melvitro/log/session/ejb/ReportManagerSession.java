package com.melvitro.log.session.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

/**
 * Session Bean implementation class ReportManagerSession
 */
public  class ReportManagerSession extends ReportManager
{

  /**
   * @throws EJBException
   * @throws RemoteException
   */
  public void ejbActivate() throws EJBException, RemoteException
  {
    // Lifecycle callbacks only delegate, so behaviour added to ReportManager applies to this bean
    // as well.
    super.ejbActivate();
  }

  /**
   * @throws EJBException
   * @throws RemoteException
   */
  public void ejbPassivate() throws EJBException, RemoteException
  {
    super.ejbPassivate();
  }

  /**
   * @param ctx
   * @throws EJBException
   */
  public void setSessionContext(SessionContext ctx) throws EJBException
  {
    // The context is kept in the parent's private field.
    super.setSessionContext(ctx);
  }

  public void unsetSessionContext()
  {
  }

  /**
   * @throws EJBException
   * @throws RemoteException
   */
  public void ejbRemove() throws EJBException, RemoteException
  {
    super.ejbRemove();

  }

  /**
   * @throws CreateException
   */
  public void ejbCreate() throws CreateException
  {
  }
}
