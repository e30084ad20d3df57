package com.melvitro.dto.creator;

import com.melvitro.cldtolog.shared.DtoInfoFacLOG;

/**
 * Creator of the LOG group (the log and audit tables of com.melvitro.dto.log).
 */
public class DtoCreatorFacLOG {

	/**
	 * The LOG group number, the key of this group's data source settings.
	 */
	public int getGroup() {
		return DtoInfoFacLOG.getInstance().getGrouName();
	}
}
