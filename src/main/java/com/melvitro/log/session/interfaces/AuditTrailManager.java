/*
 * Declares the audit trail service that callers look up under the application-scoped name below.
 * It offers audit messages either as a page (start index plus page size) or through an
 * AuditQueryFilter, each with a matching count. Logs are read and counted through a
 * LogQueryFilter. It also returns device, host and action lists, runs a connection check, and
 * records one audit event from plain strings.
 */
package com.melvitro.log.session.interfaces;

import com.melvitro.log.session.ejb.AuditQueryFilter;
import com.melvitro.log.session.ejb.LogQueryFilter;
import com.melvitro.log.session.ejb.TestConnection;

import java.util.Collection;

public interface AuditTrailManager {
	public final static String JNDI_NAME = "java:app/audit/AuditTrailManager";

	/**
	 * first and pageSize select one window of messages; getMessagesCount() with no filter gives
	 * the total to page across.
	 */
	public Collection getMessages( int first, int pageSize );

	public Collection getMessages( AuditQueryFilter queryFilter );

	public int getMessagesCount();

	public int getMessagesCount( AuditQueryFilter queryFilter );

	public Collection getLogs( LogQueryFilter qf );

	public Collection getMonitor();

	public int getLogsCount( LogQueryFilter filter );

	public String[] getDevices();

	public String[] getHosts();

	public TestConnection connectionAlive();

	public String[] getActions();

	public void log( String eventId, String eventAction, String eventOutcome, String participantId, String participantName,
			String sourceHost, String destinationHost, String message );

	public void normalizeDB();

	void test();

	void loadFilterValues();

}
