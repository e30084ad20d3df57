/*
 * Local (same-JVM) view of the audit trail service, with the same reads, counts, lookup lists,
 * connection check and event logging as the remote interface. Every method declares EJBException,
 * which is unchecked, so callers see container or bean failures as runtime exceptions rather than
 * checked ones.
 */
package com.melvitro.log.session.interfaces;

import com.melvitro.log.session.ejb.AuditQueryFilter;
import com.melvitro.log.session.ejb.LogQueryFilter;
import com.melvitro.log.session.ejb.TestConnection;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface AuditTrailManagerLocal extends EJBLocalObject {

    /**
     * first and pageSize select a window of messages; the no-argument getMessagesCount() gives the
     * total to page across.
     */
    Collection getMessages(int first, int pageSize)
            throws EJBException;

    Collection getMessages(AuditQueryFilter queryFilter)
            throws EJBException;

    int getMessagesCount()
            throws EJBException;

    int getMessagesCount(AuditQueryFilter queryFilter)
            throws EJBException;

    Collection getLogs(LogQueryFilter qf)
            throws EJBException;

    Collection getMonitor()
            throws EJBException;

    int getLogsCount(LogQueryFilter filter)
            throws EJBException;

    String[] getDevices()
            throws EJBException;

    String[] getHosts()
            throws EJBException;

    TestConnection connectionAlive()
            throws EJBException;

    String[] getActions()
            throws EJBException;

    /**
     * All eight event details arrive as separate strings, in this fixed order, rather than as one
     * structured object.
     */
    void log(String eventId, String eventAction, String eventOutcome, String participantId,
            String participantName, String sourceHost, String destinationHost, String message)
            throws EJBException;

    void normalizeDB()
            throws EJBException;

    void test()
            throws EJBException;

}
