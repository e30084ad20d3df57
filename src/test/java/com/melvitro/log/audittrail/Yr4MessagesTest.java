/*
 * Tests for the year-4 audit messages, which build each message and inspect both DOM forms it
 * produces: getXML, whose root is IHEYr4, and getATNAXML, whose root is AuditMessage. They check
 * the root name, the order of element children under the root, user text, and the code attributes
 * of EventID and EventTypeCode. The children and first helpers do all the DOM reading. The
 * ActorConfig test also checks that building messages leaves the shared
 * General.SECURITY_CONFIGURATION display name as it was.
 */
package com.melvitro.log.audittrail;

import static org.junit.Assert.assertEquals;

import com.melvitro.log.tables.AuditSourceType;
import com.melvitro.log.tables.General;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.junit.Test;

public class Yr4MessagesTest {

    /**
     * Collects the names of the element children only, in document order, so whitespace text nodes
     * between elements never appear; a root holding SecurityAlert, Host and TimeStamp yields
     * exactly those three names.
     */
    static List<String> children(Node parent) {
        List<String> names = new ArrayList<String>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                names.add(n.getNodeName());
            }
        }
        return names;
    }

    /**
     * Returns the first element with this tag anywhere in the document; if there is none, item(0)
     * gives null and the caller's next call throws, which fails the test.
     */
    static Element first(Document doc, String name) {
        return (Element) doc.getElementsByTagName(name).item(0);
    }

    @Test
    public void securityAlertGivesItsYr4AndAtnaXml() throws Exception {
        SecurityAlert alert = new SecurityAlert(SecurityAlert.NODE_AUTHENTICATION, new User("admin"), "node refused");
        Document yr4 = alert.getXML();
        assertEquals("IHEYr4", yr4.getDocumentElement().getNodeName());
        // List equality compares order, so the event element must come before Host, and Host
        // before TimeStamp.
        assertEquals(Arrays.asList("SecurityAlert", "Host", "TimeStamp"), children(yr4.getDocumentElement()));
        assertEquals("admin", first(yr4, "LocalUser").getTextContent());

        Document atna = alert.getATNAXML();
        assertEquals("AuditMessage", atna.getDocumentElement().getNodeName());
        assertEquals("110113", first(atna, "EventID").getAttribute("code"));
        assertEquals("110126", first(atna, "EventTypeCode").getAttribute("code"));
    }

    @Test
    public void messagesThatReturnedTheBareSectionNowGiveTheirEvent() throws Exception {
        Patient patient = new Patient("P1", "Doe^John");
        User user = new User("admin");
        Import imp = new Import(user, "CD-1", "M1", "CD", new Patient[] {patient}, new String[0], null, "C");
        assertEquals(Arrays.asList("Import", "Host", "TimeStamp"), children(imp.getXML().getDocumentElement()));
        InstanceActionDescription iad = new InstanceActionDescription("Create", "A1", null, patient, user, null, 1, null);
        InstancesSent sent = new InstancesSent(new RNode("10.0.0.2", "store", "STORE_AE"), iad);
        // Only the first child is checked here, so this test does not pin what follows the event
        // element.
        assertEquals("InstancesSent", children(sent.getXML().getDocumentElement()).get(0));
        DicomInstancesDeleted deleted = new DicomInstancesDeleted("Delete", "A1", null, patient, user, null, 1, null);
        assertEquals("DICOMInstancesDeleted", children(deleted.getXML().getDocumentElement()).get(0));
    }

    @Test
    public void orderRecordIsAnOrderRecordEvent() throws Exception {
        OrderRecord order = new OrderRecord("C", new Patient[] {new Patient("P1", "Doe^John")}, new User("admin"));
        // The source type is set on the message before its ATNA XML is built.
        order.setAuditSourceTypeCode(AuditSourceType.IHE_PIX_MANAGER);
        assertEquals("110109", first(order.getATNAXML(), "EventID").getAttribute("code"));
    }

    @Test
    public void actorConfigLeavesTheSharedCodeUnchanged() throws Exception {
        // Two rounds with different descriptions show that each message's displayName comes from
        // its own description, not from a value left over from the previous round.
        for (String description : new String[] {"first", "second"}) {
            ActorConfig config = new ActorConfig(description, new User("admin"), "Security");
            config.setAuditSourceTypeCode(AuditSourceType.IHE_PIX_MANAGER);
            assertEquals(description, first(config.getATNAXML(), "EventTypeCode").getAttribute("displayName"));
        }
        // After both rounds, the shared table constant must still carry its own display name.
        assertEquals("Security Configuration", General.SECURITY_CONFIGURATION.getdisplayName().toString());
    }
}
