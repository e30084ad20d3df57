package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

/**
 * A row of table device: a device name of the lookup list (DeviceDtoHandle numbers its fields).
 */
public class DeviceDto extends DtoBase {

	/**
	 * Two slots in DeviceDtoHandle's column order: 0 is pk, 1 is deviceName.
	 */
	public DeviceDto() {
		super(2);
	}

	public String getDeviceName() {
		return (String) get(1);
	}

	public void setDeviceName(String deviceName) {
		set(1, deviceName);
	}
}
