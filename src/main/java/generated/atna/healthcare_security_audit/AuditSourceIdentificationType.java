/*
 * Wraps an audit source identification element that has three children. AuditEnterpriseSiteID and
 * AuditSourceID hold text and are read and written as SchemaString values, while
 * AuditSourceTypeCode holds structured content wrapped in AuditSourceTypeCodeType. Text children
 * are looked up with first argument 0 to the base DOM helpers and structured ones with 1, and
 * every accessor of a given child uses the same value, so counts, reads and edits all see the same
 * nodes. The java.lang.String overloads convert their argument and forward to the SchemaString
 * ones.
 */
package generated.atna.healthcare_security_audit;

public class AuditSourceIdentificationType extends generated.xml.Node {

	public AuditSourceIdentificationType() { }

	public AuditSourceIdentificationType(AuditSourceIdentificationType node) {
		super(node);
	}

	public AuditSourceIdentificationType(org.w3c.dom.Node node) { super(node); }

	public AuditSourceIdentificationType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Text children go through internalAdjustPrefix with false and are not descended into, since
	 * no typed wrapper is built for them; AuditSourceTypeCode children get true and then run their
	 * own adjustPrefix.
	 */
	@Override
	public void adjustPrefix() {
		int count = getDomChildCount(0, null, "AuditEnterpriseSiteID");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null,
					"AuditEnterpriseSiteID", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "AuditSourceID");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "AuditSourceID",
					i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(1, null, "AuditSourceTypeCode");
		for (int i = 0; i < count; i++) {
			org.w3c.dom.Node tmpNode = getDomChildAt(1, null,
					"AuditSourceTypeCode", i);
			internalAdjustPrefix(tmpNode, true);
			new generated.atna.healthcare_security_audit.AuditSourceTypeCodeType(
					tmpNode).adjustPrefix();
		}
	}

	/**
	 * Optional, with at most one occurrence; as with the other bounds, these constants are not
	 * checked by the add, insert or remove methods.
	 */
	public int getAuditEnterpriseSiteIDMinCount() { return 0; }

	public int getAuditEnterpriseSiteIDMaxCount() { return 1; }

	public int getAuditEnterpriseSiteIDCount() {
		return getDomChildCount(0, null, "AuditEnterpriseSiteID");
	}

	public boolean hasAuditEnterpriseSiteID() {
		return hasDomChild(0, null, "AuditEnterpriseSiteID");
	}

	/**
	 * Reads the index-th child's text with getDomNodeValue and wraps it in a SchemaString, so the
	 * result holds the text as it was at call time; use replaceAuditEnterpriseSiteIDAt to change
	 * the stored value.
	 */
	public generated.types.SchemaString getAuditEnterpriseSiteIDAt(int index)
			throws Exception {
		return new generated.types.SchemaString(
				getDomNodeValue(getDomChildAt(0, null,
						"AuditEnterpriseSiteID", index)));
	}

	public org.w3c.dom.Node getStartingAuditEnterpriseSiteIDCursor()
			throws Exception {
		return getDomFirstChild(0, null, "AuditEnterpriseSiteID");
	}

	public org.w3c.dom.Node getAdvancedAuditEnterpriseSiteIDCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "AuditEnterpriseSiteID", curNode);
	}

	/**
	 * A null cursor is rejected with an XmlException before getDomNodeValue is called.
	 */
	public generated.types.SchemaString getAuditEnterpriseSiteIDValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.types.SchemaString(getDomNodeValue(curNode));
	}

	public generated.types.SchemaString getAuditEnterpriseSiteID()
			throws Exception {
		return getAuditEnterpriseSiteIDAt(0);
	}

	public void removeAuditEnterpriseSiteIDAt(int index) {
		removeDomChildAt(0, null, "AuditEnterpriseSiteID", index);
	}

	/**
	 * Keeps removing index 0 until none are left; with the maximum of one, this normally runs
	 * once.
	 */
	public void removeAuditEnterpriseSiteID() {
		while (hasAuditEnterpriseSiteID())
			removeAuditEnterpriseSiteIDAt(0);
	}

	/**
	 * Stores value.toString() as the new child's text, so a null value fails here with a
	 * NullPointerException.
	 */
	public void addAuditEnterpriseSiteID(
				generated.types.SchemaString value) {
		appendDomChild(0, null, "AuditEnterpriseSiteID", value.toString());
	}

	/**
	 * Builds a SchemaString from the plain string and forwards to the overload above; the declared
	 * Exception covers that conversion.
	 */
	public void addAuditEnterpriseSiteID(
				java.lang.String value)
			throws Exception {
		addAuditEnterpriseSiteID(new generated.types.SchemaString(value));
	}

	public void insertAuditEnterpriseSiteIDAt(
				generated.types.SchemaString value, int index) {
		insertDomChildAt(0, null, "AuditEnterpriseSiteID", index,
				value.toString());
	}

	public void insertAuditEnterpriseSiteIDAt(
				java.lang.String value, int index)
			throws Exception {
		insertAuditEnterpriseSiteIDAt(new generated.types.SchemaString(value),
				index);
	}

	/**
	 * Overwrites the text of the child at index rather than adding a new one, so the count stays
	 * the same.
	 */
	public void replaceAuditEnterpriseSiteIDAt(
				generated.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "AuditEnterpriseSiteID", index,
				value.toString());
	}

	public void replaceAuditEnterpriseSiteIDAt(
				java.lang.String value, int index)
			throws Exception {
		replaceAuditEnterpriseSiteIDAt(new generated.types.SchemaString(value),
				index);
	}

	/**
	 * AuditSourceID is required exactly once, which is why getAuditSourceID reads index 0.
	 */
	public int getAuditSourceIDMinCount() { return 1; }

	public int getAuditSourceIDMaxCount() { return 1; }

	public int getAuditSourceIDCount() {
		return getDomChildCount(0, null, "AuditSourceID");
	}

	public boolean hasAuditSourceID() {
		return hasDomChild(0, null, "AuditSourceID");
	}

	public generated.types.SchemaString getAuditSourceIDAt(int index)
			throws Exception {
		return new generated.types.SchemaString(
				getDomNodeValue(getDomChildAt(0, null, "AuditSourceID", index)));
	}

	public org.w3c.dom.Node getStartingAuditSourceIDCursor()
			throws Exception {
		return getDomFirstChild(0, null, "AuditSourceID");
	}

	public org.w3c.dom.Node getAdvancedAuditSourceIDCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(0, null, "AuditSourceID", curNode);
	}

	public generated.types.SchemaString getAuditSourceIDValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.types.SchemaString(getDomNodeValue(curNode));
	}

	public generated.types.SchemaString getAuditSourceID()
			throws Exception {
		return getAuditSourceIDAt(0);
	}

	public void removeAuditSourceIDAt(int index) {
		removeDomChildAt(0, null, "AuditSourceID", index);
	}

	/**
	 * Removing this required child leaves the element below its minimum count; nothing here
	 * prevents that.
	 */
	public void removeAuditSourceID() {
		while (hasAuditSourceID())
			removeAuditSourceIDAt(0);
	}

	public void addAuditSourceID(
				generated.types.SchemaString value) {
		appendDomChild(0, null, "AuditSourceID", value.toString());
	}

	public void addAuditSourceID(
				java.lang.String value)
			throws Exception {
		addAuditSourceID(new generated.types.SchemaString(value));
	}

	public void insertAuditSourceIDAt(
				generated.types.SchemaString value, int index) {
		insertDomChildAt(0, null, "AuditSourceID", index,
				value.toString());
	}

	public void insertAuditSourceIDAt(
				java.lang.String value, int index)
			throws Exception {
		insertAuditSourceIDAt(new generated.types.SchemaString(value),
				index);
	}

	public void replaceAuditSourceIDAt(
				generated.types.SchemaString value, int index) {
		replaceDomChildAt(0, null, "AuditSourceID", index,
				value.toString());
	}

	public void replaceAuditSourceIDAt(
				java.lang.String value, int index)
			throws Exception {
		replaceAuditSourceIDAt(new generated.types.SchemaString(value),
				index);
	}

	/**
	 * Zero or more AuditSourceTypeCode children are allowed.
	 */
	public int getAuditSourceTypeCodeMinCount() { return 0; }

	public int getAuditSourceTypeCodeMaxCount() {
		return java.lang.Integer.MAX_VALUE;
	}

	public int getAuditSourceTypeCodeCount() {
		return getDomChildCount(1, null, "AuditSourceTypeCode");
	}

	public boolean hasAuditSourceTypeCode() {
		return hasDomChild(1, null, "AuditSourceTypeCode");
	}

	public generated.atna.healthcare_security_audit.AuditSourceTypeCodeType getAuditSourceTypeCodeAt(
			int index) throws Exception {
		return new generated.atna.healthcare_security_audit.AuditSourceTypeCodeType(
				getDomChildAt(1, null, "AuditSourceTypeCode", index));
	}

	public org.w3c.dom.Node getStartingAuditSourceTypeCodeCursor()
			throws Exception {
		return getDomFirstChild(1, null, "AuditSourceTypeCode");
	}

	public org.w3c.dom.Node getAdvancedAuditSourceTypeCodeCursor(
			org.w3c.dom.Node curNode) throws Exception {
		return getDomNextChild(1, null, "AuditSourceTypeCode", curNode);
	}

	/**
	 * Wraps the cursor node directly in AuditSourceTypeCodeType, unlike the text children, whose
	 * cursor reads extract a SchemaString.
	 */
	public generated.atna.healthcare_security_audit.AuditSourceTypeCodeType getAuditSourceTypeCodeValueAtCursor(
			org.w3c.dom.Node curNode) throws Exception {
		if (curNode == null)
			throw new generated.xml.XmlException("Out of range");
		return new generated.atna.healthcare_security_audit.AuditSourceTypeCodeType(
				curNode);
	}

	public generated.atna.healthcare_security_audit.AuditSourceTypeCodeType getAuditSourceTypeCode()
			throws Exception {
		return getAuditSourceTypeCodeAt(0);
	}

	public void removeAuditSourceTypeCodeAt(int index) {
		removeDomChildAt(1, null, "AuditSourceTypeCode", index);
	}

	public void removeAuditSourceTypeCode() {
		while (hasAuditSourceTypeCode())
			removeAuditSourceTypeCodeAt(0);
	}

	/**
	 * Structured children are appended as elements with appendDomElement, whereas text children
	 * use appendDomChild with a string.
	 */
	public void addAuditSourceTypeCode(
			generated.atna.healthcare_security_audit.AuditSourceTypeCodeType value) {
		appendDomElement(null, "AuditSourceTypeCode", value);
	}

	public void insertAuditSourceTypeCodeAt(
			generated.atna.healthcare_security_audit.AuditSourceTypeCodeType value,
			int index) {
		insertDomElementAt(null, "AuditSourceTypeCode", index, value);
	}

	public void replaceAuditSourceTypeCodeAt(
			generated.atna.healthcare_security_audit.AuditSourceTypeCodeType value,
			int index) {
		replaceDomElementAt(null, "AuditSourceTypeCode", index, value);
	}

}
