/*
 * Maps field 0 to column pk and field 1 to actionName of table action, which has no parent key.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class ActionDtoHandle extends DtoHandle {

	public static final String TABLE = "action";

	public ActionDtoHandle() {
		super(TABLE, null, new String[] {
				"pk", "actionName" });
	}

	public DtoBase newDto() {
		return new ActionDto();
	}
}
