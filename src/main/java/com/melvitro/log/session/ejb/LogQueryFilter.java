package com.melvitro.log.session.ejb;

/**
 * What AuditTrailManager.getLogs and getLogsCount select: a page and date range, and the
 * conditions left null where they do not apply.
 */
public class LogQueryFilter extends QueryFilter {

	private String hostName;
	private String level;
	/**
	 * False by default, so a filter with a level also returns every level above it.
	 */
	private boolean exact_level_returned;
	private String action;
	private String device;
	private String message;
	private String long_message;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/** A java.util.logging.Level name. */
	public String getLevel() {
		return level;
	}

	/**
	 * The name is not checked against the Level names here.
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	/** false: the level and every level above it. */
	public boolean isExact_level_returned() {
		return exact_level_returned;
	}

	public void setExact_level_returned(boolean exact_level_returned) {
		this.exact_level_returned = exact_level_returned;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	/** Words that the message must each match. */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getLong_message() {
		return long_message;
	}

	public void setLong_message(String long_message) {
		this.long_message = long_message;
	}
}
