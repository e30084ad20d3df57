package generated.atna.healthcare_security_audit;

import generated.types.SchemaBase64Binary;
import generated.types.SchemaString;
import generated.atna.dicom95.ParticipantObjectDataLifeCycleType;
import generated.atna.dicom95.ParticipantObjectTypeCodeRoleType;
import generated.atna.dicom95.ParticipantObjectTypeCodeType;
import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Typed view over one DOM node whose children are reached by name. Every accessor for a given
 * child name passes the same leading kind argument: 0 for ParticipantObjectID, TypeCode,
 * TypeCodeRole, DataLifeCycle and Sensitivity, and 1 for the rest. Changing it in only one
 * accessor would make counts, reads and writes for that name refer to different children.
 */
public class ParticipantObjectIdentificationType extends Node {
	/**
	 * Walks every known child name and fixes its prefix. Names looked up with kind 0 are passed
	 * false and get no nested pass. Names looked up with kind 1 are passed true, and three of them
	 * are also descended into. A new child name must be added here as well, or its prefix is left
	 * as it was.
	 */
	@Override
	public void adjustPrefix() {
		{
			// The count is taken once before the loop. The loop only adjusts nodes and never adds
			// or removes any, so the indexes 0..count-1 stay valid.
			int count = getDomChildCount(0, null, "ParticipantObjectID");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "ParticipantObjectID", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

		{
			int count = getDomChildCount(0, null, "ParticipantObjectTypeCode");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null,
						"ParticipantObjectTypeCode", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

		{
			int count = getDomChildCount(0, null,
					"ParticipantObjectTypeCodeRole");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null,
						"ParticipantObjectTypeCodeRole", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

		{
			int count = getDomChildCount(0, null,
					"ParticipantObjectDataLifeCycle");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null,
						"ParticipantObjectDataLifeCycle", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

		{
			int count = getDomChildCount(0, null, "ParticipantObjectSensitivity");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "ParticipantObjectSensitivity", i);
				internalAdjustPrefix(tmpNode, false);
			}
		}

		{
			// From here on, lookups use kind 1 and internalAdjustPrefix gets true, unlike the
			// blocks above.
			int count = getDomChildCount(1, null, "ParticipantObjectIDTypeCode");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "ParticipantObjectIDTypeCode",
						i);
				internalAdjustPrefix(tmpNode, true);
				// The element has complex content, so after its own prefix is adjusted, its
				// children are adjusted through a wrapper on the same node.
				new CodedValueType(tmpNode).adjustPrefix();
			}
		}

		{
			int count = getDomChildCount(1, null, "ParticipantObjectName");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "ParticipantObjectName", i);
				// Unlike the IDTypeCode, Detail and Description blocks, this one does not descend:
				// the value is read as text, so there is no nested wrapper to recurse into.
				internalAdjustPrefix(tmpNode, true);
			}
		}

		{
			int count = getDomChildCount(1, null, "ParticipantObjectQuery");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "ParticipantObjectQuery", i);
				// Same as the Name block above: the text value is adjusted here with no nested
				// pass.
				internalAdjustPrefix(tmpNode, true);
			}
		}

		{
			int count = getDomChildCount(1, null, "ParticipantObjectDetail");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "ParticipantObjectDetail", i);
				internalAdjustPrefix(tmpNode, true);
				// A Detail can repeat without limit, and each one is descended into separately
				// through its own TypeValuePairType2 wrapper.
				new TypeValuePairType2(tmpNode).adjustPrefix();
			}
		}

		{
			int count = getDomChildCount(1, null, "ParticipantObjectDescription");
			for (int i = 0; i < count; i++) {
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "ParticipantObjectDescription", i);
				internalAdjustPrefix(tmpNode, true);
				// The same nested pass as for Detail, this time through
				// ParticipantObjectDescriptionType.
				new ParticipantObjectDescriptionType(tmpNode).adjustPrefix();
			}
		}

	}

	// Get the minimum number of ParticipantObjectID.
	public int getParticipantObjectIDMinCount() {
		// This minimum and the matching maximum of 1 are only reported to callers. The add and
		// insert methods below never check them, so a node can end up holding zero or several IDs.
		return 1;
	}

	// Get the maximum number of ParticipantObjectID.
	public int getParticipantObjectIDMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectID.
	public int getParticipantObjectIDCount() {
		return getDomChildCount(0, null, "ParticipantObjectID");
	}

	// Determine if ParticipantObjectID exists.
	public boolean hasParticipantObjectID() {
		return hasDomChild(0, null, "ParticipantObjectID");
	}

	// Get ParticipantObjectID at index.
	public SchemaString getParticipantObjectIDAt(int index) throws Exception {
		// Reads the text of the index-th ParticipantObjectID. What happens for an index out of
		// range depends on getDomChildAt and getDomNodeValue, not on this method.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null,
				"ParticipantObjectID", index)));
	}

	/**
	 * Cursor style iteration: begin with this node, move on with getAdvanced...Cursor, and stop
	 * once it returns null.
	 */
	public org.w3c.dom.Node getStartingParticipantObjectIDCursor()
			throws Exception {
		return getDomFirstChild(0, null, "ParticipantObjectID");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectIDCursor(
			org.w3c.dom.Node curNode) throws Exception {
		// curNode should be a node that came from this same cursor pair for this name, so that the
		// next child is looked up under the same name and kind.
		return getDomNextChild(0, null, "ParticipantObjectID", curNode);
	}

	public SchemaString getParticipantObjectIDValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		// A null cursor means iteration has already run past the last child. It is reported as
		// XmlException rather than being passed to getDomNodeValue.
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new SchemaString(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectID at 0.
	public SchemaString getParticipantObjectID() throws Exception {
		// Takes the first occurrence only. Any later duplicates are ignored by this getter.
		return getParticipantObjectIDAt(0);
	}

	// Remove ParticipantObjectID at index.
	public void removeParticipantObjectIDAt(int index) {
		removeDomChildAt(0, null, "ParticipantObjectID", index);
	}

	// Remove all ParticipantObjectID.
	public void removeParticipantObjectID() {
		// Always removes index 0 and asks hasParticipantObjectID again after every removal.
		// Indexes shift down after each delete, so a loop over a rising index would skip every
		// second child. The loop ends once none is left, so calling it with no children does
		// nothing.
		while (hasParticipantObjectID()) {
			removeParticipantObjectIDAt(0);
		}
	}

	// Add one ParticipantObjectID to last.
	public void addParticipantObjectID(SchemaString value) {
		// The value is stored as text through toString, so a null value fails here before any
		// child is appended.
		appendDomChild(0, null, "ParticipantObjectID", value.toString());
	}

	// Add one ParticipantObjectID to last with a schema string.
	public void addParticipantObjectID(String value) throws Exception {
		// Going through SchemaString first means the String overload stores the same text form as
		// the typed overload.
		addParticipantObjectID(new SchemaString(value));
	}

	// Insert one ParticipantObjectID before index.
	public void insertParticipantObjectIDAt(SchemaString value, int index) {
		// The new child is placed before the one currently at index, which shifts that child and
		// every later one up by one.
		insertDomChildAt(0, null, "ParticipantObjectID", index, value.toString());
	}

	// Insert one ParticipantObjectID before index with a schema string.
	public void insertParticipantObjectIDAt(String value, int index)
			throws Exception {
		insertParticipantObjectIDAt(new SchemaString(value), index);
	}

	// Replace one ParticipantObjectID at index.
	public void replaceParticipantObjectIDAt(SchemaString value, int index) {
		// Overwrites the text of an existing child, so the child count stays the same.
		replaceDomChildAt(0, null, "ParticipantObjectID", index, value.toString());
	}

	// Replace one ParticipantObjectID at index with a schema string.
	public void replaceParticipantObjectIDAt(String value, int index)
			throws Exception {
		replaceParticipantObjectIDAt(new SchemaString(value), index);
	}

	// Construct an empty ParticipantObjectIdentification type.
	public ParticipantObjectIdentificationType() {
	}

	// Copy-constructor for ParticipantObjectIdentification type.
	public ParticipantObjectIdentificationType(
			final ParticipantObjectIdentificationType node) {
		// Delegates to Node's copy constructor. Whether the underlying DOM node is shared or
		// duplicated is decided there.
		super(node);
	}

	// Construct ParticipantObjectIdentification type from a DOM node.
	public ParticipantObjectIdentificationType(org.w3c.dom.Node participant) {
		// Wraps an existing node. Every accessor in this class reads and writes that node's
		// children directly.
		super(participant);
	}

	/**
	 * Builds the wrapper over a Document instead of over a single element.
	 */
	public ParticipantObjectIdentificationType(Document doc) {
		super(doc);
	}

	// Get the minimum number of ParticipantObjectTypeCode.
	public int getParticipantObjectTypeCodeMinCount() {
		// Optional element: a minimum of 0 and a maximum of 1. The max of 1 is only reported and
		// is not enforced by add or insert.
		return 0;
	}

	// Get the maximum number of ParticipantObjectTypeCode.
	public int getParticipantObjectTypeCodeMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectTypeCode.
	public int getParticipantObjectTypeCodeCount() {
		return getDomChildCount(0, null, "ParticipantObjectTypeCode");
	}

	// Determine if ParticipantObjectTypeCode exists.
	public boolean hasParticipantObjectTypeCode() {
		return hasDomChild(0, null, "ParticipantObjectTypeCode");
	}

	// Get ParticipantObjectTypeCode at index.
	public ParticipantObjectTypeCodeType getParticipantObjectTypeCodeAt(
			int index) throws Exception {
		// The text value is parsed into ParticipantObjectTypeCodeType. Reading it therefore goes
		// through that type's own constructor, which may throw on text it does not accept.
		return new ParticipantObjectTypeCodeType(getDomNodeValue(getDomChildAt(
				0, null, "ParticipantObjectTypeCode", index)));
	}

	public org.w3c.dom.Node getStartingParticipantObjectTypeCodeCursor()
			throws Exception {
		return getDomFirstChild(0, null, "ParticipantObjectTypeCode");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectTypeCodeCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "ParticipantObjectTypeCode", curNode);
	}

	public ParticipantObjectTypeCodeType getParticipantObjectTypeCodeValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		// Same guard as for ParticipantObjectID: a null cursor means past the end.
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new ParticipantObjectTypeCodeType(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectTypeCode at 0.
	public ParticipantObjectTypeCodeType getParticipantObjectTypeCode()
			throws Exception {
		return getParticipantObjectTypeCodeAt(0);
	}

	// Remove ParticipantObjectTypeCode at index.
	public void removeParticipantObjectTypeCodeAt(int index) {
		removeDomChildAt(0, null, "ParticipantObjectTypeCode", index);
	}

	// Remove all ParticipantObjectTypeCode.
	public void removeParticipantObjectTypeCode() {
		// Removes from index 0 repeatedly so that the index shift after each delete cannot skip a
		// child.
		while (hasParticipantObjectTypeCode()) {
			removeParticipantObjectTypeCodeAt(0);
		}
	}

	// Add one ParticipantObjectTypeCode to last.
	public void addParticipantObjectTypeCode(ParticipantObjectTypeCodeType value) {
		// Stored as text via toString, which matches how getParticipantObjectTypeCodeAt reads it
		// back by parsing the text.
		appendDomChild(0, null, "ParticipantObjectTypeCode", value.toString());
	}

	// Add one ParticipantObjectTypeCode to last with a schema string.
	public void addParticipantObjectTypeCode(String value) throws Exception {
		// The String overload declares Exception because ParticipantObjectTypeCodeType
		// construction may reject the text.
		addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType(value));
	}

	// Insert one ParticipantObjectTypeCode before index.
	public void insertParticipantObjectTypeCodeAt(
			ParticipantObjectTypeCodeType value, int index) {
		insertDomChildAt(0, null, "ParticipantObjectTypeCode", index,
				value.toString());
	}

	// Insert one ParticipantObjectTypeCode before index with a schema string.
	public void insertParticipantObjectTypeCodeAt(String value, int index)
			throws Exception {
		insertParticipantObjectTypeCodeAt(new ParticipantObjectTypeCodeType(
				value), index);
	}

	// Replace one ParticipantObjectTypeCode at index.
	public void replaceParticipantObjectTypeCodeAt(
			ParticipantObjectTypeCodeType value, int index) {
		replaceDomChildAt(0, null, "ParticipantObjectTypeCode", index,
				value.toString());
	}

	// Replace one ParticipantObjectTypeCode at index with a schema string.
	public void replaceParticipantObjectTypeCodeAt(String value, int index)
			throws Exception {
		replaceParticipantObjectTypeCodeAt(new ParticipantObjectTypeCodeType(
				value), index);
	}

	// Get the minimum number of ParticipantObjectTypeCodeRole.
	public int getParticipantObjectTypeCodeRoleMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectTypeCodeRole.
	public int getParticipantObjectTypeCodeRoleMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectTypeCodeRole.
	public int getParticipantObjectTypeCodeRoleCount() {
		return getDomChildCount(0, null, "ParticipantObjectTypeCodeRole");
	}

	// Determine if ParticipantObjectTypeCodeRole exists.
	public boolean hasParticipantObjectTypeCodeRole() {
		return hasDomChild(0, null, "ParticipantObjectTypeCodeRole");
	}

	// Get ParticipantObjectTypeCodeRole at index.
	public ParticipantObjectTypeCodeRoleType getParticipantObjectTypeCodeRoleAt(
			int index) throws Exception {
		// As with TypeCode, the value is text that is parsed into its typed wrapper.
		return new ParticipantObjectTypeCodeRoleType(getDomNodeValue(
				getDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index)));
	}

	public org.w3c.dom.Node getStartingParticipantObjectTypeCodeRoleCursor()
			throws Exception {
		return getDomFirstChild(0, null, "ParticipantObjectTypeCodeRole");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectTypeCodeRoleCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "ParticipantObjectTypeCodeRole", curNode);
	}

	public ParticipantObjectTypeCodeRoleType getParticipantObjectTypeCodeRoleValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new ParticipantObjectTypeCodeRoleType(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectTypeCodeRole at 0.
	public ParticipantObjectTypeCodeRoleType getParticipantObjectTypeCodeRole()
			throws Exception {
		return getParticipantObjectTypeCodeRoleAt(0);
	}

	// Remove ParticipantObjectTypeCodeRole at index.
	public void removeParticipantObjectTypeCodeRoleAt(int index) {
		removeDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index);
	}

	// Remove all ParticipantObjectTypeCodeRole.
	public void removeParticipantObjectTypeCodeRole() {
		// Removes from index 0 repeatedly for the same index-shift reason as the other remove-all
		// loops.
		while (hasParticipantObjectTypeCodeRole()) {
			removeParticipantObjectTypeCodeRoleAt(0);
		}
	}

	// Add one ParticipantObjectTypeCodeRole to last.
	public void addParticipantObjectTypeCodeRole(ParticipantObjectTypeCodeRoleType value) {
		// Stored as text via toString.
		appendDomChild(0, null, "ParticipantObjectTypeCodeRole", value.toString());
	}

	// Add one ParticipantObjectTypeCodeRole to last with a schema string.
	public void addParticipantObjectTypeCodeRole(String value) throws Exception {
		addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType(value));
	}

	// Insert one ParticipantObjectTypeCodeRole before index.
	public void insertParticipantObjectTypeCodeRoleAt(
			ParticipantObjectTypeCodeRoleType value, int index) {
		insertDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index,
				value.toString());
	}

	// Insert one ParticipantObjectTypeCodeRole before index with a schema string.
	public void insertParticipantObjectTypeCodeRoleAt(String value, int index)
			throws Exception {
		insertParticipantObjectTypeCodeRoleAt(new ParticipantObjectTypeCodeRoleType(
				value), index);
	}

	// Replace one ParticipantObjectTypeCodeRole at index.
	public void replaceParticipantObjectTypeCodeRoleAt(
			ParticipantObjectTypeCodeRoleType value, int index) {
		replaceDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index,
				value.toString());
	}

	// Replace one ParticipantObjectTypeCodeRole at index with a schema string.
	public void replaceParticipantObjectTypeCodeRoleAt(String value, int index)
			throws Exception {
		replaceParticipantObjectTypeCodeRoleAt(new ParticipantObjectTypeCodeRoleType(
				value), index);
	}

	// Get the minimum number of ParticipantObjectDataLifeCycle.
	public int getParticipantObjectDataLifeCycleMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectDataLifeCycle.
	public int getParticipantObjectDataLifeCycleMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectDataLifeCycle.
	public int getParticipantObjectDataLifeCycleCount() {
		return getDomChildCount(0, null, "ParticipantObjectDataLifeCycle");
	}

	// Determine if ParticipantObjectDataLifeCycle exists.
	public boolean hasParticipantObjectDataLifeCycle() {
		return hasDomChild(0, null, "ParticipantObjectDataLifeCycle");
	}

	// Get ParticipantObjectDataLifeCycle at index.
	public ParticipantObjectDataLifeCycleType getParticipantObjectDataLifeCycleAt(
			int index) throws Exception {
		// As with TypeCode, the value is text that is parsed into its typed wrapper.
		return new ParticipantObjectDataLifeCycleType(getDomNodeValue(
				getDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index)));
	}

	public org.w3c.dom.Node getStartingParticipantObjectDataLifeCycleCursor()
			throws Exception {
		return getDomFirstChild(0, null, "ParticipantObjectDataLifeCycle");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectDataLifeCycleCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "ParticipantObjectDataLifeCycle", curNode);
	}

	public ParticipantObjectDataLifeCycleType getParticipantObjectDataLifeCycleValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new ParticipantObjectDataLifeCycleType(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectDataLifeCycle at 0.
	public ParticipantObjectDataLifeCycleType getParticipantObjectDataLifeCycle()
			throws Exception {
		return getParticipantObjectDataLifeCycleAt(0);
	}

	// Remove ParticipantObjectDataLifeCycle at index.
	public void removeParticipantObjectDataLifeCycleAt(int index) {
		removeDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index);
	}

	// Remove all ParticipantObjectDataLifeCycle.
	public void removeParticipantObjectDataLifeCycle() {
		// Removes from index 0 repeatedly for the same index-shift reason as the other remove-all
		// loops.
		while (hasParticipantObjectDataLifeCycle()) {
			removeParticipantObjectDataLifeCycleAt(0);
		}
	}

	// Add one ParticipantObjectDataLifeCycle to last.
	public void addParticipantObjectDataLifeCycle(
			ParticipantObjectDataLifeCycleType value) {
		// Stored as text via toString.
		appendDomChild(0, null, "ParticipantObjectDataLifeCycle", value.toString());
	}

	// Add one ParticipantObjectDataLifeCycle to last with a schema string.
	public void addParticipantObjectDataLifeCycle(String value)
			throws Exception {
		addParticipantObjectDataLifeCycle(new ParticipantObjectDataLifeCycleType(
				value));
	}

	// Insert one ParticipantObjectDataLifeCycle before index.
	public void insertParticipantObjectDataLifeCycleAt(
			ParticipantObjectDataLifeCycleType value, int index) {
		insertDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index,
				value.toString());
	}

	// Insert one ParticipantObjectDataLifeCycle before index with a schema
	// string.
	public void insertParticipantObjectDataLifeCycleAt(String value, int index)
			throws Exception {
		insertParticipantObjectDataLifeCycleAt(
				new ParticipantObjectDataLifeCycleType(value), index);
	}

	// Replace one ParticipantObjectDataLifeCycle at index.
	public void replaceParticipantObjectDataLifeCycleAt(
			ParticipantObjectDataLifeCycleType value, int index) {
		replaceDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index,
				value.toString());
	}

	// Replace one ParticipantObjectDataLifeCycle at index with a schema string.
	public void replaceParticipantObjectDataLifeCycleAt(String value, int index)
			throws Exception {
		replaceParticipantObjectDataLifeCycleAt(
				new ParticipantObjectDataLifeCycleType(value), index);
	}

	// Get the minimum number of ParticipantObjectSensitivity.
	public int getParticipantObjectSensitivityMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectSensitivity.
	public int getParticipantObjectSensitivityMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectSensitivity.
	public int getParticipantObjectSensitivityCount() {
		return getDomChildCount(0, null, "ParticipantObjectSensitivity");
	}

	// Determine if ParticipantObjectSensitivity exists.
	public boolean hasParticipantObjectSensitivity() {
		return hasDomChild(0, null, "ParticipantObjectSensitivity");
	}

	// Get ParticipantObjectSensitivity at index.
	public SchemaString getParticipantObjectSensitivityAt(int index) throws Exception {
		// A plain text value, read the same way as ParticipantObjectID.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null,
				"ParticipantObjectSensitivity", index)));
	}

	public org.w3c.dom.Node getStartingParticipantObjectSensitivityCursor()
			throws Exception {
		return getDomFirstChild(0, null, "ParticipantObjectSensitivity");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectSensitivityCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "ParticipantObjectSensitivity", curNode);
	}

	public SchemaString getParticipantObjectSensitivityValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new SchemaString(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectSensitivity at 0.
	public SchemaString getParticipantObjectSensitivity() throws Exception {
		return getParticipantObjectSensitivityAt(0);
	}

	// Remove ParticipantObjectSensitivity at index.
	public void removeParticipantObjectSensitivityAt(int index) {
		removeDomChildAt(0, null, "ParticipantObjectSensitivity", index);
	}

	// Remove all ParticipantObjectSensitivity.
	public void removeParticipantObjectSensitivity() {
		// Removes from index 0 repeatedly for the same index-shift reason as the other remove-all
		// loops.
		while (hasParticipantObjectSensitivity()) {
			removeParticipantObjectSensitivityAt(0);
		}
	}

	// Add one ParticipantObjectSensitivity to last.
	public void addParticipantObjectSensitivity(SchemaString value) {
		appendDomChild(0, null, "ParticipantObjectSensitivity", value.toString());
	}

	// Add one ParticipantObjectSensitivity to last with a schema string.
	public void addParticipantObjectSensitivity(String value) throws Exception {
		addParticipantObjectSensitivity(new SchemaString(value));
	}

	// Insert one ParticipantObjectSensitivity before index.
	public void insertParticipantObjectSensitivityAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "ParticipantObjectSensitivity", index,
				value.toString());
	}

	// Insert one ParticipantObjectSensitivity before index with a schema
	// string.
	public void insertParticipantObjectSensitivityAt(String value, int index)
			throws Exception {
		insertParticipantObjectSensitivityAt(new SchemaString(value), index);
	}

	// Replace one ParticipantObjectSensitivity at index.
	public void replaceParticipantObjectSensitivityAt(SchemaString value,
			int index) {
		replaceDomChildAt(0, null, "ParticipantObjectSensitivity", index,
				value.toString());
	}

	// Replace one ParticipantObjectSensitivity at index with a schema string.
	public void replaceParticipantObjectSensitivityAt(String value, int index)
			throws Exception {
		replaceParticipantObjectSensitivityAt(new SchemaString(value), index);
	}

	// Get the minimum number of ParticipantObjectIDTypeCode.
	public int getParticipantObjectIDTypeCodeMinCount() {
		// Reported as required, with exactly one allowed, but nothing here enforces either limit.
		return 1;
	}

	// Get the maximum number of ParticipantObjectIDTypeCode.
	public int getParticipantObjectIDTypeCodeMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectIDTypeCode.
	public int getParticipantObjectIDTypeCodeCount() {
		return getDomChildCount(1, null, "ParticipantObjectIDTypeCode");
	}

	// Determine if ParticipantObjectIDTypeCode exists.
	public boolean hasParticipantObjectIDTypeCode() {
		return hasDomChild(1, null, "ParticipantObjectIDTypeCode");
	}

	// Get ParticipantObjectIDTypeCode at index.
	public CodedValueType getParticipantObjectIDTypeCodeAt(
			int index) throws Exception {
		// Unlike the text-valued children, this returns a wrapper over the child node itself.
		// Changes made through the returned object therefore change this document.
		return new CodedValueType(getDomChildAt(1, null,
				"ParticipantObjectIDTypeCode", index));
	}

	public org.w3c.dom.Node getStartingParticipantObjectIDTypeCodeCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ParticipantObjectIDTypeCode");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectIDTypeCodeCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ParticipantObjectIDTypeCode", curNode);
	}

	public CodedValueType getParticipantObjectIDTypeCodeValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		// Wraps the cursor node directly instead of copying its text.
		return new CodedValueType(curNode);
	}

	// Get ParticipantObjectIDTypeCode at 0.
	public CodedValueType getParticipantObjectIDTypeCode()
			throws Exception {
		return getParticipantObjectIDTypeCodeAt(0);
	}

	// Remove ParticipantObjectIDTypeCode at index.
	public void removeParticipantObjectIDTypeCodeAt(int index) {
		removeDomChildAt(1, null, "ParticipantObjectIDTypeCode", index);
	}

	// Remove all ParticipantObjectIDTypeCode.
	public void removeParticipantObjectIDTypeCode() {
		while (hasParticipantObjectIDTypeCode()) {
			// Removes from index 0 repeatedly for the same index-shift reason as the other
			// remove-all loops.
			removeParticipantObjectIDTypeCodeAt(0);
		}
	}

	// Add one ParticipantObjectIDTypeCode to last.
	public void addParticipantObjectIDTypeCode(
			CodedValueType value) {
		// Complex children are attached as elements built from value, not as text. That is why
		// there is no String overload for this name.
		appendDomElement(null, "ParticipantObjectIDTypeCode", value);
	}

	// Insert one ParticipantObjectIDTypeCode before index.
	public void insertParticipantObjectIDTypeCodeAt(
			CodedValueType value, int index) {
		// The element is inserted before the child at index, which shifts later children up.
		insertDomElementAt(null, "ParticipantObjectIDTypeCode", index, value);
	}

	// Replace one ParticipantObjectIDTypeCode at index.
	public void replaceParticipantObjectIDTypeCodeAt(
			CodedValueType value, int index) {
		// Replaces the whole element at index, not just its text.
		replaceDomElementAt(null, "ParticipantObjectIDTypeCode", index, value);
	}

	// Get the minimum number of ParticipantObjectName.
	public int getParticipantObjectNameMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectName.
	public int getParticipantObjectNameMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectName.
	public int getParticipantObjectNameCount() {
		// The first of the kind 1 names. Its value is text, like the kind 0 names.
		return getDomChildCount(1, null, "ParticipantObjectName");
	}

	// Determine if ParticipantObjectName exists.
	public boolean hasParticipantObjectName() {
		return hasDomChild(1, null, "ParticipantObjectName");
	}

	// Get ParticipantObjectName at index.
	public SchemaString getParticipantObjectNameAt(int index)
			throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(1, null,
				"ParticipantObjectName", index)));
	}

	public org.w3c.dom.Node getStartingParticipantObjectNameCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ParticipantObjectName");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectNameCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ParticipantObjectName", curNode);
	}

	public SchemaString getParticipantObjectNameValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new SchemaString(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectName at 0.
	public SchemaString getParticipantObjectName() throws Exception {
		return getParticipantObjectNameAt(0);
	}

	// Remove ParticipantObjectName at index.
	public void removeParticipantObjectNameAt(int index) {
		removeDomChildAt(1, null, "ParticipantObjectName", index);
	}

	// Remove all ParticipantObjectName.
	public void removeParticipantObjectName() {
		while (hasParticipantObjectName()) {
			// Removes from index 0 repeatedly for the same index-shift reason as the other
			// remove-all loops.
			removeParticipantObjectNameAt(0);
		}
	}

	// Add one ParticipantObjectName to last.
	public void addParticipantObjectName(SchemaString value) {
		// Stored as text via toString.
		appendDomChild(1, null, "ParticipantObjectName", value.toString());
	}

	// Add one ParticipantObjectName to last with a schema string.
	public void addParticipantObjectName(String value) throws Exception {
		addParticipantObjectName(new SchemaString(value));
	}

	// Insert one ParticipantObjectName before index.
	public void insertParticipantObjectNameAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "ParticipantObjectName", index, value.toString());
	}

	// Insert one ParticipantObjectName before index with a schema string.
	public void insertParticipantObjectNameAt(String value, int index)
			throws Exception {
		insertParticipantObjectNameAt(new SchemaString(value), index);
	}

	// Replace one ParticipantObjectName at index.
	public void replaceParticipantObjectNameAt(SchemaString value,
			int index) {
		replaceDomChildAt(1, null, "ParticipantObjectName", index, value.toString());
	}

	// Replace one ParticipantObjectName at index with a schema string.
	public void replaceParticipantObjectNameAt(String value, int index)
			throws Exception {
		replaceParticipantObjectNameAt(new SchemaString(value), index);
	}

	// Get the minimum number of ParticipantObjectQuery.
	public int getParticipantObjectQueryMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectQuery.
	public int getParticipantObjectQueryMaxCount() {
		return 1;
	}

	// Get the number of ParticipantObjectQuery.
	public int getParticipantObjectQueryCount() {
		return getDomChildCount(1, null, "ParticipantObjectQuery");
	}

	// Determine if ParticipantObjectQuery exists.
	public boolean hasParticipantObjectQuery() {
		return hasDomChild(1, null, "ParticipantObjectQuery");
	}

	// Get ParticipantObjectQuery at index.
	public SchemaBase64Binary getParticipantObjectQueryAt(int index)
			throws Exception {
		// The stored text is read as base64 through SchemaBase64Binary, so text that is not valid
		// base64 may fail at this point.
		return new SchemaBase64Binary(getDomNodeValue(getDomChildAt(1, null,
				"ParticipantObjectQuery", index)));
	}

	public org.w3c.dom.Node getStartingParticipantObjectQueryCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ParticipantObjectQuery");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectQueryCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ParticipantObjectQuery", curNode);
	}

	public SchemaBase64Binary getParticipantObjectQueryValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		return new SchemaBase64Binary(getDomNodeValue(curNode));
	}

	// Get ParticipantObjectQuery at 0.
	public SchemaBase64Binary getParticipantObjectQuery() throws Exception {
		return getParticipantObjectQueryAt(0);
	}

	// Remove ParticipantObjectQuery at index.
	public void removeParticipantObjectQueryAt(int index) {
		removeDomChildAt(1, null, "ParticipantObjectQuery", index);
	}

	// Remove all ParticipantObjectQuery.
	public void removeParticipantObjectQuery() {
		while (hasParticipantObjectQuery()) {
			// Removes from index 0 repeatedly for the same index-shift reason as the other
			// remove-all loops.
			removeParticipantObjectQueryAt(0);
		}
	}

	// Add one ParticipantObjectQuery to last.
	public void addParticipantObjectQuery(SchemaBase64Binary value) {
		// Written using the base64 text form that toString produces, which is what
		// getParticipantObjectQueryAt reads back.
		appendDomChild(1, null, "ParticipantObjectQuery", value.toString());
	}

	// Add one ParticipantObjectQuery to last with a schema string.
	public void addParticipantObjectQuery(String value) throws Exception {
		// The String overload takes base64 text and builds the binary wrapper from it, not from
		// raw bytes.
		addParticipantObjectQuery(new SchemaBase64Binary(value));
	}

	// Insert one ParticipantObjectQuery before index.
	public void insertParticipantObjectQueryAt(SchemaBase64Binary value,
			int index) {
		insertDomChildAt(1, null, "ParticipantObjectQuery", index, value.toString());
	}

	// Insert one ParticipantObjectQuery before index with a schema string.
	public void insertParticipantObjectQueryAt(String value, int index)
			throws Exception {
		insertParticipantObjectQueryAt(new SchemaBase64Binary(value), index);
	}

	// Replace one ParticipantObjectQuery at index.
	public void replaceParticipantObjectQueryAt(SchemaBase64Binary value,
			int index) {
		replaceDomChildAt(1, null, "ParticipantObjectQuery", index, value.toString());
	}

	// Replace one ParticipantObjectQuery at index with a schema string.
	public void replaceParticipantObjectQueryAt(String value, int index)
			throws Exception {
		replaceParticipantObjectQueryAt(new SchemaBase64Binary(value), index);
	}

	// Get the minimum number of ParticipantObjectDetail.
	public int getParticipantObjectDetailMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectDetail.
	public int getParticipantObjectDetailMaxCount() {
		// Integer.MAX_VALUE marks this name as unbounded. Counts are ints, so this is the largest
		// count that can be reported anyway.
		return Integer.MAX_VALUE;
	}

	// Get the number of ParticipantObjectDetail.
	public int getParticipantObjectDetailCount() {
		return getDomChildCount(1, null, "ParticipantObjectDetail");
	}

	// Determine if ParticipantObjectDetail exists.
	public boolean hasParticipantObjectDetail() {
		return hasDomChild(1, null, "ParticipantObjectDetail");
	}

	// Get ParticipantObjectDetail at index.
	public TypeValuePairType2 getParticipantObjectDetailAt(int index)
			throws Exception {
		// Returns a live wrapper over the child node, so edits made through it change this
		// document.
		return new TypeValuePairType2(getDomChildAt(1, null,
				"ParticipantObjectDetail", index));
	}

	public org.w3c.dom.Node getStartingParticipantObjectDetailCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ParticipantObjectDetail");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectDetailCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ParticipantObjectDetail", curNode);
	}

	public TypeValuePairType2 getParticipantObjectDetailValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		// Wraps the cursor node directly.
		return new TypeValuePairType2(curNode);
	}

	// Get ParticipantObjectDetail at 0.
	public TypeValuePairType2 getParticipantObjectDetail() throws Exception {
		return getParticipantObjectDetailAt(0);
	}

	// Remove ParticipantObjectDetail at index.
	public void removeParticipantObjectDetailAt(int index) {
		removeDomChildAt(1, null, "ParticipantObjectDetail", index);
	}

	// Remove all ParticipantObjectDetail.
	public void removeParticipantObjectDetail() {
		while (hasParticipantObjectDetail()) {
			// Removes from index 0 repeatedly for the same index-shift reason as the other
			// remove-all loops.
			removeParticipantObjectDetailAt(0);
		}
	}

	// Add one ParticipantObjectDetail to last.
	public void addParticipantObjectDetail(TypeValuePairType2 value) {
		// Appended as an element, not as text, because TypeValuePairType2 wraps a node.
		appendDomElement(null, "ParticipantObjectDetail", value);
	}

	// Insert one ParticipantObjectDetail before index.
	public void insertParticipantObjectDetailAt(TypeValuePairType2 value,
			int index) {
		insertDomElementAt(null, "ParticipantObjectDetail", index, value);
	}

	// Replace one ParticipantObjectDetail at index.
	public void replaceParticipantObjectDetailAt(TypeValuePairType2 value,
			int index) {
		replaceDomElementAt(null, "ParticipantObjectDetail", index, value);
	}

	// Get the minimum number of ParticipantObjectDescription.
	public int getParticipantObjectDescriptionMinCount() {
		return 0;
	}

	// Get the maximum number of ParticipantObjectDescription.
	public int getParticipantObjectDescriptionMaxCount() {
		// Unbounded, in the same way as ParticipantObjectDetail.
		return Integer.MAX_VALUE;
	}

	// Get the number of ParticipantObjectDescription.
	public int getParticipantObjectDescriptionCount() {
		return getDomChildCount(1, null, "ParticipantObjectDescription");
	}

	// Determine if ParticipantObjectDescription exists.
	public boolean hasParticipantObjectDescription() {
		return hasDomChild(1, null, "ParticipantObjectDescription");
	}

	// Get ParticipantObjectDescription at index.
	public ParticipantObjectDescriptionType getParticipantObjectDescriptionAt(
			int index) throws Exception {
		// Returns a live wrapper over the child node, so edits made through it change this
		// document.
		return new ParticipantObjectDescriptionType(getDomChildAt(1, null,
				"ParticipantObjectDescription", index));
	}

	public org.w3c.dom.Node getStartingParticipantObjectDescriptionCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ParticipantObjectDescription");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectDescriptionCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ParticipantObjectDescription", curNode);
	}

	public ParticipantObjectDescriptionType getParticipantObjectDescriptionValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null) {
			throw (new XmlException("Out of range"));
		}
		// Wraps the cursor node directly.
		return new ParticipantObjectDescriptionType(curNode);
	}

	// Get ParticipantObjectDescription at 0.
	public ParticipantObjectDescriptionType getParticipantObjectDescription()
			throws Exception {
		return getParticipantObjectDescriptionAt(0);
	}

	// Remove ParticipantObjectDescription at index.
	public void removeParticipantObjectDescriptionAt(int index) {
		removeDomChildAt(1, null, "ParticipantObjectDescription", index);
	}

	// Remove all ParticipantObjectDescription.
	public void removeParticipantObjectDescription() {
		while (hasParticipantObjectDescription()) {
			// Removes from index 0 repeatedly for the same index-shift reason as the other
			// remove-all loops.
			removeParticipantObjectDescriptionAt(0);
		}
	}

	// Add one ParticipantObjectDescription to last.
	public void addParticipantObjectDescription(
			ParticipantObjectDescriptionType value) {
		// Appended as an element built from value, not as text.
		appendDomElement(null, "ParticipantObjectDescription", value);
	}

	// Insert one ParticipantObjectDescription before index.
	public void insertParticipantObjectDescriptionAt(
			ParticipantObjectDescriptionType value, int index) {
		insertDomElementAt(null, "ParticipantObjectDescription", index, value);
	}

	// Replace one ParticipantObjectDescription at index.
	public void replaceParticipantObjectDescriptionAt(
			ParticipantObjectDescriptionType value, int index) {
		replaceDomElementAt(null, "ParticipantObjectDescription", index, value);
	}
}
