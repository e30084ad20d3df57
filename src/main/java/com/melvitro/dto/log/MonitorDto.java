package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

import java.util.Date;

/**
 * A row of table monitor: the last warning or error of a device (MonitorDtoHandle numbers its
 * fields).
 */
public class MonitorDto extends DtoBase {

	/**
	 * Five slots in MonitorDtoHandle's order: 0 pk, 1 device, 2 level, 3 time, 4 logEventPK.
	 */
	public MonitorDto() {
		super(5);
	}

	public String getDevice() {
		return (String) get(1);
	}

	public void setDevice(String device) {
		set(1, device);
	}

	public String getLevel() {
		return (String) get(2);
	}

	public void setLevel(String level) {
		set(2, level);
	}

	public Date getTime() {
		return (Date) get(3);
	}

	public void setTime(Date time) {
		set(3, time);
	}

	public String getLogEventPK() {
		return (String) get(4);
	}

	public void setLogEventPK(String logEventPK) {
		set(4, logEventPK);
	}
}
