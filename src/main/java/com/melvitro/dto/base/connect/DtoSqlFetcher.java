/*
 * Runs the filter's SELECT through the connect's statement cache and maps the rows back into DTOs:
 * one root DTO per root key, with each joined row added once to its parent's child list. Paging
 * uses the filter's start and stop JDBC rows and its DTO limit.
 */
package com.melvitro.dto.base.connect;

import com.melvitro.cfg.ConfigProps;
import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs a filter on a DtoConnect and turns its rows into DTOs, the joined child rows into the
 * child lists of their parents.
 */
public class DtoSqlFetcher {

	private final DtoConnect connect;
	private final Filter filter;

	public DtoSqlFetcher(DtoConnect connect, Filter filter) {
		this.connect = connect;
		this.filter = filter;
	}

	public ArrayList all() throws SQLException {
		ArrayList params = new ArrayList();
		String sql = filter.toSelect(params);
		ArrayList result = new ArrayList();
		PreparedStatement ps = connect.prepare(sql, filter.isScrollable());
		try {
			DtoConnect.bind(ps, params);
			ResultSet rs = ps.executeQuery();
			try {
				read(rs, result);
			} finally {
				rs.close();
			}
		} finally {
			connect.release(ps);
		}
		if (ConfigProps.getDbFetchLogLevel() > 0) {
			System.out.println("DtoSqlFetcher: " + sql + " " + params + " -> " + result.size() + " rows");
		}
		return result;
	}

	private void read(ResultSet rs, ArrayList result) throws SQLException {
		// Both paths leave the cursor on row start, so the next rs.next() reads row start + 1.
		int start = filter.getStartJdbcRow();
		if (start > 0) {
			if (filter.isScrollable()) {
				rs.absolute(start);
			} else {
				for (int i = 0; i < start && rs.next(); i++);
			}
		}
		List elements = filter.getElements();
		HashMap known = new HashMap();
		int stop = filter.getStopJdbcRow();
		int fetch = filter.getFetchDTORows();
		for (int rows = 0; (stop <= 0 || rows < stop) && rs.next(); rows++) {
			DtoBase[] row = new DtoBase[elements.size()];
			int column = 1;
			for (int i = 0; i < row.length; i++) {
				FilterElement element = (FilterElement) elements.get(i);
				DtoBase dto = element.getHandle().newDto();
				int[] fields = element.getReturnFields();
				for (int j = 0; j < fields.length; j++) {
					dto.set(fields[j], DtoConnect.read(rs, column++));
				}
				// The element index keeps equal keys of different tables apart. A trail with 2
				// participants and 3 objects arrives as 6 joined rows and becomes 1 trail DTO with
				// 2 and 3 children.
				String key = i + ":" + dto.getPk();
				// A parent element is added before its child, so the parent's DTO for this row is
				// already set.
				DtoBase parent = i == 0 ? null : row[elements.indexOf(element.getParent())];
				if (known.containsKey(key)) {
					dto = (DtoBase) known.get(key);
				} else if (i == 0) {
					if (fetch > 0 && result.size() >= fetch) return;
					result.add(dto);
				} else if (dto.getPk() != null && parent != null) {
					parent.getChildren(element.getHandle().getTable()).add(dto);
				} else {
					// An unmatched LEFT JOIN gives a null key, so the element gets no DTO and its
					// own children find a null parent.
					dto = null;
				}
				// With one element each row is its own DTO; merging there would fold keyless rows,
				// such as distinct-field rows, into one.
				if (dto != null && row.length > 1) known.put(key, dto);
				row[i] = dto;
			}
		}
	}
}
