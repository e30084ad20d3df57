package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

/**
 * A row of table host: a host name of the lookup list (HostDtoHandle numbers its fields).
 */
public class HostDto extends DtoBase {

	/**
	 * Two slots in HostDtoHandle's column order: 0 is pk, 1 is hostName.
	 */
	public HostDto() {
		super(2);
	}

	public String getHostName() {
		return (String) get(1);
	}

	public void setHostName(String hostName) {
		set(1, hostName);
	}
}
