/*
 * Maps table host to HostDto, with pk in slot 0 and hostName in slot 1, the index its accessors
 * use.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class HostDtoHandle extends DtoHandle {

	public static final String TABLE = "host";

	public HostDtoHandle() {
		super(TABLE, null, new String[] {
				"pk", "hostName" });
	}

	public DtoBase newDto() {
		return new HostDto();
	}
}
