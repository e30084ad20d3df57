/*
 * Wraps a DOM element and exposes three kinds of child elements: an optional UID stored as OID
 * text, an optional NumberOfInstances stored as SchemaInteger text, and any number of Instance
 * elements wrapped as InstanceType. Every accessor delegates to the inherited Node DOM helpers, so
 * all state lives in the DOM tree and each call queries the children by name again. adjustPrefix
 * walks all three child kinds and recurses into each Instance.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaInteger;
import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

public class SOPClassType extends Node {
    public SOPClassType() {
        super();
    }
    public SOPClassType(SOPClassType node) {
        super(node);
    }
    public SOPClassType(org.w3c.dom.Node node) {
        super(node);
    }
    public SOPClassType(Document doc) {
        super(doc);
    }
    
    /** Here, we have to explicitly adjust the prefixes of the descendants. */
    @Override
    public void adjustPrefix()
    {
        int count;
        org.w3c.dom.Node tmpNode;
        
        // Each loop reads the count once and then fetches children by index, so it relies on
        // internalAdjustPrefix leaving the set of UID children unchanged while it runs.
        count = getDomChildCount(0, null, "UID");
        for (int i=0; i<count; i++) {
            tmpNode = getDomChildAt(0, null, "UID", i);
            internalAdjustPrefix(tmpNode, false);
        }
        
        count = getDomChildCount(0, null, "NumberOfInstances");
        for (int i=0; i<count; i++) {
            tmpNode = getDomChildAt(0, null, "NumberOfInstances", i);
            internalAdjustPrefix(tmpNode, false);
        }
        
        // Instance children are looked up with 1 as the first argument where UID and
        // NumberOfInstances use 0, and internalAdjustPrefix gets true instead of false for them.
        count = getDomChildCount(1, null, "Instance");
        for (int i=0; i<count; i++) {
            tmpNode = getDomChildAt(1, null, "Instance", i);
            internalAdjustPrefix(tmpNode, true);
            
            // Instance elements have their own descendants, so after the element itself is
            // adjusted it is wrapped in InstanceType and that wrapper's adjustPrefix handles the
            // subtree; the two leaf kinds above need no such step.
            new InstanceType(tmpNode).adjustPrefix();
        }
        
    }
    
    /**
     * The min and max methods only report the range 0 to 1; addUID and insertUIDAt never consult
     * them, so a caller that wants at most one UID checks hasUID or getUIDCount first.
     */
    public int getUIDMinCount() {
        return 0;
    }    
    
    public int getUIDMaxCount() {
        return 1;
    }    
    
    public int getUIDCount() {
        return getDomChildCount(0, null, "UID");
    }    
    
    public boolean hasUID() {
        return hasDomChild(0, null, "UID");
    }    
    
    /**
     * Reads the text of the index-th UID child and parses it as an OID; getUID is this call with
     * index 0, so it needs at least one UID to be present.
     */
    public OID getUIDAt(int index) throws Exception {
        return new OID(getDomNodeValue(getDomChildAt(0, null, "UID", index)));
    }    
    
    /**
     * Cursor walk: take the first UID node here, pass each node to getAdvancedUIDCursor for the
     * next one, and read values with getUIDValueAtCursor, which throws XmlException "Out of range"
     * when handed null.
     */
    public org.w3c.dom.Node getStartingUIDCursor() throws Exception {
        return getDomFirstChild(0, null, "UID");
    }    
    
    public org.w3c.dom.Node getAdvancedUIDCursor(org.w3c.dom.Node curNode) throws Exception {
        return getDomNextChild(0, null, "UID", curNode);
    }    
    
    public OID getUIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
        if (curNode == null) throw new XmlException("Out of range");
        return new OID(getDomNodeValue(curNode));
    }    
    
    public OID getUID() throws Exception {
        return getUIDAt(0);
    }    
    
    public void removeUIDAt(int index) {
        removeDomChildAt(0, null, "UID", index);
    }    
    
    /**
     * Deletes index 0 until hasUID is false, so it removes any number of UID children and does
     * nothing when there are none.
     */
    public void removeUID() {
        while (hasUID()) removeUIDAt(0);
    }    
    
    public void addUID(OID value) {
        appendDomChild(0, null, "UID", value.toString());
    }    
    
    /**
     * The String overloads build an OID first, so text that the OID constructor rejects fails
     * before the DOM is changed; the typed overloads store value.toString() as the element text.
     */
    public void addUID(String value) throws Exception {
        addUID(new OID(value));
    }    
    
    public void insertUIDAt(OID value, int index) {
        insertDomChildAt(0, null, "UID", index, value.toString());
    }    
    
    public void insertUIDAt(String value, int index) throws Exception {
        insertUIDAt(new OID(value), index);
    }    
    
    public void replaceUIDAt(OID value, int index) {
        replaceDomChildAt(0, null, "UID", index, value.toString());
    }    
    
    public void replaceUIDAt(String value, int index) throws Exception {
        replaceUIDAt(new OID(value), index);
    }    
    
    public int getNumberOfInstancesMinCount() {
        return 0;
    }    
    
    public int getNumberOfInstancesMaxCount() {
        return 1;
    }    
    
    public int getNumberOfInstancesCount() {
        return getDomChildCount(0, null, "NumberOfInstances");
    }    
    
    public boolean hasNumberOfInstances() {
        return hasDomChild(0, null, "NumberOfInstances");
    }    
    
    /**
     * Same pattern as getUIDAt, but the text goes through the SchemaInteger constructor, so that
     * constructor decides what happens to non-numeric text.
     */
    public SchemaInteger getNumberOfInstancesAt(int index) throws Exception {
        return new SchemaInteger(getDomNodeValue(getDomChildAt(0, null, "NumberOfInstances", index)));
    }    
    
    public org.w3c.dom.Node getStartingNumberOfInstancesCursor() throws Exception {
        return getDomFirstChild(0, null, "NumberOfInstances");
    }    
    
    public org.w3c.dom.Node getAdvancedNumberOfInstancesCursor(org.w3c.dom.Node curNode) throws Exception {
        return getDomNextChild(0, null, "NumberOfInstances", curNode);
    }    
    
    public SchemaInteger getNumberOfInstancesValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
        if (curNode == null) throw new XmlException("Out of range");
        return new SchemaInteger(getDomNodeValue(curNode));
    }    
    
    public SchemaInteger getNumberOfInstances() throws Exception {
        return getNumberOfInstancesAt(0);
    }    
    
    public void removeNumberOfInstancesAt(int index) {
        removeDomChildAt(0, null, "NumberOfInstances", index);
    }    
    
    /**
     * Same drain-from-index-0 loop as removeUID.
     */
    public void removeNumberOfInstances() {
        while (hasNumberOfInstances()) removeNumberOfInstancesAt(0);
    }    
    
    public void addNumberOfInstances(SchemaInteger value) {
        appendDomChild(0, null, "NumberOfInstances", value.toString());
    }    
    
    public void addNumberOfInstances(String value) throws Exception {
        addNumberOfInstances(new SchemaInteger(value));
    }    
    
    public void insertNumberOfInstancesAt(SchemaInteger value, int index) {
        insertDomChildAt(0, null, "NumberOfInstances", index, value.toString());
    }    
    
    public void insertNumberOfInstancesAt(String value, int index) throws Exception {
        insertNumberOfInstancesAt(new SchemaInteger(value), index);
    }    
    
    public void replaceNumberOfInstancesAt(SchemaInteger value, int index) {
        replaceDomChildAt(0, null, "NumberOfInstances", index, value.toString());
    }    
    
    public void replaceNumberOfInstancesAt(String value, int index) throws Exception {
        replaceNumberOfInstancesAt(new SchemaInteger(value), index);
    }    
    
    public int getInstanceMinCount() {
        return 0;
    }    
    
    /**
     * Instance has no upper limit, which is reported as Integer.MAX_VALUE.
     */
    public int getInstanceMaxCount() {
        return Integer.MAX_VALUE;
    }    
    
    public int getInstanceCount() {
        return getDomChildCount(1, null, "Instance");
    }    
    
    public boolean hasInstance() {
        return hasDomChild(1, null, "Instance");
    }    
    
    public InstanceType getInstanceAt(int index) throws Exception {
        return new InstanceType(getDomChildAt(1, null, "Instance", index));
    }    
    
    public org.w3c.dom.Node getStartingInstanceCursor() throws Exception {
        return getDomFirstChild(1, null, "Instance");
    }    
    
    public org.w3c.dom.Node getAdvancedInstanceCursor(org.w3c.dom.Node curNode) throws Exception {
        return getDomNextChild(1, null, "Instance", curNode);
    }    
    
    public InstanceType getInstanceValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
        if (curNode == null) throw new XmlException("Out of range");
        return new InstanceType(curNode);
    }    
    
    public InstanceType getInstance() throws Exception {
        return getInstanceAt(0);
    }    
    
    public void removeInstanceAt(int index) {
        removeDomChildAt(1, null, "Instance", index);
    }    
    
    /**
     * Same drain-from-index-0 loop as removeUID, applied to Instance elements.
     */
    public void removeInstance() {
        while (hasInstance()) removeInstanceAt(0);
    }    
    
    /**
     * Instance is a structured element, so it is added from the InstanceType wrapper with
     * appendDomElement rather than as text with appendDomChild. These element calls take no
     * leading 0 or 1 argument.
     */
    public void addInstance(InstanceType value) {
        appendDomElement(null, "Instance", value);
    }    
    
    public void insertInstanceAt(InstanceType value, int index) {
        insertDomElementAt(null, "Instance", index, value);
    }    
    
    public void replaceInstanceAt(InstanceType value, int index) {
        replaceDomElementAt(null, "Instance", index, value);
    }    
    
}
