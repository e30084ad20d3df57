package com.melvitro.log.session.ejb;

/**
 * What AuditTrailManager.getMessages and getMessagesCount select: a page and date range of audit
 * trails, and the conditions left null where they do not apply.
 */
public class AuditQueryFilter extends QueryFilter {

	/**
	 * The only field here with a non-default start value, so a filter that never sets it uses the
	 * two-pass read.
	 */
	private boolean enableTwoPassQueryByIds = true;
	/**
	 * The strings are kept as given, with no trimming or case change here.
	 */
	private String eventId;
	private String hostname;
	private String sourceId;
	private String action;
	private String outcome;
	private String xml;

	/** true (the default): the page is selected by key first, then read with participants and objects. */
	public boolean isEnableTwoPassQueryByIds() {
		return enableTwoPassQueryByIds;
	}

	public void setEnableTwoPassQueryByIds(boolean enableTwoPassQueryByIds) {
		this.enableTwoPassQueryByIds = enableTwoPassQueryByIds;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	/** Words that the audit message's XML must each match. */
	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}
}
