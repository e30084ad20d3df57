package com.melvitro.dto.base.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.base.Utilities;
import com.melvitro.dto.creator.DtoCreatorFacLOG;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;
import com.melvitro.dto.filter.FilterGroup;
import com.melvitro.dto.filter.FilterValue;
import com.melvitro.dto.log.AuditObjectDto;
import com.melvitro.dto.log.AuditObjectDtoHandle;
import com.melvitro.dto.log.AuditParticipantDto;
import com.melvitro.dto.log.AuditParticipantDtoHandle;
import com.melvitro.dto.log.AuditTrailDto;
import com.melvitro.dto.log.AuditTrailDtoHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

public class AuditTrailDtoTest {

  static final String SOURCE = Utilities.generateGUID(null);
  static final long T0 = 1600000000000L;

  /** An audit trail of this test's source with its participants (users) and objects (ids). */
  static void insert(DtoConnect c, String name, String eventId, String outcome, int minute, int participants, int objects)
      throws Exception {
    AuditTrailDto trail = new AuditTrailDto();
    trail.set(1, name);
    trail.set(4, eventId);
    trail.set(7, new Date(T0 + minute * 60000L));
    trail.set(8, outcome);
    trail.set(13, SOURCE);
    for (int i = 0; i < participants; i++) {
      DtoBase p = new AuditParticipantDto();
      p.set(1, "user" + i);
      p.set(4, "true");
      trail.getAuditParticipantDto().add(p);
    }
    for (int i = 0; i < objects; i++) {
      DtoBase o = new AuditObjectDto();
      o.set(1, "object" + i);
      trail.getAuditObjectDto().add(o);
    }
    c.insert(trail, new Vector(Arrays.asList(new AuditTrailDtoHandle(), new AuditParticipantDtoHandle(),
        new AuditObjectDtoHandle())));
  }

  @Test
  public void auditTrailsComeBackInTwoPassesWithTheirParticipantsAndObjects() throws Exception {
    DtoGroupUtil.init(new DtoCreatorFacLOG(), false);
    DtoConnect c = new DtoConnect();
    try {
      c.create(1);
      insert(c, "A", "110112", "0", 1, 2, 2);
      insert(c, "B", "110112", "4", 2, 1, 1);
      insert(c, "C", "110106", "0", 3, 1, 1);
      insert(c, "D", "110112", "0", 2, 1, 0);
      insert(c, "E", "110112", "0", 4, 1, 1);

      Filter keys = new Filter();
      AuditTrailDtoHandle handle = new AuditTrailDtoHandle();
      handle.addToTmpReturnFields(0);
      FilterElement el = keys.createFetchResultAndRelation(handle);
      keys.setStartJdbcRow(0);
      keys.setFetchDTORows(18);
      keys.setStopJdbcRow(18);
      el.createANDFilterGroup(new FilterValue(13, "like", SOURCE));
      el.createANDFilterGroup(new FilterValue(7, ">=", new Date(T0 + 60000)));
      el.createANDFilterGroup(new FilterValue(7, "<=", new Date(T0 + 3 * 60000)));
      el.createANDFilterGroup(new FilterValue(4, "like", "110112"));
      el.createANDFilterGroup(new FilterValue(8, "like", "0"));
      keys.setScrollable(true);
      el.createOrderBy(7, false);
      ArrayList found = new DtoSqlFetcher(c, keys).all();
      assertEquals(2, found.size());

      Filter rows = new Filter();
      FilterElement trail = rows.createFetchResultAndRelation(new AuditTrailDtoHandle());
      rows.createFetchResultAndRelationJoin(trail, new AuditParticipantDtoHandle());
      rows.createFetchResultAndRelationJoin(trail, new AuditObjectDtoHandle());
      trail.createOrderBy(7, false);
      FilterGroup byKey = trail.createANDFilterGroup(new FilterValue(0, "=", ((AuditTrailDto) found.get(0)).getPk()));
      byKey.setORValue(new FilterValue(0, "=", ((AuditTrailDto) found.get(1)).getPk()));
      ArrayList result = new DtoSqlFetcher(c, rows).all();

      assertEquals(2, result.size());
      AuditTrailDto d = (AuditTrailDto) result.get(0);
      AuditTrailDto a = (AuditTrailDto) result.get(1);
      assertEquals("D", d.getHostName());
      assertEquals(1, d.getAuditParticipantDto().size());
      assertEquals(0, d.getAuditObjectDto().size());
      assertEquals("A", a.getHostName());
      assertEquals(new Date(T0 + 60000), a.getEventDateTime());
      assertEquals(2, a.getAuditParticipantDto().size());
      assertEquals(2, a.getAuditObjectDto().size());
      AuditParticipantDto user = (AuditParticipantDto) a.getAuditParticipantDto().get(0);
      assertTrue(user.getUserID().startsWith("user"));
      assertTrue(user.isUserIsRequestorBooleanValue());
      assertTrue(((AuditObjectDto) a.getAuditObjectDto().get(1)).getParticipantObjectID().startsWith("object"));
    } finally {
      c.remove();
    }
  }
}
