/*
 * Describes table log_event for LogEventDto: the column names, in order, fix the slot indexes the
 * DTO's accessors use, so inserting or reordering a name shifts every later field.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoHandle;

public class LogEventDtoHandle extends DtoHandle {

	public static final String TABLE = "log_event";

	public LogEventDtoHandle() {
		super(TABLE, null, new String[] {
				"pk", "level", "message", "action", "device", "time", "source_class_name",
				"source_method_name", "thread_I_D", "host_name", "host_address", "tid", "wid",
				"long_message", "errMsg" });
	}

	public DtoBase newDto() {
		return new LogEventDto();
	}
}
