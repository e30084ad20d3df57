/*
 * Carries three string arrays of filter choices; each setter keeps the given array reference and
 * each getter returns it, null until set.
 */
package com.melvitro.log.gateway;

import java.io.Serializable;

/**
 * The choices of the Flash log viewer's filter fields, filled by FlashLogService.getSelectFields.
 */
public class LogSelectFields implements Serializable
{
	/**
	 * No serialVersionUID is declared, so the default computed one applies and changing the fields
	 * changes it.
	 */
	private String[] actions;
	private String[] hosts;
	private String[] devices;

	public String[] getActions()
	{
		return actions;
	}
	public void setActions(String[] actions)
	{
		this.actions = actions;
	}
	public String[] getHosts()
	{
		return hosts;
	}
	public void setHosts(String[] hosts)
	{
		this.hosts = hosts;
	}
	public String[] getDevices()
	{
		return devices;
	}
	public void setDevices(String[] devices)
	{
		this.devices = devices;
	}
}
