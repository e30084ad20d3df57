/*
 * Builds audit message and IHEYr4 structures with the generated binding classes, compares their
 * serialized XML with fixed text, and checks that Base64 values survive a write and a read. Each
 * add* call on a generated type becomes an attribute or a child element of its DOM node. The xml
 * helper then copies that node's children under a named root in a fresh document and prints them
 * without an XML declaration, so the expected strings have no header.
 */
package generated;

import static org.junit.Assert.assertEquals;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.CodedValueType;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.EventOutcomeIndicatorType;
import generated.atna.dicom95.NetworkAccessPointTypeCodeType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;
import generated.atna.dicom95.TypeValuePairType;
import generated.map.ihe.DescriptionType;
import generated.map.ihe.IHEYr4Type;
import generated.map.ihe.LocalUserType;
import generated.map.ihe.SecurityAlertType;
import generated.map.ihe.UserType;
import generated.types.SchemaBase64Binary;
import generated.types.SchemaBoolean;
import generated.types.SchemaDateTime;

import java.io.StringWriter;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;

public class XmlBindingTest {

  private static CodedValueType code(String code, String system, String name, String display) throws Exception {
    CodedValueType c = new CodedValueType();
    // A null code system still yields an empty codeSystem attribute, as the expected text shows.
    c.addcode(code);
    c.addcodeSystem(system);
    c.addcodeSystemName(name);
    c.adddisplayName(display);
    return c;
  }

  /** The generated node under a root element of the given name, as AuditMessage.getATNAXML builds it. */
  private static String xml(String root, generated.xml.Node node) throws Exception {
    org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    org.w3c.dom.Node top = doc.appendChild(doc.createElement(root));
    // Children are imported deeply into the new document, because DOM nodes cannot be appended
    // across documents.
    for (org.w3c.dom.Node n = node.getDomNode().getFirstChild(); n != null; n = n.getNextSibling()) {
      top.appendChild(doc.importNode(n, true));
    }
    StringWriter out = new StringWriter();
    javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    t.transform(new DOMSource(doc), new StreamResult(out));
    return out.toString();
  }

  @Test
  public void buildsAnAuditMessageAndAnIHEYr4Event() throws Exception {
    // The fixed +02:00 zone keeps the offset in the output independent of the machine's zone.
    GregorianCalendar when = new GregorianCalendar(TimeZone.getTimeZone("GMT+02:00"));
    // clear() zeroes every field, including milliseconds, so the output holds only what is set
    // here.
    when.clear();
    // The month argument counts from zero, so 9 appears as 10 in the expected EventDateTime.
    when.set(2009, 9, 14, 11, 49, 22);
    when.set(GregorianCalendar.MILLISECOND, 573);
    AuditMessageType amt = new AuditMessageType();
    EventIdentificationType ei = new EventIdentificationType();
    ei.addEventActionCode(new EventActionCodeType("E"));
    ei.addEventDateTime(new SchemaDateTime(when));
    ei.addEventOutcomeIndicator(new EventOutcomeIndicatorType("0"));
    ei.addEventID(code("110100", null, "DCM", "Application Activity"));
    amt.addEventIdentification(ei);
    ActiveParticipantType2 ap = new ActiveParticipantType2();
    ap.addUserID("root");
    ap.addUserIsRequestor(new SchemaBoolean(false));
    ap.addNetworkAccessPointTypeCode(new NetworkAccessPointTypeCodeType("2"));
    ap.addRoleIDCode(code("110150", null, "DCM", "Application"));
    amt.addActiveParticipant(ap);
    AuditSourceIdentificationType asi = new AuditSourceIdentificationType();
    asi.addAuditSourceID("PIXManager");
    amt.addAuditSourceIdentification(asi);
    ParticipantObjectIdentificationType poi = new ParticipantObjectIdentificationType();
    poi.addParticipantObjectID("PAT-7");
    poi.addParticipantObjectIDTypeCode(code("2", null, "RFC-3881", "Patient Number"));
    TypeValuePairType detail = new TypeValuePairType();
    detail.addtype("MSH-10");
    SchemaBase64Binary sch64 = new SchemaBase64Binary();
    // The bytes appear Base64-encoded in the value attribute of ParticipantObjectDetail.
    sch64.setValue("msg-42".getBytes("UTF-8"));
    detail.addvalue(sch64);
    poi.addParticipantObjectDetail(detail);
    amt.addParticipantObjectIdentification(poi);

    // Attributes appear in the order of the expected text, not the order they were added in
    // (UserID came before NetworkAccessPointTypeCode), so the comparison relies on the
    // serializer's attribute ordering.
    assertEquals("<AuditMessage>"
        + "<EventIdentification EventActionCode=\"E\" EventDateTime=\"2009-10-14T11:49:22.573+02:00\" EventOutcomeIndicator=\"0\">"
        + "<EventID code=\"110100\" codeSystem=\"\" codeSystemName=\"DCM\" displayName=\"Application Activity\"/></EventIdentification>"
        + "<ActiveParticipant NetworkAccessPointTypeCode=\"2\" UserID=\"root\" UserIsRequestor=\"false\">"
        + "<RoleIDCode code=\"110150\" codeSystem=\"\" codeSystemName=\"DCM\" displayName=\"Application\"/></ActiveParticipant>"
        + "<AuditSourceIdentification AuditSourceID=\"PIXManager\"/>"
        + "<ParticipantObjectIdentification ParticipantObjectID=\"PAT-7\">"
        + "<ParticipantObjectIDTypeCode code=\"2\" codeSystem=\"\" codeSystemName=\"RFC-3881\" displayName=\"Patient Number\"/>"
        + "<ParticipantObjectDetail type=\"MSH-10\" value=\"bXNnLTQy\"/></ParticipantObjectIdentification>"
        + "</AuditMessage>", xml("AuditMessage", amt));

    IHEYr4Type ihe = new IHEYr4Type();
    SecurityAlertType alert = new SecurityAlertType();
    // In this binding the values become child elements with text content, not attributes.
    alert.addAlertType("NodeAuthenticationFailure");
    UserType user = new UserType();
    user.addLocalUser(new LocalUserType("admin"));
    alert.addUser(user);
    alert.addDescription(new DescriptionType("bad certificate"));
    ihe.addSecurityAlert(alert);
    // The first child of the DOM node is the alert itself, which is what xml() copies under the
    // IHEYr4 root.
    assertEquals("SecurityAlert", ihe.getDomNode().getFirstChild().getNodeName());
    assertEquals("<IHEYr4><SecurityAlert><AlertType>NodeAuthenticationFailure</AlertType>"
        + "<User><LocalUser>admin</LocalUser></User><Description>bad certificate</Description></SecurityAlert></IHEYr4>",
        xml("IHEYr4", ihe));
  }

  @Test
  public void base64ValuesRoundTrip() throws Exception {
    byte[] bytes = new byte[100];
    for (int i = 0; i < bytes.length; i++) {
      // i * 7 runs up to 693 and is cut to its low byte, so values wrap and negative bytes are
      // covered too; for example i = 20 gives 140, stored as -116.
      bytes[i] = (byte) (i * 7);
    }
    SchemaBase64Binary written = new SchemaBase64Binary();
    written.setValue(bytes);
    String text = written.toString();
    // 100 bytes encode to 136 characters, more than one line, so the text breaks after 76
    // characters.
    assertEquals(76, text.indexOf('\n'));
    // Parsing the text, line break included, gives an equal value (compareTo 0) and the same text
    // back.
    SchemaBase64Binary read = new SchemaBase64Binary(text);
    assertEquals(0, written.compareTo(read));
    assertEquals(text, read.toString());
    // A value that was never set prints as an empty string.
    assertEquals("", new SchemaBase64Binary().toString());
  }
}
