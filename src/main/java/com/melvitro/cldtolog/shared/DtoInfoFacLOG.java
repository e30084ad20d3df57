package com.melvitro.cldtolog.shared;

/**
 * Identifies the LOG DTO group; its number selects the group's data source settings.
 */
public class DtoInfoFacLOG {

	/**
	 * Key of the LOG group's settings in DataSourceCfgs.getDsCfgForDtoGroup.
	 */
	public static final int GROUP_LOG = 3;

	private static final DtoInfoFacLOG instance = new DtoInfoFacLOG();

	public static DtoInfoFacLOG getInstance() {
		return instance;
	}

	public int getGrouName() {
		return GROUP_LOG;
	}
}
