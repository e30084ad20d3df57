/*
 * Holds one JDBC connection of the registered DTO group's data source from create() to remove(),
 * and builds INSERT, UPDATE and COUNT statements from DtoHandle metadata. A write goes from write
 * through writeTree to insertRow or updateRow and then execute, all in one transaction for the
 * whole list. prepare caches statements per connection when usePrepareStatement is on; release
 * closes only uncached ones, and remove closes the rest. bind and read are shared with
 * DtoSqlFetcher and convert dates and CLOBs.
 */
package com.melvitro.dto.base.connect;

import com.melvitro.cfg.DataSourceCfgs.DataSourceCfg;
import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.base.DtoHandle;
import com.melvitro.dto.base.Utilities;
import com.melvitro.dto.db.DBConnect;
import com.melvitro.dto.filter.Filter;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * One connection to the registered DTO group's data source, from create() to remove(). Each
 * write is one transaction. The levels of a write are handles: the first is the DTO's table, each
 * further one a child table whose rows (the DTO's child list of that table) are written with it.
 */
public class DtoConnect {

	private DBConnect db;
	private Connection connection;
	/**
	 * Cached statements keyed by the scrollable flag ("true" or "false") followed by the SQL, so
	 * one text can be cached in both kinds.
	 */
	private final HashMap statements = new HashMap();

	public void create() throws Exception {
		// The group's settings are read once here, so registering another group later does not
		// move this connection.
		db = new DBConnect(DtoGroupUtil.getDataSourceCfg());
		connection = db.getConnection();
	}

	/**
	 * @param isolation a java.sql.Connection transaction isolation: 1 read uncommitted, 2 read committed
	 */
	public void create(int isolation) throws Exception {
		create();
		connection.setTransactionIsolation(isolation);
	}

	public void remove() throws SQLException {
		try {
			for (Iterator iter = statements.values().iterator(); iter.hasNext();) {
				((PreparedStatement) iter.next()).close();
			}
		} finally {
			// Runs even if a close throws, so the cache empties and the connection and its pool
			// permit are given back; the null check covers remove() without create().
			statements.clear();
			connection = null;
			if (db != null) db.CloseConnection();
		}
	}

	public void insert(DtoBase dto, Vector levels) throws SQLException {
		write(Collections.singletonList(dto), levels, false);
	}

	/**
	 * Updates the row of a DTO whose key is set and that exists, else inserts it.
	 */
	public void insertOrUpdate(DtoBase dto, Vector levels) throws SQLException {
		write(Collections.singletonList(dto), levels, true);
	}

	/**
	 * Inserts the DTO and returns it, with its new key.
	 */
	public Object insertAndReturn(DtoBase dto, Vector levels) throws SQLException {
		// insertRow sets a generated GUID on a DTO without a key.
		insert(dto, levels);
		return dto;
	}

	public void inserts(ArrayList dtos, Vector levels) throws SQLException {
		write(dtos, levels, false);
	}

	public int count(Filter filter, DtoHandle handle) throws SQLException {
		ArrayList params = new ArrayList();
		PreparedStatement ps = prepare(filter.toCount(handle, params), false);
		try {
			bind(ps, params);
			ResultSet rs = ps.executeQuery();
			try {
				rs.next();
				return rs.getInt(1);
			} finally {
				rs.close();
			}
		} finally {
			release(ps);
		}
	}

	private void write(List dtos, Vector levels, boolean update) throws SQLException {
		// Auto-commit is off during the write, and its former mode is restored in finally whatever
		// the outcome.
		boolean autoCommit = connection.getAutoCommit();
		connection.setAutoCommit(false);
		try {
			for (Iterator iter = dtos.iterator(); iter.hasNext();) {
				writeTree((DtoBase) iter.next(), levels, update);
			}
			connection.commit();
		} catch (SQLException | RuntimeException e) {
			// A failure at any DTO undoes every row of the list, including those written before
			// it, and is then rethrown.
			connection.rollback();
			throw e;
		} finally {
			connection.setAutoCommit(autoCommit);
		}
	}

	private void writeTree(DtoBase dto, Vector levels, boolean update) throws SQLException {
		DtoHandle handle = (DtoHandle) levels.get(0);
		// With update, a DTO that has a key is updated first; 0 rows updated, or no key, falls
		// through to insert. The parent is written before its children, so a key generated here is
		// the parent key they get.
		if (!(update && dto.getPk() != null && updateRow(handle, dto) > 0)) {
			insertRow(handle, dto, null);
		}
		for (int i = 1; i < levels.size(); i++) {
			DtoHandle child = (DtoHandle) levels.get(i);
			for (Iterator iter = dto.getChildren(child.getTable()).iterator(); iter.hasNext();) {
				DtoBase row = (DtoBase) iter.next();
				if (!(update && row.getPk() != null && updateRow(child, row) > 0)) {
					// Only inserts set the parent key column; an updated child keeps the parent
					// key its row already has.
					insertRow(child, row, dto.getPk());
				}
			}
		}
	}

	private void insertRow(DtoHandle handle, DtoBase dto, String parentPk) throws SQLException {
		if (dto.getPk() == null) {
			dto.setPk(Utilities.generateGUID(dto));
		}
		// For action this gives INSERT INTO action (pk, actionName) VALUES (?, ?); an
		// audit_participant child gets its 11 columns plus auditTrailPK, which makes 12 marks.
		int[] fields = handle.getFields();
		StringBuffer columns = new StringBuffer();
		StringBuffer marks = new StringBuffer();
		ArrayList params = new ArrayList();
		for (int i = 0; i < fields.length; i++) {
			columns.append(i > 0 ? ", " : "").append(handle.getColumn(fields[i]));
			marks.append(i > 0 ? ", ?" : "?");
			params.add(dto.get(fields[i]));
		}
		if (parentPk != null) {
			columns.append(", ").append(handle.getParentKey());
			marks.append(", ?");
			params.add(parentPk);
		}
		execute("INSERT INTO " + handle.getTable() + " (" + columns + ") VALUES (" + marks + ")", params);
	}

	private int updateRow(DtoHandle handle, DtoBase dto) throws SQLException {
		int[] fields = handle.getFields();
		StringBuffer sql = new StringBuffer("UPDATE ").append(handle.getTable()).append(" SET ");
		ArrayList params = new ArrayList();
		// Starting at 1 leaves out the key, which goes into WHERE, as in UPDATE action SET
		// actionName = ? WHERE pk = ?. The returned count tells writeTree whether the row exists.
		for (int i = 1; i < fields.length; i++) {
			sql.append(i > 1 ? ", " : "").append(handle.getColumn(fields[i])).append(" = ?");
			params.add(dto.get(fields[i]));
		}
		sql.append(" WHERE ").append(handle.getColumn(0)).append(" = ?");
		params.add(dto.getPk());
		return execute(sql.toString(), params);
	}

	private int execute(String sql, List params) throws SQLException {
		PreparedStatement ps = prepare(sql, false);
		try {
			bind(ps, params);
			return ps.executeUpdate();
		} finally {
			release(ps);
		}
	}

	/**
	 * A statement for the SQL text; with the setting usePrepareStatement it is kept for reuse
	 * until remove().
	 */
	PreparedStatement prepare(String sql, boolean scrollable) throws SQLException {
		String key = scrollable + sql;
		PreparedStatement ps = (PreparedStatement) statements.get(key);
		if (ps == null) {
			ps = scrollable
					? connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)
					: connection.prepareStatement(sql);
			if (db.getDsCfg().isUsePrepareStatement()) statements.put(key, ps);
		}
		return ps;
	}

	void release(PreparedStatement ps) throws SQLException {
		// Cached statements stay open until remove(); any other statement is closed after one use.
		if (!statements.containsValue(ps)) ps.close();
	}

	static void bind(PreparedStatement ps, List params) throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			Object value = params.get(i);
			// A plain java.util.Date is bound as a Timestamp of the same milliseconds; parameter
			// positions count from 1.
			if (value instanceof java.util.Date && !(value instanceof Timestamp)) {
				value = new Timestamp(((java.util.Date) value).getTime());
			}
			ps.setObject(i + 1, value);
		}
	}

	static Object read(ResultSet rs, int column) throws SQLException {
		Object value = rs.getObject(column);
		// Timestamps come back as java.util.Date with millisecond precision, and a CLOB is read
		// whole as a String.
		if (value instanceof Timestamp) {
			return new java.util.Date(((Timestamp) value).getTime());
		}
		if (value instanceof Clob) {
			Clob clob = (Clob) value;
			return clob.getSubString(1, (int) clob.length());
		}
		return value;
	}
}
