/*
 * Wraps one XML element and gives typed read and write access to its five named child elements:
 * code, codeSystem, codeSystemName, displayName and originalText. Every accessor forwards to a
 * generated.xml.Node helper with the same leading 0 and null arguments plus the child's local
 * name, so the DOM work happens in the base class. Values cross the boundary as text: getters
 * build a codeType, OID or SchemaString from a node's value, and setters store the wrapper's
 * toString(). Callers may read by index or by cursor, where a cursor is a DOM node obtained from a
 * starting call and moved on by an advancing call.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaString;

/**
 * Each child name has the same set of members: declared min and max counts, count and presence
 * checks, indexed and cursor reads, and remove, add, insert and replace in both typed and String
 * forms.
 */
public class AuditSourceTypeCodeType extends generated.xml.Node {

	/**
	 * Every constructor only forwards to the matching generated.xml.Node constructor, so what
	 * wrapping a node or a document means is decided there.
	 */
	public AuditSourceTypeCodeType() { }

	public AuditSourceTypeCodeType(AuditSourceTypeCodeType node) { super(node); }

	public AuditSourceTypeCodeType(org.w3c.dom.Node node) { super(node); }

	public AuditSourceTypeCodeType(org.w3c.dom.Document doc) { super(doc); }

	/**
	 * Handles the five child names in a fixed order, passing every matching child node to
	 * internalAdjustPrefix with false; children under any other name are not visited.
	 */
	public void adjustPrefix() {
		org.w3c.dom.Node tmpNode;
		int count;
		int i;

		// The count is read once before each loop, and nodes are then fetched by position from 0
		// up to that count.
		count = getDomChildCount(0, null, "code");
		for (i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "code", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(0, null, "codeSystem");
		for (i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "codeSystem", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(0, null, "codeSystemName");
		for (i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "codeSystemName", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(0, null, "displayName");
		for (i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "displayName", i);
			internalAdjustPrefix(tmpNode, false);
		}

		count = getDomChildCount(0, null, "originalText");
		for (i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "originalText", i);
			internalAdjustPrefix(tmpNode, false);
		}

	}

	/**
	 * These limits are only reported to callers; addcode and insertcodeAt append or insert without
	 * checking them, so keeping code at exactly one is up to the caller.
	 */
	public int getcodeMinCount() { return 1; }

	public int getcodeMaxCount() { return 1; }

	/**
	 * Returns how many code children exist, which is the valid index range for getcodeAt,
	 * removecodeAt and replacecodeAt, from 0 to count minus 1.
	 */
	public int getcodeCount() {
		return getDomChildCount(0, null, "code");
	}

	public boolean hascode() {
		return hasDomChild(0, null, "code");
	}

	/**
	 * Looks up the child by position, reads its node value and parses it into a new codeType, so
	 * each call builds a fresh wrapper rather than returning a live view.
	 */
	public codeType getcodeAt(int index) throws Exception {
		return new codeType(getDomNodeValue(getDomChildAt(0, null, "code", index)));
	}

	/**
	 * Start of cursor iteration: pass the node returned here to getcodeValueAtCursor to read it,
	 * and to getAdvancedcodeCursor to reach the next code child.
	 */
	public org.w3c.dom.Node getStartingcodeCursor() throws Exception {
		return getDomFirstChild(0, null, "code" );
	}

	public org.w3c.dom.Node getAdvancedcodeCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "code", curNode );
	}

	/**
	 * A null cursor is turned into an XmlException here instead of reaching getDomNodeValue, so a
	 * loop that advances too far fails with "Out of range".
	 */
	public codeType getcodeValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if ( curNode == null ) 
			throw new generated.xml.XmlException("Out of range");
		return new codeType(getDomNodeValue(curNode));
	}

	/**
	 * Shorthand for index 0, matching the declared count of exactly one; with no code child the
	 * lookup at index 0 has nothing to find.
	 */
	public codeType getcode() throws Exception {
		return getcodeAt(0);
	}

	public void removecodeAt(int index) {
		removeDomChildAt(0, null, "code", index);
	}

	/**
	 * Always removes index 0 and checks again, so the loop does not depend on how the remaining
	 * children are renumbered after each removal, and it ends once no code child is left.
	 */
	public void removecode() {
		while (hascode())
			removecodeAt(0);
	}

	/**
	 * Stores the wrapper's text form as a new last code child; for example, adding to an element
	 * that already has one code gives a count of 2.
	 */
	public void addcode(codeType value) {
		appendDomChild(0, null, "code", value.toString());
	}

	/**
	 * The codeType constructor runs before any DOM call, so if it rejects the string and throws,
	 * the element is left unchanged.
	 */
	public void addcode(String value) throws Exception {
		addcode(new codeType(value));
	}

	/**
	 * Places the new child at the given position among the code children, moving later ones up by
	 * one.
	 */
	public void insertcodeAt(codeType value, int index) {
		insertDomChildAt(0, null, "code", index, value.toString());
	}

	public void insertcodeAt(String value, int index) throws Exception {
		insertcodeAt(new codeType(value), index);
	}

	/**
	 * Overwrites the child at that position with the value's text, leaving the count the same.
	 */
	public void replacecodeAt(codeType value, int index) {
		replaceDomChildAt(0, null, "code", index, value.toString());
	}

	public void replacecodeAt(String value, int index) throws Exception {
		replacecodeAt(new codeType(value), index);
	}

	/**
	 * codeSystem is optional, zero or one, and its values pass through OID instead of codeType;
	 * the members otherwise follow the code pattern.
	 */
	public int getcodeSystemMinCount() { return 0; }

	public int getcodeSystemMaxCount() { return 1; }

	public int getcodeSystemCount() {
		return getDomChildCount(0, null, "codeSystem");
	}

	public boolean hascodeSystem() {
		return hasDomChild(0, null, "codeSystem");
	}

	/**
	 * Builds a new OID from the stored text, so parsing rules for the system identifier live in
	 * OID.
	 */
	public OID getcodeSystemAt(int index) throws Exception {
		return new OID(getDomNodeValue(getDomChildAt(0, null, "codeSystem", index)));
	}

	public org.w3c.dom.Node getStartingcodeSystemCursor() throws Exception {
		return getDomFirstChild(0, null, "codeSystem" );
	}

	public org.w3c.dom.Node getAdvancedcodeSystemCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "codeSystem", curNode );
	}

	public OID getcodeSystemValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if ( curNode == null ) 
			throw new generated.xml.XmlException("Out of range");
		return new OID(getDomNodeValue(curNode));
	}

	public OID getcodeSystem() throws Exception {
		return getcodeSystemAt(0);
	}

	public void removecodeSystemAt(int index) {
		removeDomChildAt(0, null, "codeSystem", index);
	}

	public void removecodeSystem() {
		while (hascodeSystem())
			removecodeSystemAt(0);
	}

	public void addcodeSystem(OID value) {
		appendDomChild(0, null, "codeSystem", value.toString());
	}

	public void addcodeSystem(String value) throws Exception {
		addcodeSystem(new OID(value));
	}

	public void insertcodeSystemAt(OID value, int index) {
		insertDomChildAt(0, null, "codeSystem", index, value.toString());
	}

	public void insertcodeSystemAt(String value, int index) throws Exception {
		insertcodeSystemAt(new OID(value), index);
	}

	public void replacecodeSystemAt(OID value, int index) {
		replaceDomChildAt(0, null, "codeSystem", index, value.toString());
	}

	public void replacecodeSystemAt(String value, int index) throws Exception {
		replacecodeSystemAt(new OID(value), index);
	}

	/**
	 * codeSystemName, and displayName and originalText below, carry free text through SchemaString
	 * and are each declared as zero or one.
	 */
	public int getcodeSystemNameMinCount() { return 0; }

	public int getcodeSystemNameMaxCount() { return 1; }

	public int getcodeSystemNameCount() {
		return getDomChildCount(0, null, "codeSystemName");
	}

	public boolean hascodeSystemName() {
		return hasDomChild(0, null, "codeSystemName");
	}

	public SchemaString getcodeSystemNameAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "codeSystemName", index)));
	}

	public org.w3c.dom.Node getStartingcodeSystemNameCursor() throws Exception {
		return getDomFirstChild(0, null, "codeSystemName" );
	}

	public org.w3c.dom.Node getAdvancedcodeSystemNameCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "codeSystemName", curNode );
	}

	public SchemaString getcodeSystemNameValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if ( curNode == null ) 
			throw new generated.xml.XmlException("Out of range");
		return new SchemaString(getDomNodeValue(curNode));
	}

	public SchemaString getcodeSystemName() throws Exception {
		return getcodeSystemNameAt(0);
	}

	public void removecodeSystemNameAt(int index) {
		removeDomChildAt(0, null, "codeSystemName", index);
	}

	public void removecodeSystemName() {
		while (hascodeSystemName())
			removecodeSystemNameAt(0);
	}

	public void addcodeSystemName(SchemaString value) {
		appendDomChild(0, null, "codeSystemName", value.toString());
	}

	public void addcodeSystemName(String value) throws Exception {
		addcodeSystemName(new SchemaString(value));
	}

	public void insertcodeSystemNameAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "codeSystemName", index, value.toString());
	}

	public void insertcodeSystemNameAt(String value, int index) throws Exception {
		insertcodeSystemNameAt(new SchemaString(value), index);
	}

	public void replacecodeSystemNameAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "codeSystemName", index, value.toString());
	}

	public void replacecodeSystemNameAt(String value, int index) throws Exception {
		replacecodeSystemNameAt(new SchemaString(value), index);
	}

	/**
	 * displayName members mirror those of codeSystemName, differing only in the child name passed
	 * to the base-class helpers.
	 */
	public int getdisplayNameMinCount() { return 0; }

	public int getdisplayNameMaxCount() { return 1; }

	public int getdisplayNameCount() {
		return getDomChildCount(0, null, "displayName");
	}

	public boolean hasdisplayName() {
		return hasDomChild(0, null, "displayName");
	}

	public SchemaString getdisplayNameAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "displayName", index)));
	}

	public org.w3c.dom.Node getStartingdisplayNameCursor() throws Exception {
		return getDomFirstChild(0, null, "displayName" );
	}

	public org.w3c.dom.Node getAdvanceddisplayNameCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "displayName", curNode );
	}

	public SchemaString getdisplayNameValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if ( curNode == null ) 
			throw new generated.xml.XmlException("Out of range");
		return new SchemaString(getDomNodeValue(curNode));
	}

	public SchemaString getdisplayName() throws Exception {
		return getdisplayNameAt(0);
	}

	public void removedisplayNameAt(int index) {
		removeDomChildAt(0, null, "displayName", index);
	}

	/**
	 * Same front-removal loop as removecode; calling it when no displayName exists does nothing,
	 * because hasdisplayName is checked first.
	 */
	public void removedisplayName() {
		while (hasdisplayName())
			removedisplayNameAt(0);
	}

	public void adddisplayName(SchemaString value) {
		appendDomChild(0, null, "displayName", value.toString());
	}

	public void adddisplayName(String value) throws Exception {
		adddisplayName(new SchemaString(value));
	}

	public void insertdisplayNameAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "displayName", index, value.toString());
	}

	public void insertdisplayNameAt(String value, int index) throws Exception {
		insertdisplayNameAt(new SchemaString(value), index);
	}

	public void replacedisplayNameAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "displayName", index, value.toString());
	}

	public void replacedisplayNameAt(String value, int index) throws Exception {
		replacedisplayNameAt(new SchemaString(value), index);
	}

	/**
	 * originalText is the last of the five names, and it is also the last one adjustPrefix visits.
	 */
	public int getoriginalTextMinCount() { return 0; }

	public int getoriginalTextMaxCount() { return 1; }

	public int getoriginalTextCount() {
		return getDomChildCount(0, null, "originalText");
	}

	public boolean hasoriginalText() {
		return hasDomChild(0, null, "originalText");
	}

	public SchemaString getoriginalTextAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "originalText", index)));
	}

	public org.w3c.dom.Node getStartingoriginalTextCursor() throws Exception {
		return getDomFirstChild(0, null, "originalText" );
	}

	public org.w3c.dom.Node getAdvancedoriginalTextCursor(org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "originalText", curNode );
	}

	/**
	 * As with the other cursor readers, a null cursor raises "Out of range" rather than returning
	 * an empty SchemaString.
	 */
	public SchemaString getoriginalTextValueAtCursor(org.w3c.dom.Node curNode) throws Exception {
		if ( curNode == null ) 
			throw new generated.xml.XmlException("Out of range");
		return new SchemaString(getDomNodeValue(curNode));
	}

	public SchemaString getoriginalText() throws Exception {
		return getoriginalTextAt(0);
	}

	public void removeoriginalTextAt(int index) {
		removeDomChildAt(0, null, "originalText", index);
	}

	public void removeoriginalText() {
		while (hasoriginalText())
			removeoriginalTextAt(0);
	}

	public void addoriginalText(SchemaString value) {
		appendDomChild(0, null, "originalText", value.toString());
	}

	public void addoriginalText(String value) throws Exception {
		addoriginalText(new SchemaString(value));
	}

	public void insertoriginalTextAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "originalText", index, value.toString());
	}

	public void insertoriginalTextAt(String value, int index) throws Exception {
		insertoriginalTextAt(new SchemaString(value), index);
	}

	public void replaceoriginalTextAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "originalText", index, value.toString());
	}

	/**
	 * Parses the string into a SchemaString first, then overwrites the originalText child at the
	 * given index with its text form.
	 */
	public void replaceoriginalTextAt(String value, int index) throws Exception {
		replaceoriginalTextAt(new SchemaString(value), index);
	}
}
