package com.melvitro.log.session.ejb;

import java.io.Serializable;

/**
 * The answer of AuditTrailManager.connectionAlive: the data source's JNDI name and whether a
 * connection to it could be opened.
 */
public class TestConnection implements Serializable {

	/**
	 * Both are fixed at construction, so a result describes one check only.
	 */
	private final String datasource;
	private final boolean alive;

	public TestConnection(String datasource, boolean alive) {
		this.datasource = datasource;
		this.alive = alive;
	}

	public String getDatasource() {
		return datasource;
	}

	public boolean isAlive() {
		return alive;
	}
}
