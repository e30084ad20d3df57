/*
 * Stores log events for a device name unique to this run, plus one for another device. It reads
 * them back through the Filter API in two passes. keys() fetches only field 0, the key, for one
 * page of the device's events, ordered by field 5, the time, newest first. rows() then fetches the
 * full rows for exactly those keys and joins each event's exception. Each test opens the shared
 * connection before it and removes it after. store() uses a connection of its own for each insert.
 */
package com.melvitro.dto.base.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.base.Utilities;
import com.melvitro.dto.creator.DtoCreatorFacLOG;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;
import com.melvitro.dto.filter.FilterGroup;
import com.melvitro.dto.filter.FilterValue;
import com.melvitro.dto.log.LogEventDto;
import com.melvitro.dto.log.LogEventDtoHandle;
import com.melvitro.dto.log.LogExceptionDto;
import com.melvitro.dto.log.LogExceptionDtoHandle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The log tables as the log handlers write them and the session bean pages them: events 0..5 of
 * one device, a minute apart, each event's message ending in its number.
 */
public class LogEventDtoTest {

  /**
   * The GUID suffix keeps these rows apart from rows that earlier runs left in the same tables.
   */
  static final String DEVICE = "dev-" + Utilities.generateGUID(null);
  static final long T0 = 1600000000000L;
  /**
   * numbers() reads only the last character of a message, so the index appended in store()
   * identifies an event only while there are at most ten.
   */
  static final String[][] EVENTS = {{"INFO", "disk full"}, {"WARNING", "disk full"},
      {"SEVERE", "disk almost full"}, {"SEVERE", "network down"}, {"WARNING", "disk full"},
      {"INFO", "disk full"}};

  DtoConnect connect = new DtoConnect();

  @BeforeClass
  public static void store() throws Exception {
    DtoGroupUtil.init(new DtoCreatorFacLOG());
    for (int i = 0; i < EVENTS.length; i++) {
      // Only event 2 carries an exception, the one the test expects back through the join.
      insert(DEVICE, EVENTS[i][0], EVENTS[i][1] + " " + i, i, i == 2 ? new IllegalStateException("no space") : null);
    }
    // This row shares minute 2 and a matching message but not the device. Field 4 is compared with
    // like and no wildcard, so the row must stay out of the results.
    insert("other-" + DEVICE, "SEVERE", "disk full 9", 2, null);
  }

  static void insert(String device, String level, String message, int minute, Throwable t) throws Exception {
    DtoConnect c = new DtoConnect();
    // The finally removes the insert's connection even when the insert throws.
    try {
      c.create(2);
      LogEventDto event = new LogEventDto();
      event.setLevel(level);
      event.setMessage(message);
      event.setDevice(device);
      event.setAction("TestAction");
      // The long factor keeps the product in long arithmetic; minute 3 gives T0 + 180000 ms.
      event.setTime(new Date(T0 + minute * 60000L));
      if (t != null) {
        LogExceptionDto exception = new LogExceptionDto();
        exception.setMessage(t.getMessage());
        exception.setClass_type(t.getClass().getName());
        event.setLogExceptionDto(exception);
      }
      event.setPk(Utilities.generateGUID(new Object()));
      c.insert(event, levels(new LogEventDtoHandle(), new LogExceptionDtoHandle()));
    } finally {
      c.remove();
    }
  }

  static Vector levels(Object... handles) {
    return new Vector(java.util.Arrays.asList(handles));
  }

  @Before
  public void open() throws Exception {
    connect.create(1);
  }

  @After
  public void close() throws Exception {
    connect.remove();
  }

  /** A first pass of keys for the device's events, newest first: the given page. */
  Filter keys(int page, int perPage) {
    Filter f = new Filter();
    LogEventDtoHandle handle = new LogEventDtoHandle();
    handle.addToTmpReturnFields(0);
    FilterElement el = f.createFetchResultAndRelation(handle);
    el.createANDFilterGroup(new FilterValue(4, "like", DEVICE));
    // Rows before the page are skipped: page 1 starts at row 0, and page 2 at 18 rows per page
    // starts at row 18.
    f.setStartJdbcRow(perPage * (page - 1));
    f.setFetchDTORows(perPage);
    f.setStopJdbcRow(perPage);
    f.setScrollable(true);
    // false orders field 5 descending, which puts the newest event first.
    el.createOrderBy(5, false);
    return f;
  }

  /** The number each fetched event's message ends in. */
  static String numbers(List events) {
    StringBuilder s = new StringBuilder();
    for (Object o : events) {
      String m = ((LogEventDto) o).getMessage();
      s.append(m.charAt(m.length() - 1));
    }
    return s.toString();
  }

  /** The second pass: full rows with their exceptions for the keys of a first pass. */
  ArrayList rows(Filter first) throws Exception {
    // The first pass must find at least one row, since found.get(0) seeds the key group.
    ArrayList found = new DtoSqlFetcher(connect, first).all();
    Filter f = new Filter();
    FilterElement el = f.createFetchResultAndRelation(new LogEventDtoHandle());
    el.createOrderBy(5, false);
    // The first key starts an AND group and each further key is ORed into it, so the second pass
    // matches exactly the keys found.
    FilterGroup keys = el.createANDFilterGroup(new FilterValue(0, "=", ((LogEventDto) found.get(0)).getPk()));
    for (int i = 1; i < found.size(); i++) {
      keys.setORValue(new FilterValue(0, "=", ((LogEventDto) found.get(i)).getPk()));
    }
    f.createFetchResultAndRelationJoin(el, new LogExceptionDtoHandle());
    return new DtoSqlFetcher(connect, f).all();
  }

  @Test
  public void storedEventsComeBackPagedFilteredNewestFirstWithTheirException() throws Exception {
    Filter f = keys(1, 18);
    FilterElement el = (FilterElement) f.getElements().get(0);
    // Trace: WARNING or SEVERE keeps events 1 to 4, and minutes 1 to 4 inclusive keep the same.
    // Messages starting with disk drop event 3 ("network down"). Newest first this leaves 4, 2, 1.
    el.createANDFilterGroup(new FilterValue(1, "like", "WARNING")).setORValue(new FilterValue(1, "like", "SEVERE"));
    el.createANDFilterGroup(new FilterValue(5, ">=", new Date(T0 + 60000)));
    el.createANDFilterGroup(new FilterValue(5, "<=", new Date(T0 + 4 * 60000)));
    el.createANDFilterGroup(new FilterValue(2, "like", "disk%"));
    ArrayList events = rows(f);
    assertEquals("421", numbers(events));
    // Index 1 is event 2, stored with an exception; index 0 is event 4, stored without one.
    LogEventDto withException = (LogEventDto) events.get(1);
    assertEquals(IllegalStateException.class.getName(), withException.getLogExceptionDto().getClass_type());
    assertEquals(new Date(T0 + 2 * 60000), withException.getTime());
    assertNull(((LogEventDto) events.get(0)).getLogExceptionDto());
  }
}
