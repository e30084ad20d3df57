package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

/**
 * A row of table action: an action name of the lookup list (ActionDtoHandle numbers its fields).
 */
public class ActionDto extends DtoBase {

	public ActionDto() {
		// Two fields: 0 is the key and 1 is actionName, as in ActionDtoHandle.
		super(2);
	}

	public String getActionName() {
		return (String) get(1);
	}

	public void setActionName(String actionName) {
		set(1, actionName);
	}
}
