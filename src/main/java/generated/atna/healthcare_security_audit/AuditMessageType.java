/*
 * Wraps an audit message DOM element and gives typed access to its four child lists:
 * EventIdentification, ActiveParticipant, AuditSourceIdentification and
 * ParticipantObjectIdentification. Each list gets the same set of members: constant occurrence
 * bounds, a live count and presence check read from the DOM, indexed and cursor-based reads that
 * wrap the child node in its own typed class, and remove, add, insert and replace methods that
 * edit the DOM through the base class helpers. This class declares no fields, so every read goes
 * back to the node held by generated.xml.Node. adjustPrefix walks all four lists and recurses into
 * each child's own adjustPrefix.
 */
package generated.atna.healthcare_security_audit;

public class AuditMessageType extends generated.xml.Node {

	/**
	 * The constructors hand an existing wrapper, a DOM node or a document to the base class; the
	 * no-argument form leaves the base class to its own defaults.
	 */
	public AuditMessageType() { }

	public AuditMessageType(AuditMessageType node) { super(node); }

	public AuditMessageType(org.w3c.dom.Node node) { super(node); }

	public AuditMessageType(org.w3c.dom.Document doc) { super(doc); }

	/**
	 * Works through the whole subtree: each child is first passed to internalAdjustPrefix, then
	 * wrapped in its typed class so that class handles its own children, giving a depth-first
	 * pass. The four lists are processed one after another, so the visiting order is grouped by
	 * element name, not by position in the document.
	 */
	@Override
	public void adjustPrefix() {
		// The count is taken once before the loop and used as the bound for the indexed lookups
		// that follow.
		int count = getDomChildCount(1, null, "EventIdentification");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, null,
					"EventIdentification", i);
			internalAdjustPrefix(tmpNode, true);
			new generated.atna.healthcare_security_audit.EventIdentificationType(
					tmpNode).adjustPrefix();
		}
		// count is reassigned before each loop, so no value carries over from the previous list.
		count = getDomChildCount(1, null, "ActiveParticipant");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, null,
					"ActiveParticipant", i);
			internalAdjustPrefix(tmpNode, true);
			new generated.atna.healthcare_security_audit.ActiveParticipantType2(
					tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "AuditSourceIdentification");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, null,
					"AuditSourceIdentification", i);
			internalAdjustPrefix(tmpNode, true);
			new generated.atna.healthcare_security_audit.AuditSourceIdentificationType(
					tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "ParticipantObjectIdentification");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, null,
					"ParticipantObjectIdentification", i);
			internalAdjustPrefix(tmpNode, true);
			new generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType(
					tmpNode).adjustPrefix();
		}
	}

	/**
	 * Exactly one EventIdentification is expected. These bounds are constants, and nothing in this
	 * class consults them when adding, inserting or removing, so callers must keep the count in
	 * range themselves.
	 */
	public int getEventIdentificationMinCount() { return 1; }

	public int getEventIdentificationMaxCount() { return 1; }

	/**
	 * Counts the matching children on every call, so the result changes as soon as an add or
	 * remove edits the DOM.
	 */
	public int getEventIdentificationCount() {
		return getDomChildCount(1, null, "EventIdentification");
	}

	public boolean hasEventIdentification() {
		return hasDomChild(1, null, "EventIdentification");
	}

	/**
	 * Wraps the index-th EventIdentification child, counting from 0, in its typed class; what
	 * happens for an index past the end is decided by getDomChildAt.
	 */
	public generated.atna.healthcare_security_audit.EventIdentificationType getEventIdentificationAt(
			int index) throws Exception {
		return new generated.atna.healthcare_security_audit.EventIdentificationType(
				getDomChildAt(1, null, "EventIdentification", index));
	}

	/**
	 * Cursor iteration starts here: read each node with getEventIdentificationValueAtCursor, then
	 * pass the same node to getAdvancedEventIdentificationCursor to move to the next sibling of
	 * that name.
	 */
	public org.w3c.dom.Node getStartingEventIdentificationCursor()
			throws Exception {
		return getDomFirstChild(1, null, "EventIdentification");
	}

	public org.w3c.dom.Node getAdvancedEventIdentificationCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "EventIdentification", curNode);
	}

	public generated.atna.healthcare_security_audit.EventIdentificationType getEventIdentificationValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		// A null cursor is rejected with an XmlException rather than being wrapped.
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.atna.healthcare_security_audit.EventIdentificationType(
				curNode);
	}

	/**
	 * Shortcut for index 0, which fits the single allowed occurrence.
	 */
	public generated.atna.healthcare_security_audit.EventIdentificationType getEventIdentification()
			throws Exception {
		return getEventIdentificationAt(0);
	}

	public void removeEventIdentificationAt(int index) {
		removeDomChildAt(1, null, "EventIdentification", index);
	}

	public void removeEventIdentification() {
		// Removes index 0 until hasEventIdentification reports none left, which empties the list
		// regardless of how many were present.
		while (hasEventIdentification())
			removeEventIdentificationAt(0);
	}

	public void addEventIdentification(
			generated.atna.healthcare_security_audit.EventIdentificationType value) {
		// Appends the value's element after the existing children of this name.
		appendDomElement(null, "EventIdentification", value);
	}

	public void insertEventIdentificationAt(
			generated.atna.healthcare_security_audit.EventIdentificationType value,
			int index) {
		// Places the value at position index among the EventIdentification siblings;
		// replaceEventIdentificationAt below swaps out the one already at that position instead.
		insertDomElementAt(null, "EventIdentification", index, value);
	}

	public void replaceEventIdentificationAt(
			generated.atna.healthcare_security_audit.EventIdentificationType value,
			int index) {
		replaceDomElementAt(null, "EventIdentification", index, value);
	}

	/**
	 * At least one ActiveParticipant is expected, and Integer.MAX_VALUE stands for no upper limit.
	 */
	public int getActiveParticipantMinCount() { return 1; }

	public int getActiveParticipantMaxCount() {
		return java.lang.Integer.MAX_VALUE;
	}

	public int getActiveParticipantCount() {
		return getDomChildCount(1, null, "ActiveParticipant");
	}

	public boolean hasActiveParticipant() {
		return hasDomChild(1, null, "ActiveParticipant");
	}

	public generated.atna.healthcare_security_audit.ActiveParticipantType2 getActiveParticipantAt(
			int index) throws Exception {
		return new generated.atna.healthcare_security_audit.ActiveParticipantType2(
				getDomChildAt(1, null, "ActiveParticipant", index));
	}

	public org.w3c.dom.Node getStartingActiveParticipantCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ActiveParticipant");
	}

	public org.w3c.dom.Node getAdvancedActiveParticipantCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ActiveParticipant", curNode);
	}

	public generated.atna.healthcare_security_audit.ActiveParticipantType2 getActiveParticipantValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.atna.healthcare_security_audit.ActiveParticipantType2(
				curNode);
	}

	/**
	 * Returns only the first participant; to reach the rest, use getActiveParticipantCount with
	 * getActiveParticipantAt, for example indices 0, 1 and 2 when the count is 3.
	 */
	public generated.atna.healthcare_security_audit.ActiveParticipantType2 getActiveParticipant()
			throws Exception {
		return getActiveParticipantAt(0);
	}

	public void removeActiveParticipantAt(int index) {
		removeDomChildAt(1, null, "ActiveParticipant", index);
	}

	public void removeActiveParticipant() {
		// Removing index 0 each time works because the remaining children shift down after each
		// removal: with three present the count goes 3, 2, 1, 0 and the loop stops.
		while (hasActiveParticipant())
			removeActiveParticipantAt(0);
	}

	public void addActiveParticipant(
			generated.atna.healthcare_security_audit.ActiveParticipantType2 value) {
		appendDomElement(null, "ActiveParticipant", value);
	}

	public void insertActiveParticipantAt(
			generated.atna.healthcare_security_audit.ActiveParticipantType2 value,
			int index) {
		insertDomElementAt(null, "ActiveParticipant", index, value);
	}

	public void replaceActiveParticipantAt(
			generated.atna.healthcare_security_audit.ActiveParticipantType2 value,
			int index) {
		replaceDomElementAt(null, "ActiveParticipant", index, value);
	}

	/**
	 * AuditSourceIdentification has the same bounds as ActiveParticipant: one or more.
	 */
	public int getAuditSourceIdentificationMinCount() { return 1; }

	public int getAuditSourceIdentificationMaxCount() {
		return java.lang.Integer.MAX_VALUE;
	}

	public int getAuditSourceIdentificationCount() {
		return getDomChildCount(1, null, "AuditSourceIdentification");
	}

	public boolean hasAuditSourceIdentification() {
		return hasDomChild(1, null, "AuditSourceIdentification");
	}

	public generated.atna.healthcare_security_audit.AuditSourceIdentificationType getAuditSourceIdentificationAt(
			int index) throws Exception {
		return new generated.atna.healthcare_security_audit.AuditSourceIdentificationType(
				getDomChildAt(1, null, "AuditSourceIdentification", index));
	}

	public org.w3c.dom.Node getStartingAuditSourceIdentificationCursor()
			throws Exception {
		return getDomFirstChild(1, null, "AuditSourceIdentification");
	}

	public org.w3c.dom.Node getAdvancedAuditSourceIdentificationCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "AuditSourceIdentification", curNode);
	}

	public generated.atna.healthcare_security_audit.AuditSourceIdentificationType getAuditSourceIdentificationValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.atna.healthcare_security_audit.AuditSourceIdentificationType(
				curNode);
	}

	public generated.atna.healthcare_security_audit.AuditSourceIdentificationType getAuditSourceIdentification()
			throws Exception {
		return getAuditSourceIdentificationAt(0);
	}

	public void removeAuditSourceIdentificationAt(int index) {
		removeDomChildAt(1, null, "AuditSourceIdentification", index);
	}

	public void removeAuditSourceIdentification() {
		while (hasAuditSourceIdentification())
			removeAuditSourceIdentificationAt(0);
	}

	public void addAuditSourceIdentification(
			generated.atna.healthcare_security_audit.AuditSourceIdentificationType value) {
		appendDomElement(null, "AuditSourceIdentification", value);
	}

	public void insertAuditSourceIdentificationAt(
			generated.atna.healthcare_security_audit.AuditSourceIdentificationType value,
			int index) {
		insertDomElementAt(null, "AuditSourceIdentification", index, value);
	}

	public void replaceAuditSourceIdentificationAt(
			generated.atna.healthcare_security_audit.AuditSourceIdentificationType value,
			int index) {
		replaceDomElementAt(null, "AuditSourceIdentification", index, value);
	}

	/**
	 * ParticipantObjectIdentification is the only list here with a minimum of 0, so a message with
	 * none still meets these bounds.
	 */
	public int getParticipantObjectIdentificationMinCount() { return 0; }

	public int getParticipantObjectIdentificationMaxCount() {
		return java.lang.Integer.MAX_VALUE;
	}

	public int getParticipantObjectIdentificationCount() {
		return getDomChildCount(1, null, "ParticipantObjectIdentification");
	}

	public boolean hasParticipantObjectIdentification() {
		return hasDomChild(1, null, "ParticipantObjectIdentification");
	}

	public generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType getParticipantObjectIdentificationAt(
			int index) throws Exception {
		return new generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType(
				getDomChildAt(1, null, "ParticipantObjectIdentification", index));
	}

	public org.w3c.dom.Node getStartingParticipantObjectIdentificationCursor()
			throws Exception {
		return getDomFirstChild(1, null, "ParticipantObjectIdentification");
	}

	public org.w3c.dom.Node getAdvancedParticipantObjectIdentificationCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "ParticipantObjectIdentification",
				curNode);
	}

	public generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType getParticipantObjectIdentificationValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType(
				curNode);
	}

	/**
	 * Because this list may be empty, callers should check hasParticipantObjectIdentification
	 * before asking for the first item.
	 */
	public generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType getParticipantObjectIdentification()
			throws Exception {
		return getParticipantObjectIdentificationAt(0);
	}

	public void removeParticipantObjectIdentificationAt(int index) {
		removeDomChildAt(1, null, "ParticipantObjectIdentification", index);
	}

	public void removeParticipantObjectIdentification() {
		while (hasParticipantObjectIdentification())
			removeParticipantObjectIdentificationAt(0);
	}

	public void addParticipantObjectIdentification(
			generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType value) {
		appendDomElement(null, "ParticipantObjectIdentification", value);
	}

	public void insertParticipantObjectIdentificationAt(
			generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType value,
			int index) {
		insertDomElementAt(null, "ParticipantObjectIdentification", index,
				value);
	}

	public void replaceParticipantObjectIdentificationAt(
			generated.atna.healthcare_security_audit.ParticipantObjectIdentificationType value,
			int index) {
		replaceDomElementAt(null, "ParticipantObjectIdentification", index,
				value);
	}

}
