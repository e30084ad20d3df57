/*
 * Wraps a DOM element that holds one type child, stored as SchemaString text, and one value child,
 * stored as SchemaBase64Binary text. The methods with value2 in their names all address the child
 * element named value. Each accessor queries the DOM through the inherited Node helpers, so the
 * object keeps no state of its own. adjustPrefix only touches these two leaf children and never
 * recurses.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaBase64Binary;
import generated.types.SchemaString;
import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

public class TypeValuePairType extends Node {
    public TypeValuePairType() {
        super();
    }
    public TypeValuePairType(TypeValuePairType node) {
        super(node);
    }
    public TypeValuePairType(org.w3c.dom.Node node) {
        super(node);
    }
    public TypeValuePairType(Document doc) {
        super(doc);
    }
    
    /** Here, we have to explicitly adjust the prefixes of the descendants. */
    @Override
    public void adjustPrefix()
    {
        int count;
        org.w3c.dom.Node tmpNode;
        
        // Both children are leaves, so internalAdjustPrefix is called with false and no nested
        // wrapper's adjustPrefix is run.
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
     * type is reported as required and single (1 to 1), but addtype appends without checking that
     * range, so two addtype calls leave two type children and gettype returns the first one.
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
     * Wraps the text of the index-th type child; gettype uses index 0 and so expects the required
     * element to be present.
     */
    public SchemaString gettypeAt(int index) throws Exception {
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "type", index)));
    }    
    
    /**
     * Cursor walk: start here, step with getAdvancedtypeCursor, and read with
     * gettypeValueAtCursor, which throws XmlException when given a null cursor.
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
     * Removes every type child by deleting index 0 until none remain, and does nothing when there
     * are none.
     */
    public void removetype() {
        while (hastype()) removetypeAt(0);
    }    
    
    /**
     * The String overloads construct a SchemaString first and then store its toString() as the
     * element text, the same path the typed overloads take.
     */
    public void addtype(SchemaString value) {
        appendDomChild(0, null, "type", value.toString());
    }    
    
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
     * The value2 limits also report 1 to 1, and the add and insert methods do not enforce them.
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
     * The base64 text is passed unchanged to the SchemaBase64Binary constructor, which decides how
     * malformed text is handled.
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
     * Same drain-from-index-0 loop as removetype, applied to the value element.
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
