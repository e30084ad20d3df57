/*
 * Writes two audits straight into audit_trail, audit_participant and audit_object. It then checks
 * what FlashAuditService returns for them: pages of audits with a readable text, page counts,
 * select lists and filters. Pages are newest first, so at one audit per page F2 is page 1 and F1
 * is page 2. Each audit's participant and object rows are keyed by its own key plus "p" or "o".
 */
package com.melvitro.log.gateway;

import static com.melvitro.log.TestSettings.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.TestSettings;

import flashgateway.io.ASObject;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class FlashAuditServiceTest {

  private final FlashAuditService service = new FlashAuditService();

  /** Two audits as an audit repository stores them; F2, the newer, has a detail value that is not base64. */
  @BeforeClass
  public static void audits() throws Exception {
    TestSettings.useConfig("INFO");
    audit("F1", "R", "4", "2024-03-01 10:00:00", base64("secret"));
    audit("F2", "C", "0", "2024-03-02 10:00:00", "not-base64");
  }

  private static String base64(String text) {
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }

  private static void audit(String pk, String action, String outcome, String time, String detail) throws Exception {
    sql("insert into audit_trail (pk, hostName, eventIDCode, eventIDDescription, eventActionCode, eventDateTime,"
        + " eventOutcomeIndicator, auditSourceID, xml) values (?, ?, ?, ?, ?, ?, ?, ?, ?)", pk, "repohost", "110112", "Query",
        action, Timestamp.valueOf(time), outcome, "Repo", "<AuditMessage/>");
    sql("insert into audit_participant (pk, auditTrailPK, userID, userIsRequestor, networkAccessPointTypeCode)"
        + " values (?, ?, ?, ?, ?)", pk + "p", pk, "dr.house", "true", "2");
    // The object query is base64 of "name=Jose", and the detail value is the given argument, so
    // the text shows both decoded or, for F2, an error.
    sql("insert into audit_object (pk, auditTrailPK, participantObjectID, participantObjectTypeCode, participantObjectIDTypeCode,"
        + " participantObjectQuery, participantObjectDetailValue) values (?, ?, ?, ?, ?, ?, ?)",
        pk + "o", pk, "PAT-7", "1", "12", base64("name=Jose"), detail);
  }

  @Test
  public void aPageOfAuditsWithTheirReadableText() {
    // Page 2 at one row per page is F1, whose action code R and outcome 4 the test expects shown
    // as Read and Minor failure.
    ASObject[] audits = service.getAudit(2, 1);
    assertEquals(1, audits.length);
    assertEquals("Read", audits[0].get("action"));
    assertEquals("Minor failure", audits[0].get("outcome"));
    String text = (String) audits[0].get("xml");
    for (String line : new String[] {"Event ID:Query (code:110112", "User ID:dr.house", "Network Access Point Type:IP Address",
        "Object Type:Person (1)", "Object ID Type:URI (code:12", "Object Query:name=Jose", "Object Detail Value:secret"}) {
      // Each expected line either ends in a carriage return or continues after a space, as where a
      // code in parentheses follows.
      assertTrue(text, text.contains(line + "\r") || text.contains(line + " "));
    }
  }

  @Test
  public void thePageCountRoundsUp() {
    // Two audits at one per page give two pages.
    assertEquals(2, service.getAuditPages(1));
  }

  @Test
  public void selectFieldsHoldTheAuditActionsAndActorTypes() {
    ASObject fields = service.getSelectFields();
    assertTrue(((List<?>) fields.get("actions")).contains("Export"));
    assertTrue(((List<?>) fields.get("actortypes")).contains("Secure Node"));
  }

  @Test
  public void aDateThatDoesNotParseIsNoBoundAndNoMatchIsAnEmptyPage() {
    // "1 March 2024" is not taken as a date, so it sets no bound and both audits come back.
    assertEquals(2, service.getAudit(1, 18, null, null, null, null, null, null, "1 March 2024", null).length);
    // Neither audit matches 110106, so the page is empty and the page count is zero.
    assertEquals(0, service.getAudit(1, 18, null, null, "110106", null, null, null, null, null).length);
    assertEquals(0, service.getAuditPages(18, null, null, "110106", null, null, null, null, null));
  }

  @Test
  public void aDetailValueThatIsNotBase64IsShownAsAnErrorInTheText() {
    // Page 1 at one row is F2, the newer audit, whose detail value is not base64.
    String text = (String) service.getAudit(1, 1)[0].get("xml");
    assertTrue(text, text.contains("Object Detail Value:error decoding"));
  }
}
