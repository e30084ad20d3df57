package com.melvitro.dto.base;

import com.melvitro.cfg.DataSourceCfgs;
import com.melvitro.dto.creator.DtoCreatorFacLOG;

/**
 * Registers the DTO group whose data source a new DtoConnect uses. Before any group is registered
 * DtoConnect uses the default data source.
 */
public class DtoGroupUtil {

	private static DtoCreatorFacLOG creator;

	public static void init(DtoCreatorFacLOG fac) {
		init(fac, true);
	}

	/**
	 * @param replace false keeps a group that is already registered
	 */
	public static synchronized void init(DtoCreatorFacLOG fac, boolean replace) {
		// With replace false the first registration wins and later calls change nothing.
		if (replace || creator == null) {
			creator = fac;
		}
	}

	public static synchronized DataSourceCfgs.DataSourceCfg getDataSourceCfg() {
		DataSourceCfgs cfgs = DataSourceCfgs.instance();
		// The group is read at each call, so a DtoConnect created after a new registration uses
		// the new group.
		return creator == null ? cfgs.getDefaultDataSourceCfg() : cfgs.getDsCfgForDtoGroup(creator.getGroup());
	}
}
