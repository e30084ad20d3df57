package com.melvitro.dto.filter;

import com.melvitro.dto.base.DtoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A query over one table and the child tables joined to it, with paging by JDBC row positions.
 */
public class Filter {

	private final ArrayList elements = new ArrayList();
	private int startJdbcRow;
	private int stopJdbcRow;
	private int fetchDTORows;
	private boolean scrollable;

	/**
	 * The table whose rows the fetch returns.
	 */
	public FilterElement createFetchResultAndRelation(DtoHandle handle) {
		// Clears all elements, joins included: set the root first, and a new root starts the
		// filter over.
		elements.clear();
		FilterElement root = new FilterElement(handle, null, "t0");
		elements.add(root);
		return root;
	}

	/**
	 * A child table whose rows fill the child lists of the parent's rows.
	 */
	public FilterElement createFetchResultAndRelationJoin(FilterElement parent, DtoHandle handle) {
		// Aliases follow list position: the root is t0, and joins are t1, t2 and so on, in the
		// order they are created.
		FilterElement child = new FilterElement(handle, parent, "t" + elements.size());
		elements.add(child);
		return child;
	}

	public List getElements() {
		return elements;
	}

	/** The number of JDBC rows skipped before the first row read. */
	public void setStartJdbcRow(int row) {
		startJdbcRow = row;
	}

	public int getStartJdbcRow() {
		return startJdbcRow;
	}

	/** The most JDBC rows read after the start row; 0 for no limit. */
	public void setStopJdbcRow(int rows) {
		stopJdbcRow = rows;
	}

	public int getStopJdbcRow() {
		return stopJdbcRow;
	}

	/** The most DTOs returned; 0 for no limit. */
	public void setFetchDTORows(int rows) {
		fetchDTORows = rows;
	}

	public int getFetchDTORows() {
		return fetchDTORows;
	}

	/** true: the start row is reached by positioning a scrollable cursor, not by reading. */
	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public boolean isScrollable() {
		return scrollable;
	}

	/**
	 * The SELECT text; the values of its parameters are added to params in order.
	 */
	public String toSelect(List params) {
		StringBuffer sql = new StringBuffer("SELECT ");
		// Only the root's distinct field adds the keyword. A joined element's distinct field
		// changes its returned columns only.
		if (root().isDistinct()) sql.append("DISTINCT ");
		String sep = "";
		// Columns follow element order and then each element's return fields; DtoSqlFetcher reads
		// them back in this order. For example: SELECT t0.pk, t0.actionName FROM action t0.
		for (int i = 0; i < elements.size(); i++) {
			FilterElement e = (FilterElement) elements.get(i);
			int[] fields = e.getReturnFields();
			for (int j = 0; j < fields.length; j++) {
				sql.append(sep).append(e.column(fields[j]));
				sep = ", ";
			}
		}
		appendFromWhere(sql, params);
		sep = " ORDER BY ";
		// The root's ORDER BY terms come first, then each join's, in element order.
		for (int i = 0; i < elements.size(); i++) {
			ArrayList orderBy = ((FilterElement) elements.get(i)).orderBy;
			for (int j = 0; j < orderBy.size(); j++) {
				sql.append(sep).append(orderBy.get(j));
				sep = ", ";
			}
		}
		return sql.toString();
	}

	/**
	 * The text that counts the rows of the handle's table (the root's when none matches) that the
	 * filter selects.
	 */
	public String toCount(DtoHandle handle, List params) {
		// The last element whose table matches is counted.
		FilterElement counted = root();
		for (int i = 0; i < elements.size(); i++) {
			FilterElement e = (FilterElement) elements.get(i);
			if (e.getHandle().getTable().equals(handle.getTable())) counted = e;
		}
		// COUNT(DISTINCT key) counts each row of that table once, even where a join repeats it.
		StringBuffer sql = new StringBuffer("SELECT COUNT(DISTINCT ").append(counted.column(0)).append(')');
		appendFromWhere(sql, params);
		return sql.toString();
	}

	private FilterElement root() {
		return (FilterElement) elements.get(0);
	}

	private void appendFromWhere(StringBuffer sql, List params) {
		// Parameters are added in WHERE order, the order of the ? marks.
		sql.append(" FROM ").append(root().table());
		for (int i = 1; i < elements.size(); i++) {
			sql.append(((FilterElement) elements.get(i)).joinTo());
		}
		String sep = " WHERE ";
		// Each group is one parenthesized OR list, and groups across all elements are joined by
		// AND, e.g. WHERE (t0.a = ?) AND (t1.b = ? OR t1.b LIKE ?).
		for (int i = 0; i < elements.size(); i++) {
			FilterElement e = (FilterElement) elements.get(i);
			for (int j = 0; j < e.groups.size(); j++) {
				sql.append(sep);
				((FilterGroup) e.groups.get(j)).appendTo(sql, e, params);
				sep = " AND ";
			}
		}
	}
}
