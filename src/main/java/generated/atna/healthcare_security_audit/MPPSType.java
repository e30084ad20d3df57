/*
 * Wraps a DOM element whose one child, UID, is optional and is read and written as OID text. The
 * accessors work the same way as InstanceType's: indexed reads, a null-checked cursor walk,
 * front-removal clearing, and string overloads that build an OID before the DOM changes. The class
 * holds no state of its own beyond what the Node base class holds.
 */
package generated.atna.healthcare_security_audit;

import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

public class MPPSType extends Node {
	public MPPSType() {
		super();
	}
	public MPPSType(MPPSType node) {
		super(node);
	}
	public MPPSType(org.w3c.dom.Node node) {
		super(node);
	}
	public MPPSType(Document doc) {
		super(doc);
	}

	/**
	 * Runs internalAdjustPrefix with false on each UID child present; if UID is absent, the loop
	 * does nothing.
	 */
	public void adjustPrefix() {
		int count;
		org.w3c.dom.Node tmpNode;
		count = getDomChildCount(0, null, "UID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "UID", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	/**
	 * Here UID may be absent or appear once, unlike in InstanceType.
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
	public OID getUIDAt(int index)
		throws Exception
	{
		// Because UID is optional, call hasUID first: index 0 does not exist when the child is
		// absent.
		return new OID(getDomNodeValue(getDomChildAt(0, null, "UID", index)));
	}

	public org.w3c.dom.Node getStartingUIDCursor()
		throws Exception
	{
		return getDomFirstChild(0, null, "UID");
	}

	public org.w3c.dom.Node getAdvancedUIDCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		return getDomNextChild(0, null, "UID", curNode);
	}

	public OID getUIDValueAtCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		// A null cursor means there is no UID to read, and it raises XmlException("Out of range").
		if (curNode == null) {
			throw new XmlException("Out of range");
		}
		return new OID(getDomNodeValue(curNode));
	}

	public OID getUID() throws Exception {
		return getUIDAt(0);
	}
	public void removeUIDAt(int index) {
		removeDomChildAt(0, null, "UID", index);
	}
	public void removeUID() {
		while (hasUID())
			removeUIDAt(0);
	}
	public void addUID(OID value) {
		appendDomChild(0, null, "UID", value.toString());
	}
	public void addUID(String value) throws Exception {
		// The string is turned into an OID first, so the DOM is changed only after that
		// constructor returns.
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

}
