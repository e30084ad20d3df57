/*
 * Wraps one XML element for an audit participant and exposes its child elements through typed
 * accessors built on the inherited DOM helpers of Node. Six single-valued children are stored as
 * element text. Reading one turns that text into a SchemaString, SchemaBoolean or
 * NetworkAccessPointTypeCodeType2, while RoleIDCode children are nested elements wrapped as
 * CodedValueType. Each child name follows one pattern: fixed min/max counts, count and presence
 * checks, and indexed get, remove, add, insert and replace. The String overloads build the typed
 * value first and store its toString form. adjustPrefix walks these children in schema order and
 * recurses into each RoleIDCode.
 */
package generated.atna.dicom95;

import generated.types.SchemaBoolean;
import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Declares no fields of its own; every accessor reads and writes the DOM through the inherited
 * Node helpers.
 */
public class ActiveParticipantType extends Node {

	/**
	 * Creates a wrapper without supplying a node; what it starts with is decided by the Node
	 * default constructor.
	 */
	public ActiveParticipantType() {
	}

	/**
	 * Copy constructor; whether the underlying node is shared or copied is decided by Node.
	 */
	public ActiveParticipantType(ActiveParticipantType node) {
		super(node);
	}

	/**
	 * Wraps an existing DOM node so that the accessors below operate on its children.
	 */
	public ActiveParticipantType(org.w3c.dom.Node node) {
		super(node);
	}

	/**
	 * Builds the wrapper from a Document; which node it ends up holding is decided by Node.
	 */
	public ActiveParticipantType(Document doc) {
		super(doc);
	}

	/**
	 * Simple children are adjusted with the flag false. Each RoleIDCode gets the flag true,
	 * followed by a recursive adjustPrefix on its CodedValueType view. Children with names not
	 * listed here are not visited.
	 */
	public void adjustPrefix() {
		int count;
		org.w3c.dom.Node tmpNode;
		// The count is read once before each loop and indexes 0 to count-1 are visited; with no
		// UserID children the loop body never runs.
		count = getDomChildCount(0, null, "UserID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "UserID", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "AlternativeUserID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "AlternativeUserID", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "UserName");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "UserName", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "UserIsRequestor");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "UserIsRequestor", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "NetworkAccessPointID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "NetworkAccessPointID", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "NetworkAccessPointTypeCode");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "NetworkAccessPointTypeCode", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// RoleIDCode is looked up with 1 as the first argument, unlike the 0 used for the text
		// children; every RoleIDCode accessor below uses the same value, and they must stay in
		// step.
		count = getDomChildCount(1, null, "RoleIDCode");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "RoleIDCode", i);
			internalAdjustPrefix(tmpNode, true);
			// The recursion reaches the coded value's own children; without it, only the
			// RoleIDCode element itself would be adjusted.
			new CodedValueType(tmpNode).adjustPrefix();
		}
	}

	/**
	 * Min and max counts are fixed constants that are only reported; UserID is required exactly
	 * once (1..1). The add and insert methods do not check these bounds.
	 */
	public int getUserIDMinCount() {
		return 1;
	}

	public int getUserIDMaxCount() {
		return 1;
	}

	/**
	 * Counts UserID children as they are in the DOM, so after two calls to addUserID this returns
	 * 2 even though getUserIDMaxCount is 1.
	 */
	public int getUserIDCount() {
		return getDomChildCount(0, null, "UserID");
	}

	public boolean hasUserID() {
		return hasDomChild(0, null, "UserID");
	}

	/**
	 * Reads the text of the index-th UserID child and parses it into a SchemaString, whose
	 * constructor is declared to throw.
	 */
	public SchemaString getUserIDAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "UserID", index)));
	}

	/**
	 * Shortcut for the first occurrence, index 0.
	 */
	public SchemaString getUserID() throws Exception {
		return getUserIDAt(0);
	}

	public void removeUserIDAt(int index) {
		removeDomChildAt(0, null, "UserID", index);
	}

	/**
	 * Clears every UserID by deleting index 0 repeatedly until hasUserID is false; with zero
	 * children the loop does nothing.
	 */
	public void removeUserID() {
		while (hasUserID())
			removeUserIDAt(0);
	}

	/**
	 * Stores value.toString() as the text of a new UserID child.
	 */
	public void addUserID(SchemaString value) {
		appendDomChild(0, null, "UserID", value.toString());
	}

	/**
	 * Any exception from the SchemaString constructor is raised before the DOM is changed, because
	 * the conversion happens first.
	 */
	public void addUserID(String value) throws Exception {
		addUserID(new SchemaString(value));
	}

	/**
	 * Puts the new UserID at the given position among UserID children; index checking is left to
	 * insertDomChildAt.
	 */
	public void insertUserIDAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "UserID", index, value.toString());
	}

	public void insertUserIDAt(String value, int index) throws Exception {
		insertUserIDAt(new SchemaString(value), index);
	}

	/**
	 * Overwrites the text of the index-th UserID with value.toString().
	 */
	public void replaceUserIDAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "UserID", index, value.toString());
	}

	public void replaceUserIDAt(String value, int index) throws Exception {
		replaceUserIDAt(new SchemaString(value), index);
	}

	/**
	 * Optional and at most once (0..1); UserName, UserIsRequestor and both NetworkAccessPoint
	 * children report the same bounds.
	 */
	public int getAlternativeUserIDMinCount() {
		return 0;
	}

	public int getAlternativeUserIDMaxCount() {
		return 1;
	}

	public int getAlternativeUserIDCount() {
		return getDomChildCount(0, null, "AlternativeUserID");
	}

	public boolean hasAlternativeUserID() {
		return hasDomChild(0, null, "AlternativeUserID");
	}

	public SchemaString getAlternativeUserIDAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "AlternativeUserID", index)));
	}

	public SchemaString getAlternativeUserID() throws Exception {
		return getAlternativeUserIDAt(0);
	}

	public void removeAlternativeUserIDAt(int index) {
		removeDomChildAt(0, null, "AlternativeUserID", index);
	}

	/**
	 * Same clearing loop as removeUserID, keyed on hasAlternativeUserID.
	 */
	public void removeAlternativeUserID() {
		while (hasAlternativeUserID())
			removeAlternativeUserIDAt(0);
	}

	public void addAlternativeUserID(SchemaString value) {
		appendDomChild(0, null, "AlternativeUserID", value.toString());
	}

	public void addAlternativeUserID(String value) throws Exception {
		addAlternativeUserID(new SchemaString(value));
	}

	public void insertAlternativeUserIDAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "AlternativeUserID", index, value.toString());
	}

	public void insertAlternativeUserIDAt(String value, int index) throws Exception {
		insertAlternativeUserIDAt(new SchemaString(value), index);
	}

	public void replaceAlternativeUserIDAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "AlternativeUserID", index, value.toString());
	}

	public void replaceAlternativeUserIDAt(String value, int index) throws Exception {
		replaceAlternativeUserIDAt(new SchemaString(value), index);
	}

	public int getUserNameMinCount() {
		return 0;
	}

	public int getUserNameMaxCount() {
		return 1;
	}

	public int getUserNameCount() {
		return getDomChildCount(0, null, "UserName");
	}

	public boolean hasUserName() {
		return hasDomChild(0, null, "UserName");
	}

	/**
	 * UserName follows the same text pattern as UserID, only with different bounds.
	 */
	public SchemaString getUserNameAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "UserName", index)));
	}

	public SchemaString getUserName() throws Exception {
		return getUserNameAt(0);
	}

	public void removeUserNameAt(int index) {
		removeDomChildAt(0, null, "UserName", index);
	}

	public void removeUserName() {
		while (hasUserName())
			removeUserNameAt(0);
	}

	public void addUserName(SchemaString value) {
		appendDomChild(0, null, "UserName", value.toString());
	}

	public void addUserName(String value) throws Exception {
		addUserName(new SchemaString(value));
	}

	public void insertUserNameAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "UserName", index, value.toString());
	}

	public void insertUserNameAt(String value, int index) throws Exception {
		insertUserNameAt(new SchemaString(value), index);
	}

	public void replaceUserNameAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "UserName", index, value.toString());
	}

	public void replaceUserNameAt(String value, int index) throws Exception {
		replaceUserNameAt(new SchemaString(value), index);
	}

	public int getUserIsRequestorMinCount() {
		return 0;
	}

	public int getUserIsRequestorMaxCount() {
		return 1;
	}

	public int getUserIsRequestorCount() {
		return getDomChildCount(0, null, "UserIsRequestor");
	}

	public boolean hasUserIsRequestor() {
		return hasDomChild(0, null, "UserIsRequestor");
	}

	/**
	 * The stored text is turned into a SchemaBoolean instead of a string, and the add, insert and
	 * replace methods below store SchemaBoolean.toString().
	 */
	public SchemaBoolean getUserIsRequestorAt(int index) throws Exception {
		return new SchemaBoolean(getDomNodeValue(getDomChildAt(0, null, "UserIsRequestor", index)));
	}

	public SchemaBoolean getUserIsRequestor() throws Exception {
		return getUserIsRequestorAt(0);
	}

	public void removeUserIsRequestorAt(int index) {
		removeDomChildAt(0, null, "UserIsRequestor", index);
	}

	public void removeUserIsRequestor() {
		while (hasUserIsRequestor())
			removeUserIsRequestorAt(0);
	}

	public void addUserIsRequestor(SchemaBoolean value) {
		appendDomChild(0, null, "UserIsRequestor", value.toString());
	}

	/**
	 * The String is parsed as a SchemaBoolean before anything is appended.
	 */
	public void addUserIsRequestor(String value) throws Exception {
		addUserIsRequestor(new SchemaBoolean(value));
	}

	public void insertUserIsRequestorAt(SchemaBoolean value, int index) {
		insertDomChildAt(0, null, "UserIsRequestor", index, value.toString());
	}

	public void insertUserIsRequestorAt(String value, int index) throws Exception {
		insertUserIsRequestorAt(new SchemaBoolean(value), index);
	}

	public void replaceUserIsRequestorAt(SchemaBoolean value, int index) {
		replaceDomChildAt(0, null, "UserIsRequestor", index, value.toString());
	}

	public void replaceUserIsRequestorAt(String value, int index) throws Exception {
		replaceUserIsRequestorAt(new SchemaBoolean(value), index);
	}

	public int getNetworkAccessPointIDMinCount() {
		return 0;
	}

	public int getNetworkAccessPointIDMaxCount() {
		return 1;
	}

	public int getNetworkAccessPointIDCount() {
		return getDomChildCount(0, null, "NetworkAccessPointID");
	}

	public boolean hasNetworkAccessPointID() {
		return hasDomChild(0, null, "NetworkAccessPointID");
	}

	/**
	 * NetworkAccessPointID is plain text read as SchemaString, like UserID.
	 */
	public SchemaString getNetworkAccessPointIDAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "NetworkAccessPointID", index)));
	}

	public SchemaString getNetworkAccessPointID() throws Exception {
		return getNetworkAccessPointIDAt(0);
	}

	public void removeNetworkAccessPointIDAt(int index) {
		removeDomChildAt(0, null, "NetworkAccessPointID", index);
	}

	public void removeNetworkAccessPointID() {
		while (hasNetworkAccessPointID())
			removeNetworkAccessPointIDAt(0);
	}

	public void addNetworkAccessPointID(SchemaString value) {
		appendDomChild(0, null, "NetworkAccessPointID", value.toString());
	}

	public void addNetworkAccessPointID(String value) throws Exception {
		addNetworkAccessPointID(new SchemaString(value));
	}

	public void insertNetworkAccessPointIDAt(SchemaString value, int index) {
		insertDomChildAt(0, null, "NetworkAccessPointID", index, value.toString());
	}

	public void insertNetworkAccessPointIDAt(String value, int index) throws Exception {
		insertNetworkAccessPointIDAt(new SchemaString(value), index);
	}

	public void replaceNetworkAccessPointIDAt(SchemaString value, int index) {
		replaceDomChildAt(0, null, "NetworkAccessPointID", index, value.toString());
	}

	public void replaceNetworkAccessPointIDAt(String value, int index) throws Exception {
		replaceNetworkAccessPointIDAt(new SchemaString(value), index);
	}

	public int getNetworkAccessPointTypeCodeMinCount() {
		return 0;
	}

	public int getNetworkAccessPointTypeCodeMaxCount() {
		return 1;
	}

	public int getNetworkAccessPointTypeCodeCount() {
		return getDomChildCount(0, null, "NetworkAccessPointTypeCode");
	}

	public boolean hasNetworkAccessPointTypeCode() {
		return hasDomChild(0, null, "NetworkAccessPointTypeCode");
	}

	/**
	 * The element text is handed to the NetworkAccessPointTypeCodeType2 constructor, so any checks
	 * that type makes happen on every read.
	 */
	public NetworkAccessPointTypeCodeType2 getNetworkAccessPointTypeCodeAt(int index) throws Exception {
		return new NetworkAccessPointTypeCodeType2(
				getDomNodeValue(getDomChildAt(0, null, "NetworkAccessPointTypeCode", index)));
	}

	public NetworkAccessPointTypeCodeType2 getNetworkAccessPointTypeCode() throws Exception {
		return getNetworkAccessPointTypeCodeAt(0);
	}

	public void removeNetworkAccessPointTypeCodeAt(int index) {
		removeDomChildAt(0, null, "NetworkAccessPointTypeCode", index);
	}

	public void removeNetworkAccessPointTypeCode() {
		while (hasNetworkAccessPointTypeCode())
			removeNetworkAccessPointTypeCodeAt(0);
	}

	public void addNetworkAccessPointTypeCode(NetworkAccessPointTypeCodeType2 value) {
		appendDomChild(0, null, "NetworkAccessPointTypeCode", value.toString());
	}

	/**
	 * The String is converted to NetworkAccessPointTypeCodeType2 first; the DOM only ever receives
	 * that object's toString().
	 */
	public void addNetworkAccessPointTypeCode(String value) throws Exception {
		addNetworkAccessPointTypeCode(new NetworkAccessPointTypeCodeType2(value));
	}

	public void insertNetworkAccessPointTypeCodeAt(NetworkAccessPointTypeCodeType2 value, int index) {
		insertDomChildAt(0, null, "NetworkAccessPointTypeCode", index, value.toString());
	}

	public void insertNetworkAccessPointTypeCodeAt(String value, int index) throws Exception {
		insertNetworkAccessPointTypeCodeAt(new NetworkAccessPointTypeCodeType2(value), index);
	}

	public void replaceNetworkAccessPointTypeCodeAt(NetworkAccessPointTypeCodeType2 value, int index) {
		replaceDomChildAt(0, null, "NetworkAccessPointTypeCode", index, value.toString());
	}

	public void replaceNetworkAccessPointTypeCodeAt(String value, int index) throws Exception {
		replaceNetworkAccessPointTypeCodeAt(new NetworkAccessPointTypeCodeType2(value), index);
	}

	/**
	 * Optional and repeatable; Integer.MAX_VALUE means no upper bound.
	 */
	public int getRoleIDCodeMinCount() {
		return 0;
	}

	public int getRoleIDCodeMaxCount() {
		return Integer.MAX_VALUE;
	}

	public int getRoleIDCodeCount() {
		return getDomChildCount(1, null, "RoleIDCode");
	}

	public boolean hasRoleIDCode() {
		return hasDomChild(1, null, "RoleIDCode");
	}

	/**
	 * Unlike the text getters, this returns a CodedValueType built on the DOM child element itself
	 * rather than on a value parsed from its text.
	 */
	public CodedValueType getRoleIDCodeAt(int index) throws Exception {
		return new CodedValueType(getDomChildAt(1, null, "RoleIDCode", index));
	}

	public CodedValueType getRoleIDCode() throws Exception {
		return getRoleIDCodeAt(0);
	}

	public void removeRoleIDCodeAt(int index) {
		removeDomChildAt(1, null, "RoleIDCode", index);
	}

	/**
	 * Removes all RoleIDCode children by deleting index 0 until hasRoleIDCode is false.
	 */
	public void removeRoleIDCode() {
		while (hasRoleIDCode())
			removeRoleIDCodeAt(0);
	}

	/**
	 * Passes the CodedValueType itself to appendDomElement instead of a text value, and there is
	 * no String overload for this child.
	 */
	public void addRoleIDCode(CodedValueType value) {
		appendDomElement(null, "RoleIDCode", value);
	}

	/**
	 * Inserts the coded value element at the given position among RoleIDCode children.
	 */
	public void insertRoleIDCodeAt(CodedValueType value, int index) {
		insertDomElementAt(null, "RoleIDCode", index, value);
	}

	/**
	 * Swaps the index-th RoleIDCode element for the given coded value.
	 */
	public void replaceRoleIDCodeAt(CodedValueType value, int index) {
		replaceDomElementAt(null, "RoleIDCode", index, value);
	}

}
