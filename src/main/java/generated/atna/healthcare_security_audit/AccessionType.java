/*
 * Wraps a DOM node whose only modelled child is an optional "Number" element, handled as
 * SchemaString text through helpers inherited from generated.xml.Node. Elements can be reached by
 * index or by cursor. getStartingNumberCursor yields a first node, getAdvancedNumberCursor steps
 * on from a given node, and getNumberValueAtCursor reads one. Reading from a null cursor throws
 * XmlException, so callers must check a cursor for null before reading it.
 */
package generated.atna.healthcare_security_audit;

/**
 * Java class for the Accession type, holding an optional "Number" element.
 */
public class AccessionType extends generated.xml.Node {

	public AccessionType() {
		super();
	}

	public AccessionType(AccessionType node) {
		super(node);
	}

	public AccessionType(org.w3c.dom.Node node) {
		super(node);
	}

	public AccessionType(org.w3c.dom.Document doc) {
		super(doc);
	}

	public void adjustPrefix() {
		{
			int nodeCount = getDomChildCount(0, null, "Number");
			for (int i = 0; i < nodeCount; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "Number", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}
	}

	/*
	 * <!-- Number -->
	 */
	/*
	 * <!-- begin Number type & isarray: false array min,max: 0,1 -->
	 */
	public int getNumberMinCount() {
		// A minimum of 0 marks Number as optional. A caller must check hasNumber, or the count,
		// before calling getNumber.
		return 0;
	}

	public int getNumberMaxCount() {
		return 1;
	}

	public int getNumberCount() {
		return getDomChildCount(0, null, "Number");
	}

	public boolean hasNumber() {
		return hasDomChild(0, null, "Number");
	}

	public generated.types.SchemaString getNumberAt(int index) throws Exception {
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(
				0, null, "Number", index)));
	}

	public org.w3c.dom.Node getStartingNumberCursor() throws Exception {
		return getDomFirstChild(0, null, "Number");
	}

	public org.w3c.dom.Node getAdvancedNumberCursor(org.w3c.dom.Node curNode)
			throws Exception {
		// Steps from curNode rather than from a stored position, so the cursor state lives only in
		// the node the caller passes back.
		return getDomNextChild(0, null, "Number", curNode);
	}

	public generated.types.SchemaString getNumberValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		// A null cursor is rejected explicitly as out of range, rather than being passed on to
		// getDomNodeValue.
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.types.SchemaString(getDomNodeValue(curNode));
	}

	public generated.types.SchemaString getNumber() throws Exception {
		// Reads index 0 only. When no Number child exists, the failure comes from getNumberAt.
		return getNumberAt(0);
	}
 
	public void removeNumberAt(int index) {
		removeDomChildAt(0, null, "Number", index);
	}

	public void removeNumber() {
		// Removes at index 0 until hasNumber is false, which clears every Number child even though
		// at most one is expected.
		while (hasNumber()) {
			removeNumberAt(0);
		}
	}

	public void addNumber(generated.types.SchemaString value) {
		appendDomChild(0, null, "Number", value.toString());
	}

	public void addNumber(String value) throws Exception {
		// Wraps the text and delegates to the SchemaString overload, so the element is appended as
		// that wrapper's toString text.
		addNumber(new generated.types.SchemaString(value));

	}

	public void insertNumberAt(generated.types.SchemaString value, int index) {
		insertDomChildAt(0, null, "Number", index, value.toString());
	}

	public void insertNumberAt(String value, int index) throws Exception {
		insertNumberAt(new generated.types.SchemaString(value), index);
	}

	public void replaceNumberAt(generated.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "Number", index, value.toString());
	}

	public void replaceNumberAt(String value, int index) throws Exception {
		replaceNumberAt(new generated.types.SchemaString(value), index);
	}
}
