package com.melvitro.log.base;

import com.melvitro.log.audittrail.AuditTrailException;

import generated.atna.dicom95.ActiveParticipantType2;
import generated.atna.dicom95.AuditMessageType;
import generated.atna.dicom95.AuditSourceIdentificationType;
import generated.atna.dicom95.EventIdentificationType;
import generated.atna.dicom95.ParticipantObjectIdentificationType;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Superclass of the DICOM / RFC 3881 audit messages. A subclass constructor sets the event and the
 * source and adds participants and objects in any order; getATNAXML writes them in schema order:
 * EventIdentification, ActiveParticipant*, AuditSourceIdentification, ParticipantObjectIdentification*.
 * The parts are kept as their DOM nodes, which the DOM implementation serializes.
 */
public abstract class AuditMessage2 implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Built on the first validation and then shared by all messages; getSchema's lock guards
         * it.
         */
        private static Schema schema = null;

        /**
         * Stays null until the subclass sets it, and getATNAXML then leaves the element out.
         */
        private Node event = null;
        private Node source = null;
        /**
         * Kept in the order added, and each list is written in that order.
         */
        private final List<Node> participants = new ArrayList<Node>();
        private final List<Node> objects = new ArrayList<Node>();

        protected void setEvent(EventIdentificationType event) {
                // A second call replaces the earlier event, so only one is ever written.
                this.event = event.getDomNode();
        }

        protected void setSource(AuditSourceIdentificationType source) {
                this.source = source.getDomNode();
        }

        protected void addParticipant(ActiveParticipantType2 participant) {
                participants.add(participant.getDomNode());
        }

        protected void addObject(ParticipantObjectIdentificationType object) {
                objects.add(object.getDomNode());
        }

        /**
         * @param validate check the document against the DICOM audit message schema
         * @return a new document rooted at AuditMessage
         * @throws AuditTrailException if the document cannot be built or, with validate, is invalid
         */
        public Document getATNAXML(boolean validate) throws AuditTrailException {
                try {
                        // These add calls follow schema order, so they must stay in this sequence
                        // whatever order the parts were set in.
                        AuditMessageType amt = new AuditMessageType();
                        if (event != null) {
                                amt.addEventIdentification(new EventIdentificationType(event));
                        }
                        for (Node participant : participants) {
                                amt.addActiveParticipant(new ActiveParticipantType2(participant));
                        }
                        if (source != null) {
                                amt.addAuditSourceIdentification(new AuditSourceIdentificationType(source));
                        }
                        for (Node object : objects) {
                                amt.addParticipantObjectIdentification(new ParticipantObjectIdentificationType(object));
                        }
                        Document doc = amt.getDomNode().getOwnerDocument();
                        // The generated root becomes AuditMessage, with no namespace.
                        doc.renameNode(amt.getDomNode(), null, "AuditMessage");
                        if (validate) {
                                // validated as text: the validator finds no declaration for the
                                // elements' DOM level 1 (createElement) form
                                StringWriter xml = new StringWriter();
                                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(xml));
                                // Throws on the first schema error, which leaves through the catch
                                // below.
                                getSchema().newValidator().validate(new StreamSource(new StringReader(xml.toString())));
                        }
                        // Returned the same way with or without validate; without it, nothing
                        // checks the parts.
                        return doc;
                } catch (Exception e) {
                        // Every failure, in building or in validation, becomes an
                        // AuditTrailException that keeps the cause.
                        throw new AuditTrailException(e.getMessage(), e);
                }
        }

        /**
         * Synchronized so that concurrent first calls compile the schema only once; the xsd is
         * looked up next to this class.
         */
        private static synchronized Schema getSchema() throws Exception {
                if (schema == null) {
                        schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                                .newSchema(AuditMessage2.class.getResource("dicom-audit-message.xsd"));
                }
                return schema;
        }
}
