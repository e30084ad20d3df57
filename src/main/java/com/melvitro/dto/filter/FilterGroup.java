package com.melvitro.dto.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined by OR; the groups of an element are joined by AND.
 */
public class FilterGroup {

	private final ArrayList values = new ArrayList();

	/**
	 * A group always holds at least one condition, so appendTo never writes empty parentheses.
	 */
	FilterGroup(FilterValue first) {
		values.add(first);
	}

	public void setORValue(FilterValue value) {
		values.add(value);
	}

	/**
	 * Each value binds one parameter; two values give (t0.a = ? OR t0.b LIKE ?) and add two
	 * params.
	 */
	void appendTo(StringBuffer sql, FilterElement element, List params) {
		sql.append('(');
		for (int i = 0; i < values.size(); i++) {
			FilterValue v = (FilterValue) values.get(i);
			if (i > 0) sql.append(" OR ");
			sql.append(element.column(v.field)).append(' ').append(v.op).append(" ?");
			params.add(v.value);
		}
		sql.append(')');
	}
}
