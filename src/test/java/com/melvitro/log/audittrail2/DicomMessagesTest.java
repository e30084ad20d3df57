/*
 * Tests for the AuditMessage2 subclasses, which build each message with fixed participants and
 * inspect the DOM returned by getATNAXML. The helpers read that DOM in three ways: details
 * Base64-decodes the ParticipantObjectDetail values of one type, children lists the root's child
 * nodes, and attribute regenerates the XML and reads one attribute. Two tests read a mail from
 * test/testData/MDNRequest.txt, relative to the working directory. The last test captures
 * System.out around HISPReceiveMail.main and restores it afterwards.
 */
package com.melvitro.log.audittrail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitro.log.base.ActiveParticipant;
import com.melvitro.log.base.AuditMessage2;
import com.melvitro.log.base.ParticipantObject;
import com.melvitro.log.tables.AuditSourceType;
import com.melvitro.log.tables.ParticipantObjectIDType;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DicomMessagesTest {

    /**
     * Static participants are built once and shared by every test in the class.
     */
    private static final ActiveParticipant SOURCE = new ActiveParticipant("HL7SourceID", "HL7SourceName");
    private static final ActiveParticipant DESTINATION = new ActiveParticipant("HL7DestinationID", "HL7DestinationName");
    private static final ActiveParticipant USER = new ActiveParticipant("UserID", "Jane");

    /** Decoded values of the ParticipantObjectDetail entries of the given type. */
    private static List<String> details(Document doc, String type) {
        // The MIME decoder skips line separators and other characters outside the Base64 alphabet,
        // so wrapped values still decode; new String then uses the platform default charset.
        List<String> values = new ArrayList<String>();
        NodeList nodes = doc.getElementsByTagName("ParticipantObjectDetail");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element detail = (Element) nodes.item(i);
            // getAttribute returns an empty string when the attribute is absent, so details
            // without a type never match a non-empty type.
            if (detail.getAttribute("type").equals(type)) {
                values.add(new String(Base64.getMimeDecoder().decode(detail.getAttribute("value"))));
            }
        }
        return values;
    }

    private static List<String> children(Document doc) {
        List<String> names = new ArrayList<String>();
        // Unlike the element-only helper in the year-4 tests, getChildNodes also returns text
        // nodes, so the expected lists assume no whitespace between the root's children.
        NodeList nodes = doc.getDocumentElement().getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            names.add(nodes.item(i).getNodeName());
        }
        return names;
    }

    @Test
    public void patientQueryGivesAValidMessageWithCodesAndDetails() throws Exception {
        AuditMessage2 msg = new PatientQueryPDQ("0", "TestAuditSourceID", "TestEnterprise", AuditSourceType.SPIRIT_EHR_GUI,
                SOURCE, DESTINATION, USER, "QPD|Q22^Find Candidates^HL7|@PID.5.1^Doe".getBytes(), "123".getBytes(),
                ParticipantObjectIDType.IHE_TRANSACTION_PDQQUERY, null);
        Document doc = msg.getATNAXML(true);
        // The order is fixed: three ActiveParticipant elements in a row, then the audit source,
        // then one participant object.
        assertEquals(Arrays.asList("EventIdentification", "ActiveParticipant", "ActiveParticipant", "ActiveParticipant",
                "AuditSourceIdentification", "ParticipantObjectIdentification"), children(doc));
        assertEquals("ITI-21", ((Element) doc.getElementsByTagName("EventTypeCode").item(0)).getAttribute("code"));
        // The "123" bytes passed to the constructor come back, after decoding, as the single
        // MSH-10 detail.
        assertEquals(Arrays.asList("123"), details(doc, "MSH-10"));
        // Both boolean forms of getATNAXML must give the same top-level element sequence.
        assertEquals(children(doc), children(msg.getATNAXML(false)));
    }

    /** The attribute of the first element with this tag in the message's ATNA XML. */
    private static String attribute(AuditMessage2 msg, String tag, String name) throws Exception {
        // Each call builds a fresh ATNA document, so every lookup regenerates the XML; a missing
        // tag gives null and a NullPointerException.
        return ((Element) msg.getATNAXML(true).getElementsByTagName(tag).item(0)).getAttribute(name);
    }

    @Test
    public void eachEventKindKeepsItsOwnCodeAndTheActionOfItsSide() throws Exception {
        MimeMessage mail = new MimeMessage(Session.getInstance(new Properties()), new FileInputStream("test/testData/MDNRequest.txt"));
        AuditMessage2 hisp = new HISPReceiveMail("0", InternetAddress.parse("a@hisp.example"), "10.0.0.1", "HISP",
                InternetAddress.parse("b@mail.example"), "Ent", mail, null);
        // The five EventID codes go into a set, so a size of five proves they are all distinct
        // without fixing their values; if two messages shared a code, the size would be four.
        Set<String> codes = new HashSet<String>(Arrays.asList(attribute(hisp, "EventID", "code"),
                attribute(new PolicyEnforcement("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, USER, null, DESTINATION, null, null), "EventID", "code"),
                attribute(new PolicySubmitted("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, USER, null, DESTINATION, null, null), "EventID", "code"),
                attribute(new PolicyUpdated("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, USER, null, DESTINATION, null, null), "EventID", "code"),
                attribute(new PolicyDeleted("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, USER, null, DESTINATION, null, null), "EventID", "code")));
        assertEquals(5, codes.size());
        // The address passed to HISPReceiveMail shows up on the first ActiveParticipant element of
        // its XML.
        assertEquals("10.0.0.1", attribute(hisp, "ActiveParticipant", "NetworkAccessPointID"));

        assertEquals("110106", attribute(new CrossGatewayRetrieve_Send("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, SOURCE, DESTINATION, USER,
                null, null, null, null), "EventID", "code"));
        // The Send and Receive forms take identical arguments, so the differing EventActionCode, R
        // versus C, comes only from the side of the exchange.
        assertEquals("R", attribute(new RetrieveValueSets_Send("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, SOURCE, DESTINATION, USER, null),
                "EventIdentification", "EventActionCode"));
        assertEquals("C", attribute(new RetrieveValueSets_Receive("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, SOURCE, DESTINATION, USER, null),
                "EventIdentification", "EventActionCode"));
    }

    @Test
    public void studyDeletedSendsTheStudyDeletedEventId() throws Exception {
        AuditMessage2 msg = new DICOMStudyDeleted("0", ParticipantObjectIDType.IHE_TRANSACTION_DELETE_DOCUMENT_SET, "Src", "Ent",
                AuditSourceType.IHE_IMAGE_DISPLAY, USER, null, new ParticipantObject[] {new ParticipantObject("1.2.3", null, null, null, null)},
                new ParticipantObject[0], null, null);
        // The event code comes from the class itself, even though the ParticipantObjectIDType
        // passed in is a delete-document-set type.
        assertEquals("110105", attribute(msg, "EventID", "code"));
    }

    @Test
    public void textDetailsDecodeToTheGivenText() throws Exception {
        AuditMessage2 link = new PatientLink("0", "Src", "Ent", AuditSourceType.IHE_PIX_MANAGER, SOURCE, DESTINATION, USER,
                new ParticipantObject("P1", "Doe", null, null, "a".getBytes()), new ParticipantObject("P2", "Doe", null, null, "b".getBytes()),
                "0.92", "0.95", "0.80", null, null);
        // The constructor receives 0.92, 0.95 and 0.80 in that order, but the detail text is
        // 0.92/0.80/0.95: it follows the Similarity/Lower/Upper order in its type name, so the
        // second and third values swap places.
        assertEquals(Arrays.asList("0.92/0.80/0.95"), details(link.getATNAXML(true), "Similarity/Lower/Upper"));

        AuditMessage2 query = new Query("0", "Src", "Ent", AuditSourceType.IHE_IMAGE_DISPLAY, SOURCE, DESTINATION, USER,
                "query".getBytes(), "1.2.840.10008.5.1.4.1.2.2.1", "1.2.840.10008.1.2", null, null);
        // Of the two OID strings, only the second comes back as the TransferSyntax detail.
        assertEquals(Arrays.asList("1.2.840.10008.1.2"), details(query.getATNAXML(true), "TransferSyntax"));

        MimeMessage mail = new MimeMessage(Session.getInstance(new Properties()), new FileInputStream("test/testData/MDNRequest.txt"));
        AuditMessage2 hisp = new HISPReceiveMail("8", InternetAddress.parse("a@hisp.example"), "10.0.0.1", "HISP", InternetAddress.parse("b@mail.example"),
                "Ent", mail, "Mailbox full");
        // The final constructor argument comes back, after decoding, as the ErrorString detail.
        assertEquals(Arrays.asList("Mailbox full"), details(hisp.getATNAXML(true), "ErrorString"));
    }

    @Test
    public void sampleMainPrintsItsMessages() throws Exception {
        // The original stream is kept so the finally block can put it back even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            HISPReceiveMail.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        // With a limit of -1, split keeps trailing empty pieces, so the number of pieces minus one
        // counts the occurrences; two AuditMessage roots give three pieces.
        assertEquals(2, text.split("<AuditMessage>", -1).length - 1);
        // The message ID from the sample mail appears with its angle brackets escaped as entities
        // inside the printed XML.
        assertTrue(text, text.contains("<mdn-request-0001@hisp.example>".replace("<", "&lt;").replace(">", "&gt;")));
        // The sample's participant address must equal this machine's local host address.
        assertTrue(text, text.contains("NetworkAccessPointID=\"" + InetAddress.getLocalHost().getHostAddress() + "\""));
    }
}
