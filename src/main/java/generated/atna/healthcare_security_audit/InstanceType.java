/*
 * Wraps a DOM element whose one child, UID, is read and written as text and parsed into OID. The
 * UID child is required exactly once. Each string overload builds an OID before changing the DOM.
 * A cursor walk starts with getStartingUIDCursor, moves on with getAdvancedUIDCursor, and reads
 * with getUIDValueAtCursor, which rejects a null cursor.
 */
package generated.atna.healthcare_security_audit;

import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

public class InstanceType extends Node {
	public InstanceType() {
		super();
	}
	public InstanceType(InstanceType node) {
		super(node);
	}
	public InstanceType(org.w3c.dom.Node node) {
		super(node);
	}
	public InstanceType(Document doc) {
		super(doc);
	}

	/**
	 * Runs internalAdjustPrefix with false on each UID child; there are no nested elements to
	 * visit.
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
	 * UID is required: the minimum and maximum are both 1.
	 */
	public int getUIDMinCount() {
		return 1;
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
		// Reads the child's text and wraps it in OID; OID's constructor runs validate on the
		// value.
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
		// Always removes index 0 until hasUID is false.
		while (hasUID())
			removeUIDAt(0);
	}
	public void addUID(OID value) {
		appendDomChild(0, null, "UID", value.toString());
	}
	public void addUID(String value) throws Exception {
		// The OID is constructed first, so a rejected string leaves the DOM unchanged.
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
