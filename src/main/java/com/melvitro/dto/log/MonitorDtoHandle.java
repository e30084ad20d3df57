/*
 * Describes table monitor for MonitorDto in slot order pk, device, level, time, logEventPK, with
 * logEventPK an ordinary column here.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class MonitorDtoHandle extends DtoHandle {

	public static final String TABLE = "monitor";

	public MonitorDtoHandle() {
		super(TABLE, null, new String[] {
				"pk", "device", "level", "time", "logEventPK" });
	}

	public DtoBase newDto() {
		return new MonitorDto();
	}
}
