/*
 * Wraps a DOM element with one type child, stored as SchemaString text, and one value child,
 * stored as SchemaBase64Binary text, with the same members and behaviour as TypeValuePairType. The
 * value2 methods read and write the element named value. Every call goes through the inherited
 * Node DOM helpers, so the DOM tree holds all state. adjustPrefix adjusts only the two leaf
 * children.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaBase64Binary;
import generated.types.SchemaString;
import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

public class TypeValuePairType2 extends Node {
    public TypeValuePairType2() {
        super();
    }
    public TypeValuePairType2(TypeValuePairType2 node) {
        super(node);
    }
    public TypeValuePairType2(org.w3c.dom.Node node) {
        super(node);
    }
    public TypeValuePairType2(Document doc) {
        super(doc);
    }
    
    /** Here, we have to explicitly adjust the prefixes of the descendants. */
    @Override
    public void adjustPrefix()
    {
        int count;
        org.w3c.dom.Node tmpNode;
        
        // Counts are read once and children are fetched by index. Both kinds are leaves, so false
        // is passed and the method does not recurse.
        count = getDomChildCount(0, null, "type");
        for (int i=0; i<count; i++) {
            tmpNode = getDomChildAt(0, null, "type", i);
            internalAdjustPrefix(tmpNode, false);
        }
        
        count = getDomChildCount(0, null, "value");
        for (int i=0; i<count; i++) {
            tmpNode = getDomChildAt(0, null, "value", i);
            internalAdjustPrefix(tmpNode, false);
        }
        
    }
    
    /**
     * The reported 1 to 1 range is informational; addtype and inserttypeAt append or insert
     * whatever the current count is.
     */
    public int gettypeMinCount() {
        return 1;
    }    
    
    public int gettypeMaxCount() {
        return 1;
    }    
    
    public int gettypeCount() {
        return getDomChildCount(0, null, "type");
    }    
    
    public boolean hastype() {
        return hasDomChild(0, null, "type");
    }    
    
    /**
     * Parses the index-th type text into a SchemaString; gettype is the index 0 case.
     */
    public SchemaString gettypeAt(int index) throws Exception {
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "type", index)));
    }    
    
    /**
     * Iterate with getAdvancedtypeCursor from this starting node. gettypeValueAtCursor rejects a
     * null cursor with XmlException "Out of range".
     */
    public org.w3c.dom.Node getStartingtypeCursor() throws Exception {
        return getDomFirstChild(0, null, "type");
    }    
    
    public org.w3c.dom.Node getAdvancedtypeCursor(org.w3c.dom.Node curNode) throws Exception {
        return getDomNextChild(0, null, "type", curNode);
    }    
    
    public SchemaString gettypeValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
        if (curNode == null) throw new XmlException("Out of range");
        return new SchemaString(getDomNodeValue(curNode));
    }    
    
    public SchemaString gettype() throws Exception {
        return gettypeAt(0);
    }    
    
    public void removetypeAt(int index) {
        removeDomChildAt(0, null, "type", index);
    }    
    
    /**
     * Loops on deleting index 0 until hastype reports false, which clears any duplicates and is a
     * no-op on an empty element.
     */
    public void removetype() {
        while (hastype()) removetypeAt(0);
    }    
    
    public void addtype(SchemaString value) {
        appendDomChild(0, null, "type", value.toString());
    }    
    
    /**
     * Converts the text to a SchemaString before storing it, so all writes end as value.toString()
     * in the DOM.
     */
    public void addtype(String value) throws Exception {
        addtype(new SchemaString(value));
    }    
    
    public void inserttypeAt(SchemaString value, int index) {
        insertDomChildAt(0, null, "type", index, value.toString());
    }    
    
    public void inserttypeAt(String value, int index) throws Exception {
        inserttypeAt(new SchemaString(value), index);
    }    
    
    public void replacetypeAt(SchemaString value, int index) {
        replaceDomChildAt(0, null, "type", index, value.toString());
    }    
    
    public void replacetypeAt(String value, int index) throws Exception {
        replacetypeAt(new SchemaString(value), index);
    }    
    
    /**
     * Limits for the value element, 1 to 1, which are not checked on writes.
     */
    public int getvalue2MinCount() {
        return 1;
    }    
    
    public int getvalue2MaxCount() {
        return 1;
    }    
    
    public int getvalue2Count() {
        return getDomChildCount(0, null, "value");
    }    
    
    public boolean hasvalue2() {
        return hasDomChild(0, null, "value");
    }    
    
    /**
     * Reads the index-th value text into a SchemaBase64Binary; getvalue2 uses index 0.
     */
    public SchemaBase64Binary getvalue2At(int index) throws Exception {
        return new SchemaBase64Binary(getDomNodeValue(getDomChildAt(0, null, "value", index)));
    }    
    
    public org.w3c.dom.Node getStartingvalue2Cursor() throws Exception {
        return getDomFirstChild(0, null, "value");
    }    
    
    public org.w3c.dom.Node getAdvancedvalue2Cursor(org.w3c.dom.Node curNode) throws Exception {
        return getDomNextChild(0, null, "value", curNode);
    }    
    
    public SchemaBase64Binary getvalue2ValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
        if (curNode == null) throw new XmlException("Out of range");
        return new SchemaBase64Binary(getDomNodeValue(curNode));
    }    
    
    public SchemaBase64Binary getvalue2() throws Exception {
        return getvalue2At(0);
    }    
    
    public void removevalue2At(int index) {
        removeDomChildAt(0, null, "value", index);
    }    
    
    /**
     * Same drain loop as removetype, applied to the value element.
     */
    public void removevalue2() {
        while (hasvalue2()) removevalue2At(0);
    }    
    
    public void addvalue2(SchemaBase64Binary value) {
        appendDomChild(0, null, "value", value.toString());
    }    
    
    public void addvalue2(String value) throws Exception {
        addvalue2(new SchemaBase64Binary(value));
    }    
    
    public void insertvalue2At(SchemaBase64Binary value, int index) {
        insertDomChildAt(0, null, "value", index, value.toString());
    }    
    
    public void insertvalue2At(String value, int index) throws Exception {
        insertvalue2At(new SchemaBase64Binary(value), index);
    }    
    
    public void replacevalue2At(SchemaBase64Binary value, int index) {
        replaceDomChildAt(0, null, "value", index, value.toString());
    }    
    
    public void replacevalue2At(String value, int index) throws Exception {
        replacevalue2At(new SchemaBase64Binary(value), index);
    }    
    
}
