/*
 * Maps table device to DeviceDto, with pk in slot 0 and deviceName in slot 1, the index its
 * accessors use.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class DeviceDtoHandle extends DtoHandle {

	public static final String TABLE = "device";

	public DeviceDtoHandle() {
		super(TABLE, null, new String[] {
				"pk", "deviceName" });
	}

	public DtoBase newDto() {
		return new DeviceDto();
	}
}
