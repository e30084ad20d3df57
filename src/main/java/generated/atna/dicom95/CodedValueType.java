/*
 * Wraps a DOM element for the CodedValueType schema type and gives typed access to five children:
 * code, codeSystem, codeSystemName, displayName and originalText. All five are looked up under
 * namespace index 0 and hold text: getters read it through getDomNodeValue, and setters write each
 * value's toString. codeSystem is typed as OID; the other four use SchemaString. Each child has
 * the same family of count, has, get, remove, add, insert and replace methods.
 * AuditSourceIdentificationType calls adjustPrefix on each of its AuditSourceTypeCode children,
 * and it adjusts every child of each of the five names.
 */
package generated.atna.dicom95;

import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * <p>Java class for CodedValueType complex type.
**/

public class CodedValueType extends Node {

    public CodedValueType() {
        super();
    }
    
    public CodedValueType(CodedValueType copy) {
        super(copy);
    }

    public CodedValueType(org.w3c.dom.Node node) {
        super(node);
    }

    public CodedValueType(Document doc) {
        super(doc);
    }

    
    /** Adjust the prefix for this node */
    public void adjustPrefix() {
        {
            // The same pattern repeats for all five names: take the count once, then adjust each
            // child with the flag false. No recursion follows, since every child here is handled
            // as plain text.
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "code");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "code", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        {
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "codeSystem");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "codeSystem", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        {
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "codeSystemName");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "codeSystemName", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        {
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "displayName");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "displayName", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        {
            // originalText is the last block. A child name added to this type needs its own block
            // here, or its prefix is never adjusted.
            int count = getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "originalText");
            for (int i = 0; i < count; i++) {
                org.w3c.dom.Node tmpNode = getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "originalText", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
    }


    /** getter for code - min:1 max:1 type:SchemaString*/
    public int getcodeMinCount() { return 1;}
    /**
     * code is the only required child (min 1, max 1). addcode and insertcodeAt do not check these
     * constants, so keeping exactly one code is up to the caller.
     */
    public int getcodeMaxCount() { return 1;}
    public int getcodeCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "code");
    }
    public boolean hascode() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "code");
    }
    
    /**
     * Wraps the text of the index-th child named code in a SchemaString; the index counts only
     * among code children.
     */
    public SchemaString getcodeAt(int index) throws Exception {
            return new SchemaString(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "code", index)));
    }
    
    /**
     * Reads index 0, the single occurrence the schema allows.
     */
    public SchemaString getcode() throws Exception {
        return getcodeAt(0);
    }
    
    public void removecodeAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "code", index);
    }
    
    /**
     * Deletes code children one at a time from index 0 until hascode reports none, which clears
     * duplicates too. Calling it leaves the element without the code its min count of 1 requires,
     * until a new one is added.
     */
    public void removecode(){
        while (hascode()) {
            removecodeAt(0);
        }
    }
    
   
    /**
     * Appends rather than overwrites, so calling addcode on an element that already has a code
     * gives two code children. To change an existing value, use replacecodeAt(value, 0).
     */
    public void addcode(SchemaString value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "code", value.toString());
    }
    /**
     * Converts through SchemaString; anything its constructor throws propagates, which is why this
     * overload declares throws Exception and the SchemaString one does not.
     */
    public void addcode(String value) throws Exception {
        addcode(new SchemaString(value));
    }
    public void insertcodeAt(SchemaString value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "code", index, value.toString());
    }
    public void insertcodeAt(String value, int index) throws Exception {
        insertcodeAt(new SchemaString(value), index);
    }
    /**
     * Replaces the index-th code child with one whose text is value.toString().
     */
    public void replacecodeAt(SchemaString value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "code", index, value.toString());
    }

    public void replacecodeAt(String value, int index) throws Exception {
        replacecodeAt(new SchemaString(value), index);
    }

    /** getter for codeSystem - min:0 max:1 type:OID*/
    public int getcodeSystemMinCount() { return 0;}
    /**
     * codeSystem is optional; a count of 0 is valid, and hascodeSystem then returns false.
     */
    public int getcodeSystemMaxCount() { return 1;}
    public int getcodeSystemCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "codeSystem");
    }
    public boolean hascodeSystem() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "codeSystem");
    }
    
    /**
     * codeSystem is the only child read as an OID rather than a SchemaString. The text goes
     * through the OID constructor, so anything that constructor throws surfaces from this getter.
     */
    public OID getcodeSystemAt(int index) throws Exception {
            return new OID(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "codeSystem", index)));
    }
    
    public OID getcodeSystem() throws Exception {
        return getcodeSystemAt(0);
    }
    
    public void removecodeSystemAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "codeSystem", index);
    }
    
    /**
     * Clears every codeSystem child by repeatedly removing index 0, since indices shift after each
     * removal.
     */
    public void removecodeSystem(){
        while (hascodeSystem()) {
            removecodeSystemAt(0);
        }
    }
    
   
    /**
     * Stores value.toString(), so the text written is whatever the OID renders as a string.
     */
    public void addcodeSystem(OID value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "codeSystem", value.toString());
    }
    /**
     * Builds an OID from the string first. What counts as acceptable input is decided by the OID
     * constructor, and its exceptions propagate.
     */
    public void addcodeSystem(String value) throws Exception {
        addcodeSystem(new OID(value));
    }
    public void insertcodeSystemAt(OID value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "codeSystem", index, value.toString());
    }
    public void insertcodeSystemAt(String value, int index) throws Exception {
        insertcodeSystemAt(new OID(value), index);
    }
    /**
     * Overwrites the index-th codeSystem child in place with the OID's string form, keeping the
     * child count unchanged.
     */
    public void replacecodeSystemAt(OID value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "codeSystem", index, value.toString());
    }

    public void replacecodeSystemAt(String value, int index) throws Exception {
        replacecodeSystemAt(new OID(value), index);
    }

    /** getter for codeSystemName - min:0 max:1 type:SchemaString*/
    public int getcodeSystemNameMinCount() { return 0;}
    public int getcodeSystemNameMaxCount() { return 1;}
    public int getcodeSystemNameCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "codeSystemName");
    }
    public boolean hascodeSystemName() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "codeSystemName");
    }
    
    /**
     * Reads the text of the index-th codeSystemName child into a SchemaString.
     */
    public SchemaString getcodeSystemNameAt(int index) throws Exception {
            return new SchemaString(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "codeSystemName", index)));
    }
    
    public SchemaString getcodeSystemName() throws Exception {
        return getcodeSystemNameAt(0);
    }
    
    public void removecodeSystemNameAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "codeSystemName", index);
    }
    
    /**
     * Removes every codeSystemName child, not just the first.
     */
    public void removecodeSystemName(){
        while (hascodeSystemName()) {
            removecodeSystemNameAt(0);
        }
    }
    
   
    /**
     * Appends a codeSystemName child without checking whether one is already present, so the max
     * count of 1 can be exceeded.
     */
    public void addcodeSystemName(SchemaString value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "codeSystemName", value.toString());
    }
    public void addcodeSystemName(String value) throws Exception {
        addcodeSystemName(new SchemaString(value));
    }
    public void insertcodeSystemNameAt(SchemaString value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "codeSystemName", index, value.toString());
    }
    public void insertcodeSystemNameAt(String value, int index) throws Exception {
        insertcodeSystemNameAt(new SchemaString(value), index);
    }
    public void replacecodeSystemNameAt(SchemaString value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "codeSystemName", index, value.toString());
    }

    public void replacecodeSystemNameAt(String value, int index) throws Exception {
        replacecodeSystemNameAt(new SchemaString(value), index);
    }

    /** getter for displayName - min:0 max:1 type:SchemaString*/
    public int getdisplayNameMinCount() { return 0;}
    public int getdisplayNameMaxCount() { return 1;}
    public int getdisplayNameCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "displayName");
    }
    public boolean hasdisplayName() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "displayName");
    }
    
    /**
     * Wraps the text of the index-th displayName child in a SchemaString.
     */
    public SchemaString getdisplayNameAt(int index) throws Exception {
            return new SchemaString(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "displayName", index)));
    }
    
    public SchemaString getdisplayName() throws Exception {
        return getdisplayNameAt(0);
    }
    
    public void removedisplayNameAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "displayName", index);
    }
    
    /**
     * Loops from index 0 until hasdisplayName is false, which also clears any duplicates.
     */
    public void removedisplayName(){
        while (hasdisplayName()) {
            removedisplayNameAt(0);
        }
    }
    
   
    /**
     * Appends a new displayName child whose text is value.toString(); existing displayName
     * children are left in place.
     */
    public void adddisplayName(SchemaString value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "displayName", value.toString());
    }
    public void adddisplayName(String value) throws Exception {
        adddisplayName(new SchemaString(value));
    }
    public void insertdisplayNameAt(SchemaString value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "displayName", index, value.toString());
    }
    public void insertdisplayNameAt(String value, int index) throws Exception {
        insertdisplayNameAt(new SchemaString(value), index);
    }
    public void replacedisplayNameAt(SchemaString value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "displayName", index, value.toString());
    }

    public void replacedisplayNameAt(String value, int index) throws Exception {
        replacedisplayNameAt(new SchemaString(value), index);
    }

    /** getter for originalText - min:0 max:1 type:SchemaString*/
    public int getoriginalTextMinCount() { return 0;}
    public int getoriginalTextMaxCount() { return 1;}
    public int getoriginalTextCount() {
        return getDomChildCount( 0 /*namespace*/ , null/*choice group*/, "originalText");
    }
    public boolean hasoriginalText() {
        return hasDomChild( 0 /*namespace*/ , null/*choice group*/, "originalText");
    }
    
    /**
     * Wraps the text of the index-th originalText child in a SchemaString.
     */
    public SchemaString getoriginalTextAt(int index) throws Exception {
            return new SchemaString(getDomNodeValue(getDomChildAt( 0 /*namespace*/ , null/*choice group*/, "originalText", index)));
    }
    
    public SchemaString getoriginalText() throws Exception {
        return getoriginalTextAt(0);
    }
    
    public void removeoriginalTextAt(int index){
         removeDomChildAt( 0 /*namespace*/ , null/*choice group*/, "originalText", index);
    }
    
    /**
     * Clears all originalText children; with none present the loop does not run.
     */
    public void removeoriginalText(){
        while (hasoriginalText()) {
            removeoriginalTextAt(0);
        }
    }
    
   
    /**
     * Appends an originalText child regardless of how many already exist.
     */
    public void addoriginalText(SchemaString value) {
        appendDomChild(0 /*namespace*/ , null /*choice group*/, "originalText", value.toString());
    }
    public void addoriginalText(String value) throws Exception {
        addoriginalText(new SchemaString(value));
    }
    public void insertoriginalTextAt(SchemaString value, int index) {
            insertDomChildAt(0 /*namespace*/ , null /*choice group*/, "originalText", index, value.toString());
    }
    public void insertoriginalTextAt(String value, int index) throws Exception {
        insertoriginalTextAt(new SchemaString(value), index);
    }
    public void replaceoriginalTextAt(SchemaString value, int index) {
        replaceDomChildAt(0 /*namespace*/ , null /*choice group*/, "originalText", index, value.toString());
    }

    /**
     * Converts through SchemaString before replacing, so its exceptions propagate and the existing
     * child is left as it was.
     */
    public void replaceoriginalTextAt(String value, int index) throws Exception {
        replaceoriginalTextAt(new SchemaString(value), index);
    }

    }
