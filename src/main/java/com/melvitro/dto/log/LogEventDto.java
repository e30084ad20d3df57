/*
 * Gives typed access to the fifteen slots of a log_event row. Each getter casts its slot and each
 * setter stores into it, at the position of that column in LogEventDtoHandle's name list; slot 0,
 * pk, has no accessor here. The thread id is kept boxed but exposed as an int. The optional
 * exception is not a slot: it is held as the first entry of the child list keyed by
 * LogExceptionDtoHandle.TABLE.
 */
package com.melvitro.dto.log;

import com.melvitro.dto.base.DtoBase;

import java.util.ArrayList;
import java.util.Date;

/**
 * A row of table log_event: a log event of the log handlers (LogEventDtoHandle numbers its
 * fields).
 */
public class LogEventDto extends DtoBase {

	public LogEventDto() {
		// Fifteen slots, matching the fifteen column names in LogEventDtoHandle: the key at 0 and
		// the fields at 1 to 14.
		super(15);
	}

	public String getLevel() {
		return (String) get(1);
	}

	public void setLevel(String level) {
		set(1, level);
	}

	public String getMessage() {
		return (String) get(2);
	}

	public void setMessage(String message) {
		set(2, message);
	}

	public String getAction() {
		return (String) get(3);
	}

	public void setAction(String action) {
		set(3, action);
	}

	public String getDevice() {
		return (String) get(4);
	}

	public void setDevice(String device) {
		set(4, device);
	}

	public Date getTime() {
		return (Date) get(5);
	}

	public void setTime(Date time) {
		set(5, time);
	}

	public String getSource_class_name() {
		return (String) get(6);
	}

	public void setSource_class_name(String source_class_name) {
		set(6, source_class_name);
	}

	public String getSource_method_name() {
		return (String) get(7);
	}

	public void setSource_method_name(String source_method_name) {
		set(7, source_method_name);
	}

	public int getThread_I_D() {
		Integer value = (Integer) get(8);
		// An unset slot reads as 0, so a stored 0 and a missing value look the same to callers.
		return value == null ? 0 : value.intValue();
	}

	public void setThread_I_D(int thread_I_D) {
		set(8, Integer.valueOf(thread_I_D));
	}

	public String getHost_name() {
		return (String) get(9);
	}

	public void setHost_name(String host_name) {
		set(9, host_name);
	}

	public String getHost_address() {
		return (String) get(10);
	}

	public void setHost_address(String host_address) {
		set(10, host_address);
	}

	public String getTid() {
		return (String) get(11);
	}

	public void setTid(String tid) {
		set(11, tid);
	}

	public String getWid() {
		return (String) get(12);
	}

	public void setWid(String wid) {
		set(12, wid);
	}

	public String getLong_message() {
		return (String) get(13);
	}

	public void setLong_message(String long_message) {
		set(13, long_message);
	}

	public String getErrMsg() {
		return (String) get(14);
	}

	public void setErrMsg(String errMsg) {
		set(14, errMsg);
	}

	public LogExceptionDto getLogExceptionDto() {
		ArrayList list = getChildren(LogExceptionDtoHandle.TABLE);
		// Only the first child counts; an empty list yields null.
		return list.isEmpty() ? null : (LogExceptionDto) list.get(0);
	}

	public void setLogExceptionDto(LogExceptionDto exception) {
		ArrayList list = getChildren(LogExceptionDtoHandle.TABLE);
		// Clearing first keeps at most one exception child, and passing null leaves the list empty
		// so the getter returns null.
		list.clear();
		if (exception != null) list.add(exception);
	}
}
