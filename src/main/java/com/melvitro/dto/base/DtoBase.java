package com.melvitro.dto.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Common supertype of the DTOs: the column values by the field numbers of the DTO's handle, and
 * the rows of its child tables by table name. Field 0 is always the GUID key.
 */
public abstract class DtoBase implements Serializable {

	private final Object[] values;
	private final HashMap children = new HashMap();

	/**
	 * fieldCount must exceed the handle's highest field number, or get and set throw
	 * ArrayIndexOutOfBoundsException.
	 */
	protected DtoBase(int fieldCount) {
		values = new Object[fieldCount];
	}

	public Object get(int field) {
		return values[field];
	}

	public void set(int field, Object value) {
		values[field] = value;
	}

	public String getPk() {
		return (String) values[0];
	}

	public void setPk(String pk) {
		values[0] = pk;
	}

	/**
	 * The rows of one child table that belong to this DTO (filled by a join fetch, written by an
	 * insert that lists the child's handle).
	 */
	public ArrayList getChildren(String table) {
		// An empty list is created and kept on the first ask, so callers may add to it. The map is
		// keyed by table name, as DtoHandle.getTable gives it.
		ArrayList list = (ArrayList) children.get(table);
		if (list == null) {
			list = new ArrayList();
			children.put(table, list);
		}
		return list;
	}
}
