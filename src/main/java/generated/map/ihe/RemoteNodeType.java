/*
 * Wraps a DOM element describing a remote node with three child kinds. IP is a structured child
 * exposed as IPType, while Hname and AET are optional text children exposed as SchemaString. IP
 * values are written by passing an IPType wrapper to the DomElement helpers. Hname and AET are
 * written as strings with appendDomChild, insertDomChildAt and replaceDomChildAt. adjustPrefix
 * visits all three kinds and recurses only into IP.
 */
package generated.map.ihe;

import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

public class RemoteNodeType extends Node {

    public RemoteNodeType() {
        super();
    }

    public RemoteNodeType(RemoteNodeType node) {
        super(node);
    }

    public RemoteNodeType(org.w3c.dom.Node node) {
        super(node);
    }

    public RemoteNodeType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
        // Only IP is structured, so only its loop follows internalAdjustPrefix with a nested
        // adjustPrefix through an IPType wrapper; the Hname and AET loops stop at the child
        // element itself.
        int count = getDomChildCount(1, null, "IP");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "IP", i);
            internalAdjustPrefix(tmpNode, true);
            new IPType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "Hname");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "Hname", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, null, "AET");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "AET", i);
            internalAdjustPrefix(tmpNode, true);
        }
    }

    /**
     * IP is required exactly once, while Hname and AET each allow zero or one; these bounds are
     * returned as constants and are not consulted when adding.
     */
    public int getIPMinCount() {
        return 1;
    }

    public int getIPMaxCount() {
        return 1;
    }

    public int getIPCount() {
        return getDomChildCount(1, null, "IP");
    }

    public boolean hasIP() {
        return hasDomChild(1, null, "IP");
    }

    public IPType getIPAt(int index) throws Exception {
        // Wraps the IP child node itself rather than its text, unlike the Hname and AET getters.
        return new IPType(getDomChildAt(1, null, "IP", index));
    }

    public IPType getIP() throws Exception {
        return getIPAt(0);
    }

    public void removeIPAt(int index) {
        removeDomChildAt(1, null, "IP", index);
    }

    public void removeIP() {
        // Removes index 0 repeatedly until hasIP is false, since each removal shifts the remaining
        // IP children down.
        while (hasIP()) {
            removeIPAt(0);
        }
    }

    public void addIP(IPType value) {
        appendDomElement(null, "IP", value);
    }

    public void insertIPAt(IPType value, int index) {
        insertDomElementAt(null, "IP", index, value);
    }

    public void replaceIPAt(IPType value, int index) {
        replaceDomElementAt(null, "IP", index, value);
    }

    public int getHnameMinCount() {
        return 0;
    }

    public int getHnameMaxCount() {
        return 1;
    }

    public int getHnameCount() {
        return getDomChildCount(1, null, "Hname");
    }

    public boolean hasHname() {
        return hasDomChild(1, null, "Hname");
    }

    public SchemaString getHnameAt(int index) throws Exception {
        // Hname is optional, so check hasHname first; the text is read via getDomNodeValue and
        // wrapped in SchemaString.
        return new SchemaString(getDomNodeValue(getDomChildAt(1, null, "Hname", index)));
    }

    public SchemaString getHname() throws Exception {
        return getHnameAt(0);
    }

    public void removeHnameAt(int index) {
        removeDomChildAt(1, null, "Hname", index);
    }

    public void removeHname() {
        while (hasHname()) {
            removeHnameAt(0);
        }
    }

    public void addHname(SchemaString value) {
        appendDomChild(1, null, "Hname", value.toString());
    }

    public void addHname(String value) throws Exception {
        // Converts the string to SchemaString first, so any exception from that constructor is
        // raised before anything is appended.
        addHname(new SchemaString(value));
    }

    public void insertHnameAt(SchemaString value, int index) {
        insertDomChildAt(1, null, "Hname", index, value.toString());
    }

    public void insertHnameAt(String value, int index) throws Exception {
        insertHnameAt(new SchemaString(value), index);
    }

    public void replaceHnameAt(SchemaString value, int index) {
        replaceDomChildAt(1, null, "Hname", index, value.toString());
    }

    public void replaceHnameAt(String value, int index) throws Exception {
        replaceHnameAt(new SchemaString(value), index);
    }

    public int getAETMinCount() {
        return 0;
    }

    public int getAETMaxCount() {
        return 1;
    }

    public int getAETCount() {
        return getDomChildCount(1, null, "AET");
    }

    public boolean hasAET() {
        return hasDomChild(1, null, "AET");
    }

    public SchemaString getAETAt(int index) throws Exception {
        // AET follows the same text pattern as Hname: read through getDomNodeValue and written as
        // the value's toString.
        return new SchemaString(getDomNodeValue(getDomChildAt(1, null, "AET", index)));
    }

    public SchemaString getAET() throws Exception {
        return getAETAt(0);
    }

    public void removeAETAt(int index) {
        removeDomChildAt(1, null, "AET", index);
    }

    public void removeAET() {
        while (hasAET()) {
            removeAETAt(0);
        }
    }

    public void addAET(SchemaString value) {
        // Serializes the SchemaString with toString and appends it as a new AET child after any
        // existing ones.
        appendDomChild(1, null, "AET", value.toString());
    }

    public void addAET(String value) throws Exception {
        addAET(new SchemaString(value));
    }

    public void insertAETAt(SchemaString value, int index) {
        insertDomChildAt(1, null, "AET", index, value.toString());
    }

    public void insertAETAt(String value, int index) throws Exception {
        insertAETAt(new SchemaString(value), index);
    }

    public void replaceAETAt(SchemaString value, int index) {
        replaceDomChildAt(1, null, "AET", index, value.toString());
    }

    public void replaceAETAt(String value, int index) throws Exception {
        replaceAETAt(new SchemaString(value), index);
    }
}
