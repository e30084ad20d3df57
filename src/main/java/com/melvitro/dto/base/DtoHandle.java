package com.melvitro.dto.base;

import java.util.ArrayList;

/**
 * Table metadata of one DTO: the table, the SQL column of each field number, and for a child
 * table the column that holds its parent's key.
 */
public abstract class DtoHandle {

	private final String table;
	private final String parentKey;
	private final String[] columns;
	/**
	 * Shared by every fetch through this handle and never cleared here, so an added limit stays
	 * for later fetches too.
	 */
	private final ArrayList tmpReturnFields = new ArrayList();

	/**
	 * @param columns the column of each field number, from 0 (the key); null where a number is unused
	 */
	protected DtoHandle(String table, String parentKey, String[] columns) {
		this.table = table;
		this.parentKey = parentKey;
		this.columns = columns;
	}

	public abstract DtoBase newDto();

	public String getTable() {
		return table;
	}

	public String getParentKey() {
		return parentKey;
	}

	public String getColumn(int field) {
		if (field < 0 || field >= columns.length || columns[field] == null) {
			throw new IllegalArgumentException("no field " + field + " in " + table);
		}
		return columns[field];
	}

	/**
	 * Limits the fields a fetch through this handle returns (e.g. 0 for the key only).
	 */
	public void addToTmpReturnFields(int field) {
		// Checks the field number first: an unused or out-of-range number throws
		// IllegalArgumentException and is not kept.
		getColumn(field);
		tmpReturnFields.add(Integer.valueOf(field));
	}

	/**
	 * All fields of the table.
	 */
	public int[] getFields() {
		// Field numbers in ascending order, skipping null columns. For example, columns {pk, a,
		// null, b} give {0, 1, 3}.
		ArrayList fields = new ArrayList();
		for (int i = 0; i < columns.length; i++) {
			if (columns[i] != null) fields.add(Integer.valueOf(i));
		}
		return toArray(fields);
	}

	/**
	 * The fields a fetch returns: those added with addToTmpReturnFields, else all.
	 */
	public int[] getReturnFields() {
		// Added fields come back in the order they were added, duplicates included.
		return tmpReturnFields.isEmpty() ? getFields() : toArray(tmpReturnFields);
	}

	private static int[] toArray(ArrayList fields) {
		int[] result = new int[fields.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ((Integer) fields.get(i)).intValue();
		}
		return result;
	}
}
