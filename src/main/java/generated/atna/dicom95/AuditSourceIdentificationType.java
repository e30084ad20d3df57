/*
 * Wraps a DOM element for the AuditSourceIdentificationType schema type and gives typed access to
 * its three children: AuditEnterpriseSiteID, AuditSourceID and AuditSourceTypeCode. Each accessor
 * family finds children by namespace index, choice group and local name through the inherited Node
 * helpers, so the data stays in the DOM and no fields hold state. The two string children are read
 * and written as text wrapped in SchemaString. AuditSourceTypeCode children are whole elements
 * wrapped in CodedValueType. adjustPrefix walks every child and recurses into each type code, so
 * the nested subtree is covered as well.
 */
package generated.atna.dicom95;

import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * <p>Java class for AuditSourceIdentificationType complex type.
**/

public class AuditSourceIdentificationType extends Node {

    public AuditSourceIdentificationType() {
        super();
    }
    
    public AuditSourceIdentificationType(AuditSourceIdentificationType copy) {
        super(copy);
    }

    public AuditSourceIdentificationType(org.w3c.dom.Node node) {
        super(node);
    }

    public AuditSourceIdentificationType(Document doc) {
        super(doc);
    }

    
    /** Adjust the prefix for this node */
    public void adjustPrefix() {
        {
            // The count is taken once, then each AuditEnterpriseSiteID child is visited by index.
            // The flag false passed here differs from the true used for the namespace-1 type codes
            // below.
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "AuditEnterpriseSiteID");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "AuditEnterpriseSiteID", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        {
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "AuditSourceID");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "AuditSourceID", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        {
            // AuditSourceTypeCode children sit under namespace index 1, unlike the namespace-0
            // string children above, and are complex elements rather than text.
            int count = getDomChildCount( 1 /*namespace*/ , null/*choice group*/, "AuditSourceTypeCode");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 1 /*namespace*/ , null/*choice group*/, "AuditSourceTypeCode", i);
                internalAdjustPrefix(tmpNode, true);
                // Wraps the same DOM node in a CodedValueType and recurses, so the type code's own
                // children (code, codeSystem and the rest) are adjusted too; without this call
                // those nested elements would be skipped.
                new generated.atna.dicom95.CodedValueType(tmpNode).adjustPrefix();
            }
        }
    }


    /** getter for AuditEnterpriseSiteID - min:0 max:1 type:SchemaString*/
    public int getAuditEnterpriseSiteIDMinCount() { return 0;}
    /**
     * Min and max counts are fixed constants giving the schema cardinality. The add and insert
     * methods below never consult them, so callers must keep within them.
     */
    public int getAuditEnterpriseSiteIDMaxCount() { return 1;}
    public int getAuditEnterpriseSiteIDCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "AuditEnterpriseSiteID");
    }
    public boolean hasAuditEnterpriseSiteID() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "AuditEnterpriseSiteID");
    }
    
    /**
     * Reads the text of the index-th child named AuditEnterpriseSiteID and wraps it in a
     * SchemaString; the index counts only children with that name.
     */
    public SchemaString getAuditEnterpriseSiteIDAt(int index) throws Exception {
            return new SchemaString(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "AuditEnterpriseSiteID", index)));
    }
    
    /**
     * Shorthand for index 0, the only occurrence the max count of 1 allows.
     */
    public SchemaString getAuditEnterpriseSiteID() throws Exception {
        return getAuditEnterpriseSiteIDAt(0);
    }
    
    public void removeAuditEnterpriseSiteIDAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "AuditEnterpriseSiteID", index);
    }
    
    /**
     * Deletes at index 0 until none remain, because each removal shifts later children down. This
     * clears duplicates as well, and with no child present the loop never runs.
     */
    public void removeAuditEnterpriseSiteID(){
        while (hasAuditEnterpriseSiteID()) {
            removeAuditEnterpriseSiteIDAt(0);
        }
    }
    
   
    /**
     * Appends a new child whose text is value.toString(). A second call gives two
     * AuditEnterpriseSiteID children even though the max count is 1.
     */
    public void addAuditEnterpriseSiteID(SchemaString value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "AuditEnterpriseSiteID", value.toString());
    }
    /**
     * Converts through SchemaString first; anything its constructor throws propagates, which is
     * why this overload declares throws Exception and the SchemaString one does not.
     */
    public void addAuditEnterpriseSiteID(String value) throws Exception {
        addAuditEnterpriseSiteID(new SchemaString(value));
    }
    public void insertAuditEnterpriseSiteIDAt(SchemaString value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "AuditEnterpriseSiteID", index, value.toString());
    }
    public void insertAuditEnterpriseSiteIDAt(String value, int index) throws Exception {
        insertAuditEnterpriseSiteIDAt(new SchemaString(value), index);
    }
    public void replaceAuditEnterpriseSiteIDAt(SchemaString value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "AuditEnterpriseSiteID", index, value.toString());
    }

    public void replaceAuditEnterpriseSiteIDAt(String value, int index) throws Exception {
        replaceAuditEnterpriseSiteIDAt(new SchemaString(value), index);
    }

    /** getter for AuditSourceID - min:1 max:1 type:SchemaString*/
    public int getAuditSourceIDMinCount() { return 1;}
    public int getAuditSourceIDMaxCount() { return 1;}
    public int getAuditSourceIDCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "AuditSourceID");
    }
    public boolean hasAuditSourceID() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "AuditSourceID");
    }
    
    public SchemaString getAuditSourceIDAt(int index) throws Exception {
            return new SchemaString(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "AuditSourceID", index)));
    }
    
    /**
     * AuditSourceID is required (min 1), so index 0 is expected to exist in a conforming element.
     */
    public SchemaString getAuditSourceID() throws Exception {
        return getAuditSourceIDAt(0);
    }
    
    public void removeAuditSourceIDAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "AuditSourceID", index);
    }
    
    public void removeAuditSourceID(){
        while (hasAuditSourceID()) {
            removeAuditSourceIDAt(0);
        }
    }
    
   
    public void addAuditSourceID(SchemaString value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "AuditSourceID", value.toString());
    }
    public void addAuditSourceID(String value) throws Exception {
        addAuditSourceID(new SchemaString(value));
    }
    public void insertAuditSourceIDAt(SchemaString value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "AuditSourceID", index, value.toString());
    }
    public void insertAuditSourceIDAt(String value, int index) throws Exception {
        insertAuditSourceIDAt(new SchemaString(value), index);
    }
    public void replaceAuditSourceIDAt(SchemaString value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "AuditSourceID", index, value.toString());
    }

    public void replaceAuditSourceIDAt(String value, int index) throws Exception {
        replaceAuditSourceIDAt(new SchemaString(value), index);
    }

    /** getter for AuditSourceTypeCode - min:0 max:unbounded type:CodedValueType*/
    public int getAuditSourceTypeCodeMinCount() { return 0;}
    /**
     * An unbounded occurrence is reported as Integer.MAX_VALUE.
     */
    public int getAuditSourceTypeCodeMaxCount() { return Integer.MAX_VALUE;}
    public int getAuditSourceTypeCodeCount() {
        return getDomChildCount( 1 /*namespace*/ , null/*choice group*/, "AuditSourceTypeCode");
    }
    public boolean hasAuditSourceTypeCode() {
        return hasDomChild( 1 /*namespace*/ , null/*choice group*/, "AuditSourceTypeCode");
    }
    
    /**
     * Wraps the index-th AuditSourceTypeCode element itself in a CodedValueType instead of reading
     * a text value.
     */
    public CodedValueType getAuditSourceTypeCodeAt(int index) throws Exception {
            return new CodedValueType(getDomChildAt( 1 /*namespace*/ , null/*choice group*/, "AuditSourceTypeCode", index));
    }
    
    public CodedValueType getAuditSourceTypeCode() throws Exception {
        return getAuditSourceTypeCodeAt(0);
    }
    
    public void removeAuditSourceTypeCodeAt(int index){
         removeDomChildAt( 1 /*namespace*/ , null/*choice group*/, "AuditSourceTypeCode", index);
    }
    
    public void removeAuditSourceTypeCode(){
        while (hasAuditSourceTypeCode()) {
            removeAuditSourceTypeCodeAt(0);
        }
    }
    
   
    /**
     * Appends the whole CodedValueType element under the name AuditSourceTypeCode. Unlike the
     * string children, no namespace index is passed and there is no String overload.
     */
    public void addAuditSourceTypeCode(CodedValueType value) {
        {appendDomElement(null /*choice group*/, "AuditSourceTypeCode", value);}
    }
    
    public void insertAuditSourceTypeCodeAt(CodedValueType value, int index) {
       insertDomElementAt(null /*choice group*/, "AuditSourceTypeCode", index, value);
    }
    
    public void replaceAuditSourceTypeCodeAt(CodedValueType value, int index) {
        replaceDomElementAt(null /*choice group*/, "AuditSourceTypeCode", index, value);
    }
    

    }
