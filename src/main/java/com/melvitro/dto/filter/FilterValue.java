package com.melvitro.dto.filter;

/**
 * One condition: a field of the element's handle, an operator ("=", "like", "&gt;=" or "&lt;=")
 * and a value (a String or a java.util.Date). A "like" value is used as given: its wildcards come
 * from the caller.
 */
public class FilterValue {

	final int field;
	final String op;
	final Object value;

	public FilterValue(int field, String op, Object value) {
		// Case and spaces are normalized, so " like " is stored as LIKE; only these four operators
		// reach the SQL text.
		String o = op.trim().toUpperCase();
		if (!(o.equals("=") || o.equals("LIKE") || o.equals(">=") || o.equals("<="))) {
			throw new IllegalArgumentException("operator " + op);
		}
		this.field = field;
		this.op = o;
		this.value = value;
	}
}
