/*
 * Typed view over a DOM element with three child groups: Keys as base64 binary text, Requestor as
 * a nested RemoteNodeType element, and CUID as string text. Every accessor reads or edits the
 * wrapped node's children by element name through inherited generated.xml.Node helpers, so the
 * object keeps no state beyond that node. Text children are written from value.toString(), while
 * Requestor children are inserted as whole elements. adjustPrefix walks all three groups and
 * recurses into Requestor.
 */
package generated.map.ihe;

public class DicomQueryType extends generated.xml.Node {

	public DicomQueryType() {
		super();
	}

	public DicomQueryType(DicomQueryType node) {
		super(node);
	}

	public DicomQueryType(org.w3c.dom.Node node) {
		super(node);
	}

	public DicomQueryType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Calls internalAdjustPrefix on every child in each group. Requestor children are also wrapped
	 * as RemoteNodeType and adjusted recursively, so their own nested elements are covered. Keys
	 * and CUID hold only text, so they need no recursion.
	 */
	public void adjustPrefix() {

		int count;
		org.w3c.dom.Node tmpNode;

		{ // Keys
			count = getDomChildCount(1, null, "Keys");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "Keys", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}

		{ // Requestor
			count = getDomChildCount(1, null, "Requestor");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "Requestor", i);
				internalAdjustPrefix(tmpNode, true);
				generated.map.ihe.RemoteNodeType tmpGenType = new generated.map.ihe.RemoteNodeType(tmpNode);
				tmpGenType.adjustPrefix();
			}
		}

		{ // CUID
			count = getDomChildCount(1, null, "CUID");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "CUID", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}

	}

	/**
	 * The bounds say there must be exactly one Keys element, but they are only reported. addKeys
	 * and insertKeysAt never consult them, so calling addKeys twice leaves getKeysCount() at 2,
	 * and callers must check counts themselves.
	 */
	public int getKeysMinCount() {
		return 1;
	}

	public int getKeysMaxCount() {
		return 1;
	}	
	
	public int getKeysCount() {
		return getDomChildCount(1, null, "Keys");
	}

	public boolean hasKeys() {
		return hasDomChild(1, null, "Keys");
	}

	
	/**
	 * Passes the text of the index-th Keys child to the SchemaBase64Binary constructor. A failure
	 * from either call propagates as the declared Exception.
	 */
	public generated.types.SchemaBase64Binary getKeysAt(int index) throws Exception {
		return new generated.types.SchemaBase64Binary(getDomNodeValue(getDomChildAt(1, null, "Keys", index)));
	}

	
	/**
	 * Reads only the first Keys child. What happens when there is none depends on getDomChildAt.
	 */
	public generated.types.SchemaBase64Binary getKeys() throws Exception {
		return getKeysAt(0);
	}

	public void removeKeysAt(int index) {
		removeDomChildAt(1, null, "Keys", index);
	}

	public void removeKeys() {
		// Always removes index 0, because each removal shifts the remaining Keys children down.
		// With two children the loop runs twice and stops once hasKeys is false; with none it does
		// nothing.
		while (hasKeys()) {
			removeKeysAt(0);
		}
	}

	public void addKeys(generated.types.SchemaBase64Binary value) {
		// Stores the value as the child's text through toString(), so a null value fails here with
		// a NullPointerException.
		appendDomChild(1, null, "Keys", value.toString());
	}

	public void addKeys(String value) throws Exception {
		// Builds a SchemaBase64Binary first, so a string is stored only after it passes the same
		// construction the typed overload expects.
		addKeys(new generated.types.SchemaBase64Binary(value));
	}


	
	public void insertKeysAt(generated.types.SchemaBase64Binary value, int index) {
		insertDomChildAt(1, null, "Keys", index, value.toString());
	}

	
	public void insertKeysAt(String value, int index) throws Exception {
		insertKeysAt(new generated.types.SchemaBase64Binary(value), index);
	}

	
	public void replaceKeysAt(generated.types.SchemaBase64Binary value, int index) {
		replaceDomChildAt(1, null, "Keys", index, value.toString());
	}

	public void replaceKeysAt(String value, int index) throws Exception {
		replaceKeysAt(new generated.types.SchemaBase64Binary(value), index);
	}

	public int getRequestorMinCount() {
		return 1;
	}

	public int getRequestorMaxCount() {
		return 1;
	}	
	
	public int getRequestorCount() {
		return getDomChildCount(1, null, "Requestor");
	}

	public boolean hasRequestor() {
		return hasDomChild(1, null, "Requestor");
	}

	
	public generated.map.ihe.RemoteNodeType getRequestorAt(int index) throws Exception {
		return new generated.map.ihe.RemoteNodeType(getDomChildAt(1, null, "Requestor", index));
	}

	
	public generated.map.ihe.RemoteNodeType getRequestor() throws Exception {
		return getRequestorAt(0);
	}

	public void removeRequestorAt(int index) {
		removeDomChildAt(1, null, "Requestor", index);
	}

	public void removeRequestor() {
		while (hasRequestor()) {
			removeRequestorAt(0);
		}
	}

	/**
	 * Requestor is a structured element, so the whole RemoteNodeType node is appended through
	 * appendDomElement rather than as text.
	 */
	public void addRequestor(generated.map.ihe.RemoteNodeType value) {
		appendDomElement(null, "Requestor", value);
	}



	
	public void insertRequestorAt(generated.map.ihe.RemoteNodeType value, int index) {
		insertDomElementAt(null, "Requestor", index, value);
	}

	
	public void replaceRequestorAt(generated.map.ihe.RemoteNodeType value, int index) {
		replaceDomElementAt(null, "Requestor", index, value);
	}

	/**
	 * The CUID bounds also require exactly one element and are likewise not enforced by addCUID or
	 * insertCUIDAt.
	 */
	public int getCUIDMinCount() {
		return 1;
	}

	public int getCUIDMaxCount() {
		return 1;
	}	
	
	public int getCUIDCount() {
		return getDomChildCount(1, null, "CUID");
	}

	public boolean hasCUID() {
		return hasDomChild(1, null, "CUID");
	}

	
	public generated.types.SchemaString getCUIDAt(int index) throws Exception {
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(1, null, "CUID", index)));
	}

	
	public generated.types.SchemaString getCUID() throws Exception {
		return getCUIDAt(0);
	}

	public void removeCUIDAt(int index) {
		removeDomChildAt(1, null, "CUID", index);
	}

	public void removeCUID() {
		while (hasCUID()) {
			removeCUIDAt(0);
		}
	}

	public void addCUID(generated.types.SchemaString value) {
		appendDomChild(1, null, "CUID", value.toString());
	}

	public void addCUID(String value) throws Exception {
		addCUID(new generated.types.SchemaString(value));
	}


	
	public void insertCUIDAt(generated.types.SchemaString value, int index) {
		insertDomChildAt(1, null, "CUID", index, value.toString());
	}

	
	public void insertCUIDAt(String value, int index) throws Exception {
		insertCUIDAt(new generated.types.SchemaString(value), index);
	}

	
	public void replaceCUIDAt(generated.types.SchemaString value, int index) {
		replaceDomChildAt(1, null, "CUID", index, value.toString());
	}

	public void replaceCUIDAt(String value, int index) throws Exception {
		replaceCUIDAt(new generated.types.SchemaString(value), index);
	}

}
