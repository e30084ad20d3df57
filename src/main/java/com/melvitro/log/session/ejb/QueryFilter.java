package com.melvitro.log.session.ejb;

import java.io.Serializable;
import java.util.Date;

/**
 * The page and the date range that the log and audit-trail filters share: a page (from 1; 0 or
 * less for all rows) of nr_row_page rows, between date_from and date_to where they are set.
 */
public abstract class QueryFilter implements Serializable {

	/**
	 * Pages start at 1: page 3 with 20 rows a page covers rows 41 to 60, and the default 0 returns
	 * every row.
	 */
	private int page;
	private int nr_row_page;
	/**
	 * Null leaves that end of the range open.
	 */
	private Date date_from;
	private Date date_to;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getNr_row_page() {
		return nr_row_page;
	}

	public void setNr_row_page(int nr_row_page) {
		this.nr_row_page = nr_row_page;
	}

	public Date getDate_from() {
		return date_from;
	}

	public void setDate_from(Date date_from) {
		this.date_from = date_from;
	}

	public Date getDate_to() {
		return date_to;
	}

	public void setDate_to(Date date_to) {
		this.date_to = date_to;
	}
}
