package com.melvitro.dto.db;

import com.melvitro.cfg.DataSourceCfgs.DataSourceCfg;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Semaphore;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * One connection from the data source that a DataSourceCfg names in JNDI.
 */
public class DBConnect {

	private final DataSourceCfg dsCfg;
	private Semaphore pool;
	private Connection connection;

	public DBConnect(DataSourceCfg dsCfg) {
		this.dsCfg = dsCfg;
	}

	public DataSourceCfg getDsCfg() {
		return dsCfg;
	}

	/**
	 * Opens the connection on first call; waits while the setting's connection limit is reached.
	 */
	public synchronized Connection getConnection() throws NamingException, SQLException, InterruptedException {
		// Later calls return the open connection without taking another permit.
		if (connection == null) {
			pool = dsCfg.getPool();
			// Blocks until a permit is free. An interrupt while waiting leaves no permit taken.
			if (pool != null) pool.acquire();
			try {
				InitialContext ctx = new InitialContext();
				try {
					connection = ((DataSource) ctx.lookup(dsCfg.getDatasource())).getConnection();
				} finally {
					ctx.close();
				}
			} finally {
				// Gives the permit back when the lookup or connect fails, so a failure does not
				// use up the limit.
				if (connection == null && pool != null) pool.release();
			}
		}
		return connection;
	}

	public synchronized void CloseConnection() throws SQLException {
		if (connection != null) {
			try {
				connection.close();
			} finally {
				connection = null;
				// Releases the permit taken in getConnection. Setting connection to null makes a
				// second close a no-op.
				if (pool != null) pool.release();
			}
		}
	}
}
