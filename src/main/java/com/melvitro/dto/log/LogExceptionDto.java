package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

/**
 * A row of table log_exception: the exception of a log event (LogExceptionDtoHandle numbers its
 * fields).
 */
public class LogExceptionDto extends DtoBase {

	/**
	 * Four slots in LogExceptionDtoHandle's order: 0 pk, 1 message, 2 class_type, 3 stack_trace.
	 */
	public LogExceptionDto() {
		super(4);
	}

	public String getMessage() {
		return (String) get(1);
	}

	public void setMessage(String message) {
		set(1, message);
	}

	public String getClass_type() {
		return (String) get(2);
	}

	public void setClass_type(String class_type) {
		set(2, class_type);
	}

	public String getStack_trace() {
		return (String) get(3);
	}

	public void setStack_trace(String stack_trace) {
		set(3, stack_trace);
	}
}
