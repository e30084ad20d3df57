package com.melvitro.cfg;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * The data source settings: a default, and one per DTO group, which starts as a copy of the
 * default when first asked for.
 */
public class DataSourceCfgs {

	public static final String DEFAULT_DATASOURCE = "java:/SpiritDS";

	private static final DataSourceCfgs instance = new DataSourceCfgs();

	private final DataSourceCfg defaultCfg = new DataSourceCfg();
	private final HashMap groups = new HashMap();

	public static DataSourceCfgs instance() {
		return instance;
	}

	public DataSourceCfg getDefaultDataSourceCfg() {
		return defaultCfg;
	}

	/**
	 * Synchronized, so two threads asking for a new group get the same setting object. A group
	 * copies the default's values only at this moment; later changes to the default don't reach
	 * it.
	 */
	public synchronized DataSourceCfg getDsCfgForDtoGroup(int group) {
		DataSourceCfg cfg = (DataSourceCfg) groups.get(Integer.valueOf(group));
		if (cfg == null) {
			cfg = new DataSourceCfg();
			cfg.setDatasource(defaultCfg.getDatasource());
			cfg.setUsePrepareStatement(defaultCfg.isUsePrepareStatement());
			// The limit is copied as a count, so the group gets its own semaphore, not a share of
			// the default's permits.
			cfg.setDtoPoolConnectionCount(defaultCfg.poolCount);
			groups.put(Integer.valueOf(group), cfg);
		}
		return cfg;
	}

	public static class DataSourceCfg {

		private String datasource = DEFAULT_DATASOURCE;
		private boolean usePrepareStatement = true;
		private int poolCount;
		private Semaphore pool;

		/** The JNDI name of the data source. */
		public String getDatasource() {
			return datasource;
		}

		public void setDatasource(String datasource) {
			this.datasource = datasource;
		}

		/** true: a DtoConnect keeps each prepared statement for reuse until it is removed. */
		public boolean isUsePrepareStatement() {
			return usePrepareStatement;
		}

		public void setUsePrepareStatement(boolean usePrepareStatement) {
			this.usePrepareStatement = usePrepareStatement;
		}

		/** The most connections open at once through this setting; 0 for no limit. */
		public synchronized void setDtoPoolConnectionCount(int count) {
			poolCount = count;
			// A fair semaphore hands out permits in arrival order. Connections already open
			// release to the semaphore they took, so a new count applies only to later
			// connections.
			pool = count > 0 ? new Semaphore(count, true) : null;
		}

		public synchronized Semaphore getPool() {
			return pool;
		}
	}
}
