package com.melvitro.log.gateway;

import java.io.Serializable;

/**
 * The choices of the Flash audit viewer's filter fields, filled by
 * FlashAuditService.getSelectFields.
 */
public class AuditSelectFields implements Serializable
{
	/**
	 * Null until set; the arrays are stored and returned as given, without copying.
	 */
	private String[] actions;
	private String[] actortypes;

	public String[] getActions()
	{
		return actions;
	}
	public void setActions(String[] actions)
	{
		this.actions = actions;
	}
	public String[] getActortypes()
	{
		return actortypes;
	}
	public void setActortypes(String[] actortypes)
	{
		this.actortypes = actortypes;
	}
}
