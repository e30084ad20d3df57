package com.melvitro.cfg;

/**
 * Settings of the DTO layer. The fetch log level (system property melvitro.dto.fetchLogLevel,
 * read by init) above 0 prints each fetch's SQL and row count.
 */
public class ConfigProps {

	private static int dbFetchLogLevel;

	public static void init() {
		// An unset or non-numeric property gives 0, which turns fetch logging off.
		setDbFetchLogLevel(Integer.getInteger("melvitro.dto.fetchLogLevel", 0).intValue());
	}

	public static void setDbFetchLogLevel(int level) {
		dbFetchLogLevel = level;
	}

	public static int getDbFetchLogLevel() {
		return dbFetchLogLevel;
	}
}
