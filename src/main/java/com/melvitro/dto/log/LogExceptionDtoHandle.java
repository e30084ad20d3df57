/*
 * Describes table log_exception for LogExceptionDto in slot order pk, message, class_type,
 * stack_trace, passing logEventPK where the other handles pass null.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class LogExceptionDtoHandle extends DtoHandle {

	public static final String TABLE = "log_exception";

	public LogExceptionDtoHandle() {
		super(TABLE, "logEventPK", new String[] {
				"pk", "message", "class_type", "stack_trace" });
	}

	public DtoBase newDto() {
		return new LogExceptionDto();
	}
}
