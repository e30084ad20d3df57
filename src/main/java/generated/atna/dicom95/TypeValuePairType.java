/*
 * Wraps a DOM node for an element with two children, "type" and "value", read and written as text
 * through helpers inherited from generated.xml.Node. The "type" text passes through SchemaString
 * and the "value" text through SchemaBase64Binary. Each accessor finds its child by local name and
 * passes 0 and null as the other lookup arguments. adjustPrefix visits every "type" child and then
 * every "value" child, handing each one to internalAdjustPrefix.
 */
package generated.atna.dicom95;

/**
 * Java class for the TypeValuePair type, holding one "type" string element
 * and one base64-encoded "value" element.
 */
public class TypeValuePairType extends generated.xml.Node {

	public TypeValuePairType() {
		super();
	}

	public TypeValuePairType(TypeValuePairType node) {
		super(node);
	}

	public TypeValuePairType(org.w3c.dom.Node node) {
		super(node);
	}

	public TypeValuePairType(org.w3c.dom.Document doc) {
		super(doc);
	}

	public void adjustPrefix() {
		{
			// The count is taken once before the loop, and each child is then fetched by its
			// index.
			int nodeCount = getDomChildCount(0, null, "type");
			for (int i = 0; i < nodeCount; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "type", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}
		{
			int nodeCount = getDomChildCount(0, null, "value");
			for (int i = 0; i < nodeCount; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "value", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}
	}

	/*
	 * <!-- type -->
	 */
	/*
	 * <!-- begin type type & isarray: false array min,max: 1,1 -->
	 */
	public int gettypeMinCount() {
		// These limits are constants, and the add and insert methods never consult them, so the
		// DOM can still hold more than one "type" child.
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

	public generated.types.SchemaString gettypeAt(int index) throws Exception {
		// Reads the text of the index-th "type" child and wraps it. Any failure from the lookup or
		// from the SchemaString constructor propagates as a declared Exception.
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(
				0, null, "type", index)));
	}

	public generated.types.SchemaString gettype() throws Exception {
		return gettypeAt(0);
	}

	public void removetypeAt(int index) {
		removeDomChildAt(0, null, "type", index);
	}

	public void removetype() {
		// Always removes index 0 and then re-checks hastype, so the loop stops only once no "type"
		// child is left. On a node with no "type" child it does nothing.
		while (hastype()) {
			removetypeAt(0);
		}
	}

	public void addtype(generated.types.SchemaString value) {
		// Stores the wrapper's toString text, not the wrapper object itself.
		appendDomChild(0, null, "type", value.toString());
	}

	public void addtype(String value) throws Exception {
		// The String overload only wraps the text in a SchemaString first. Any exception from that
		// wrapping reaches the caller before the DOM is touched.
		addtype(new generated.types.SchemaString(value));
	}

	public void inserttypeAt(generated.types.SchemaString value, int index) {
		insertDomChildAt(0, null, "type", index, value.toString());
	}

	public void inserttypeAt(String value, int index) throws Exception {
		inserttypeAt(new generated.types.SchemaString(value), index);
	}

	public void replacetypeAt(generated.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "type", index, value.toString());
	}

	public void replacetypeAt(String value, int index) throws Exception {
		replacetypeAt(new generated.types.SchemaString(value), index);
	}

	/*
	 * <!-- value -->
	 */
	/*
	 * <!-- begin value type & isarray: false array min,max: 1,1 -->
	 */
	public int getvalueMinCount() {
		return 1;
	}

	public int getvalueMaxCount() {
		return 1;
	}

	public int getvalueCount() {
		return getDomChildCount(0, null, "value");
	}

	public boolean hasvalue() {
		return hasDomChild(0, null, "value");
	}

	public generated.types.SchemaBase64Binary getvalueAt(int index)
			throws Exception {
		// The stored text is passed to the SchemaBase64Binary constructor, which may throw if it
		// rejects the text.
		return new generated.types.SchemaBase64Binary(getDomNodeValue(getDomChildAt(
				0, null, "value", index)));
	}

	public generated.types.SchemaBase64Binary getvalue() throws Exception {
		return getvalueAt(0);
	}

	public void removevalueAt(int index) {
		removeDomChildAt(0, null, "value", index);
	}

	public void removevalue() {
		// Empties every "value" child in the same repeat-at-index-0 way as removetype.
		while (hasvalue()) {
			removevalueAt(0);
		}
	}

	public void addvalue(generated.types.SchemaBase64Binary value) {
		appendDomChild(0, null, "value", value.toString());
	}

	public void addvalue(String value) throws Exception {
		// The text is wrapped in SchemaBase64Binary before it is appended, so text that
		// construction rejects throws and nothing is added.
		addvalue(new generated.types.SchemaBase64Binary(value));
	}

	public void insertvalueAt(generated.types.SchemaBase64Binary value,
			int index) {
		insertDomChildAt(0, null, "value", index, value.toString());
	}

	public void insertvalueAt(String value, int index) throws Exception {
		insertvalueAt(new generated.types.SchemaBase64Binary(value), index);
	}

	public void replacevalueAt(generated.types.SchemaBase64Binary value,
			int index) {
		replaceDomChildAt(0, null, "value", index, value.toString());
	}

	public void replacevalueAt(String value, int index) throws Exception {
		replacevalueAt(new generated.types.SchemaBase64Binary(value), index);
	}
}
