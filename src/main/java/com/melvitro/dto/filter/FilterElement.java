package com.melvitro.dto.filter;

import com.melvitro.dto.base.DtoHandle;

import java.util.ArrayList;

/**
 * One table of a filter: its conditions, order and returned fields. A joined element's rows are
 * the children of its parent element's rows.
 */
public class FilterElement {

	private final DtoHandle handle;
	private final FilterElement parent;
	private final String alias;
	final ArrayList groups = new ArrayList();
	final ArrayList orderBy = new ArrayList();
	/**
	 * -1: no distinct field.
	 */
	private int distinctField = -1;

	FilterElement(DtoHandle handle, FilterElement parent, String alias) {
		this.handle = handle;
		this.parent = parent;
		this.alias = alias;
	}

	public FilterGroup createANDFilterGroup(FilterValue value) {
		FilterGroup group = new FilterGroup(value);
		groups.add(group);
		return group;
	}

	public void createOrderBy(int field, boolean asc) {
		// column() checks the field, so an unknown field throws here, not when the SQL runs.
		orderBy.add(column(field) + (asc ? " ASC" : " DESC"));
	}

	/**
	 * The fetch returns the distinct values of this one field.
	 */
	public void setDistinctField(int field) {
		// Checks the field before storing it.
		column(field);
		distinctField = field;
	}

	public boolean isDistinct() {
		return distinctField >= 0;
	}

	public DtoHandle getHandle() {
		return handle;
	}

	public FilterElement getParent() {
		return parent;
	}

	public int[] getReturnFields() {
		// A distinct field replaces all return fields, the key included, so the fetched DTOs have
		// no key.
		return isDistinct() ? new int[] { distinctField } : handle.getReturnFields();
	}

	String column(int field) {
		return alias + "." + handle.getColumn(field);
	}

	/**
	 * For joined elements only; the root has no parent. For example: LEFT JOIN audit_participant
	 * t1 ON t1.auditTrailPK = t0.pk.
	 */
	String joinTo() {
		return " LEFT JOIN " + handle.getTable() + " " + alias + " ON " + alias + "."
				+ handle.getParentKey() + " = " + parent.column(0);
	}

	String table() {
		return handle.getTable() + " " + alias;
	}
}
