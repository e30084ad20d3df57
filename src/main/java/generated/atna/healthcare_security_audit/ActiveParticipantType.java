/*
 * Wraps a DOM element and gives typed access to seven child element groups: UserID,
 * AlternativeUserID, UserName, UserIsRequestor, NetworkAccessPointID, NetworkAccessPointTypeCode
 * and RoleIDCode. Each group follows one pattern: fixed schema min/max counts, a count and
 * presence check, indexed and cursor-based reads, and add, insert, replace and remove writes, all
 * delegated to the inherited Node DOM helpers with the group's element name. Six groups hold text
 * content converted through SchemaString, SchemaBoolean or NetworkAccessPointTypeCodeType, so
 * values go into the DOM as the toString() of those types. RoleIDCode instead holds whole elements
 * wrapped as CodedValueType2, and adjustPrefix recurses into each of them after visiting every
 * group.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaBoolean;
import generated.types.SchemaString;
import generated.atna.dicom95.NetworkAccessPointTypeCodeType;
import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Declares no fields of its own, so every read and write goes through inherited Node methods
 * against the wrapped DOM element.
 */
public class ActiveParticipantType extends Node {

	/**
	 * Empty body; whatever initial state exists comes from the Node no-argument constructor.
	 */
	public ActiveParticipantType()
	{
		
	}	

	/**
	 * Delegates to the Node constructor that takes another Node; what it shares or copies is
	 * decided there.
	 */
	public ActiveParticipantType(ActiveParticipantType node)
	{
		super(node);
	}
	
	/**
	 * Wraps an existing org.w3c.dom.Node, which is how getRoleIDCodeAt and the cursor reads hand
	 * out child wrappers.
	 */
	public ActiveParticipantType(org.w3c.dom.Node node)
	{
		super(node);
	}	
	
	/**
	 * Delegates to the Node constructor that takes a whole Document.
	 */
	public ActiveParticipantType(Document doc)
	{
		super(doc);
	}	
    /**
     * Visits the groups in declaration order and calls internalAdjustPrefix on each matching child
     * element; re-read the count per group because each block reuses the same count variable.
     */
    @Override
    public void adjustPrefix()
    {
        int count;
        // UserID
        {
            // The text-valued groups all pass 0 as the first argument here and false to
            // internalAdjustPrefix, matching the 0 used by their accessors below.
            count = getDomChildCount(0, null, "UserID");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "UserID", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        // AlternativeUserID
        {
            count = getDomChildCount(0, null, "AlternativeUserID");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "AlternativeUserID", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        // UserName
        {
            count = getDomChildCount(0, null, "UserName");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "UserName", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        // UserIsRequestor
        {
            count = getDomChildCount(0, null, "UserIsRequestor");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "UserIsRequestor", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        // NetworkAccessPointID
        {
            count = getDomChildCount(0, null, "NetworkAccessPointID");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "NetworkAccessPointID", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        // NetworkAccessPointTypeCode
        {
            count = getDomChildCount(0, null, "NetworkAccessPointTypeCode");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(0, null, "NetworkAccessPointTypeCode", i);
                internalAdjustPrefix(tmpNode, false);
            }
        }
        // RoleIDCode
        {
            // RoleIDCode differs from the other groups: it passes 1 to the lookup and true to
            // internalAdjustPrefix, the same 1 its accessors use.
            count = getDomChildCount(1, null, "RoleIDCode");
            for (int i = 0; i < count; i++)
            {
                org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "RoleIDCode", i);
                internalAdjustPrefix(tmpNode, true);
                // Recursion is needed because RoleIDCode children are structured elements; without
                // this call only the RoleIDCode element itself would be adjusted, not the elements
                // nested inside it.
                new CodedValueType2(tmpNode).adjustPrefix();
            }
        }
    }

	// UserID
	public int getUserIDMinCount()
	{
		// UserID is the only group with a minimum of 1; these bounds are returned as constants and
		// the add and insert methods do not consult them, so callers keep the count within 1..1
		// themselves.
		return 1;
	}
	public int getUserIDMaxCount()
	{
		return 1;
	}
	public int getUserIDCount()
	{
		// Counts the UserID children currently in the DOM, which can differ from the schema bounds
		// above after unchecked adds.
		return getDomChildCount(0, null, "UserID");
	}
	public boolean hasUserID()
	{ 
		return hasDomChild(0, null, "UserID");
	}
	public SchemaString getUserIDAt(int index) throws Exception
	{
		// Reads the text value of the index-th UserID child and parses it into a SchemaString;
		// what an out-of-range index does is decided by getDomChildAt.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "UserID", index)));
	}
	/**
	 * Cursor traversal: start here, pass the returned node to getAdvancedUserIDCursor to move on,
	 * and stop when a null node comes back.
	 */
	public org.w3c.dom.Node getStartingUserIDCursor() throws Exception
	{
		return getDomFirstChild(0, null, "UserID");
	}
	public org.w3c.dom.Node getAdvancedUserIDCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "UserID", curNode);
	}
	public SchemaString getUserIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		// A null cursor means traversal has gone past the last UserID, so this throws XmlException
		// instead of building a value from nothing.
		if (curNode == null)
			throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getUserID() throws Exception
	{
		// Shorthand for index 0, the single occurrence the schema bounds allow.
		return getUserIDAt(0);
	}
	public void removeUserIDAt(int index)
	{
		removeDomChildAt(0, null, "UserID", index);
	}
	public void removeUserID()
	{
		// Always removes index 0, because each removal shifts later siblings down; with two UserID
		// children the loop runs twice and stops once hasUserID turns false.
		while(hasUserID())
			removeUserIDAt(0);
	}
	public void addUserID(SchemaString value)
	{
		// Stores value.toString() as the text of a new UserID child placed after existing ones.
		appendDomChild(0, null, "UserID", value.toString());
	}
	public void addUserID(String value) throws Exception
	{
		// Goes through the SchemaString constructor first, which is why this overload declares
		// throws Exception while the SchemaString overload does not.
		addUserID(new SchemaString(value));
	}
	public void insertUserIDAt(SchemaString value, int index)
	{
		// Index selects the position among UserID siblings, as in removeUserIDAt and
		// replaceUserIDAt.
		insertDomChildAt(0, null, "UserID", index, value.toString());
	}
	public void insertUserIDAt(String value, int index) throws Exception
	{
		insertUserIDAt(new SchemaString(value), index);
	}
	public void replaceUserIDAt(SchemaString value, int index)
	{
		// Replaces the text of the index-th UserID child with value.toString().
		replaceDomChildAt(0, null, "UserID", index, value.toString());
	}
	public void replaceUserIDAt(String value, int index) throws Exception
	{
		replaceUserIDAt(new SchemaString(value), index);
	}


	// AlternativeUserID
	public int getAlternativeUserIDMinCount()
	{
		// AlternativeUserID is optional: bounds 0..1, likewise not enforced by the writes below.
		return 0;
	}
	public int getAlternativeUserIDMaxCount()
	{
		return 1;
	}
	public int getAlternativeUserIDCount()
	{
		return getDomChildCount(0, null, "AlternativeUserID");
	}
	public boolean hasAlternativeUserID()
	{ 
		return hasDomChild(0, null, "AlternativeUserID");
	}
	public SchemaString getAlternativeUserIDAt(int index) throws Exception
	{
		// Same read path as UserID: text value parsed into SchemaString.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "AlternativeUserID", index)));
	}
	public org.w3c.dom.Node getStartingAlternativeUserIDCursor() throws Exception
	{
		return getDomFirstChild(0, null, "AlternativeUserID");
	}
	public org.w3c.dom.Node getAdvancedAlternativeUserIDCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "AlternativeUserID", curNode);
	}
	public SchemaString getAlternativeUserIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		// Null cursor is the end of the AlternativeUserID sequence and is rejected with
		// XmlException.
		if (curNode == null)
			throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getAlternativeUserID() throws Exception
	{
		return getAlternativeUserIDAt(0);
	}
	public void removeAlternativeUserIDAt(int index)
	{
		removeDomChildAt(0, null, "AlternativeUserID", index);
	}
	public void removeAlternativeUserID()
	{
		// Clears every AlternativeUserID child by repeatedly removing index 0; does nothing when
		// none exist.
		while(hasAlternativeUserID())
			removeAlternativeUserIDAt(0);
	}
	public void addAlternativeUserID(SchemaString value)
	{
		appendDomChild(0, null, "AlternativeUserID", value.toString());
	}
	public void addAlternativeUserID(String value) throws Exception
	{
		// Parses the raw string through SchemaString before storing its toString().
		addAlternativeUserID(new SchemaString(value));
	}
	public void insertAlternativeUserIDAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "AlternativeUserID", index, value.toString());
	}
	public void insertAlternativeUserIDAt(String value, int index) throws Exception
	{
		insertAlternativeUserIDAt(new SchemaString(value), index);
	}
	public void replaceAlternativeUserIDAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "AlternativeUserID", index, value.toString());
	}
	public void replaceAlternativeUserIDAt(String value, int index) throws Exception
	{
		replaceAlternativeUserIDAt(new SchemaString(value), index);
	}


	// UserName
	public int getUserNameMinCount()
	{
		// UserName is optional with bounds 0..1.
		return 0;
	}
	public int getUserNameMaxCount()
	{
		return 1;
	}
	public int getUserNameCount()
	{
		return getDomChildCount(0, null, "UserName");
	}
	public boolean hasUserName()
	{ 
		return hasDomChild(0, null, "UserName");
	}
	public SchemaString getUserNameAt(int index) throws Exception
	{
		// Text value parsed into SchemaString, same as the other string groups.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "UserName", index)));
	}
	public org.w3c.dom.Node getStartingUserNameCursor() throws Exception
	{
		return getDomFirstChild(0, null, "UserName");
	}
	public org.w3c.dom.Node getAdvancedUserNameCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "UserName", curNode);
	}
	public SchemaString getUserNameValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		// Rejects a null cursor, which marks the end of the UserName sequence.
		if (curNode == null)
			throw new XmlException("Out of range");
		return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getUserName() throws Exception
	{
		return getUserNameAt(0);
	}
	public void removeUserNameAt(int index)
	{
		removeDomChildAt(0, null, "UserName", index);
	}
	public void removeUserName()
	{
		// Removes index 0 until no UserName child remains.
		while(hasUserName())
			removeUserNameAt(0);
	}
	public void addUserName(SchemaString value)
	{
		appendDomChild(0, null, "UserName", value.toString());
	}
	public void addUserName(String value) throws Exception
	{
		// String overload wraps the value in SchemaString first, so construction failures surface
		// here.
		addUserName(new SchemaString(value));
	}
	public void insertUserNameAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "UserName", index, value.toString());
	}
	public void insertUserNameAt(String value, int index) throws Exception
	{
		insertUserNameAt(new SchemaString(value), index);
	}
	public void replaceUserNameAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "UserName", index, value.toString());
	}
	public void replaceUserNameAt(String value, int index) throws Exception
	{
		replaceUserNameAt(new SchemaString(value), index);
	}


	// UserIsRequestor
	public int getUserIsRequestorMinCount()
	{
		// UserIsRequestor is optional with bounds 0..1.
		return 0;
	}
	public int getUserIsRequestorMaxCount()
	{
		return 1;
	}
	public int getUserIsRequestorCount()
	{
		return getDomChildCount(0, null, "UserIsRequestor");
	}
	public boolean hasUserIsRequestor()
	{ 
		return hasDomChild(0, null, "UserIsRequestor");
	}
	public SchemaBoolean getUserIsRequestorAt(int index) throws Exception
	{
		// Unlike the string groups, the text is parsed through SchemaBoolean.
		return new SchemaBoolean(getDomNodeValue(getDomChildAt(0, null, "UserIsRequestor", index)));
	}
	public org.w3c.dom.Node getStartingUserIsRequestorCursor() throws Exception
	{
		return getDomFirstChild(0, null, "UserIsRequestor");
	}
	public org.w3c.dom.Node getAdvancedUserIsRequestorCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "UserIsRequestor", curNode);
	}
	public SchemaBoolean getUserIsRequestorValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if (curNode == null)
			throw new XmlException("Out of range");
		// Null cursor rejected before SchemaBoolean parsing is attempted.
		return new SchemaBoolean(getDomNodeValue(curNode));
	}
	public SchemaBoolean getUserIsRequestor() throws Exception
	{
		return getUserIsRequestorAt(0);
	}
	public void removeUserIsRequestorAt(int index)
	{
		removeDomChildAt(0, null, "UserIsRequestor", index);
	}
	public void removeUserIsRequestor()
	{
		while(hasUserIsRequestor())
			removeUserIsRequestorAt(0);
	}
	public void addUserIsRequestor(SchemaBoolean value)
	{
		// The stored text is SchemaBoolean's toString() of the value, not the caller's original
		// string.
		appendDomChild(0, null, "UserIsRequestor", value.toString());
	}
	public void addUserIsRequestor(String value) throws Exception
	{
		// Raw string is parsed by SchemaBoolean first, so any exception from that constructor
		// reaches the caller and nothing is appended.
		addUserIsRequestor(new SchemaBoolean(value));
	}
	public void insertUserIsRequestorAt(SchemaBoolean value, int index)
	{
		insertDomChildAt(0, null, "UserIsRequestor", index, value.toString());
	}
	public void insertUserIsRequestorAt(String value, int index) throws Exception
	{
		insertUserIsRequestorAt(new SchemaBoolean(value), index);
	}
	public void replaceUserIsRequestorAt(SchemaBoolean value, int index)
	{
		replaceDomChildAt(0, null, "UserIsRequestor", index, value.toString());
	}
	public void replaceUserIsRequestorAt(String value, int index) throws Exception
	{
		replaceUserIsRequestorAt(new SchemaBoolean(value), index);
	}


	// NetworkAccessPointID
	public int getNetworkAccessPointIDMinCount()
	{
		// NetworkAccessPointID is optional with bounds 0..1.
		return 0;
	}
	public int getNetworkAccessPointIDMaxCount()
	{
		return 1;
	}
	public int getNetworkAccessPointIDCount()
	{
		return getDomChildCount(0, null, "NetworkAccessPointID");
	}
	public boolean hasNetworkAccessPointID()
	{ 
		return hasDomChild(0, null, "NetworkAccessPointID");
	}
	public SchemaString getNetworkAccessPointIDAt(int index) throws Exception
	{
		// Text value parsed into SchemaString.
		return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "NetworkAccessPointID", index)));
	}
	public org.w3c.dom.Node getStartingNetworkAccessPointIDCursor() throws Exception
	{
		return getDomFirstChild(0, null, "NetworkAccessPointID");
	}
	public org.w3c.dom.Node getAdvancedNetworkAccessPointIDCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "NetworkAccessPointID", curNode);
	}
	public SchemaString getNetworkAccessPointIDValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if (curNode == null)
			throw new XmlException("Out of range");
		// Null cursor marks the end of the NetworkAccessPointID sequence.
		return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getNetworkAccessPointID() throws Exception
	{
		return getNetworkAccessPointIDAt(0);
	}
	public void removeNetworkAccessPointIDAt(int index)
	{
		removeDomChildAt(0, null, "NetworkAccessPointID", index);
	}
	public void removeNetworkAccessPointID()
	{
		// Removes index 0 until hasNetworkAccessPointID is false.
		while(hasNetworkAccessPointID())
			removeNetworkAccessPointIDAt(0);
	}
	public void addNetworkAccessPointID(SchemaString value)
	{
		appendDomChild(0, null, "NetworkAccessPointID", value.toString());
	}
	public void addNetworkAccessPointID(String value) throws Exception
	{
		// SchemaString conversion happens before the append, so a failing conversion leaves the
		// DOM unchanged.
		addNetworkAccessPointID(new SchemaString(value));
	}
	public void insertNetworkAccessPointIDAt(SchemaString value, int index)
	{
		insertDomChildAt(0, null, "NetworkAccessPointID", index, value.toString());
	}
	public void insertNetworkAccessPointIDAt(String value, int index) throws Exception
	{
		insertNetworkAccessPointIDAt(new SchemaString(value), index);
	}
	public void replaceNetworkAccessPointIDAt(SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "NetworkAccessPointID", index, value.toString());
	}
	public void replaceNetworkAccessPointIDAt(String value, int index) throws Exception
	{
		replaceNetworkAccessPointIDAt(new SchemaString(value), index);
	}


	// NetworkAccessPointTypeCode
	public int getNetworkAccessPointTypeCodeMinCount()
	{
		// NetworkAccessPointTypeCode is optional with bounds 0..1.
		return 0;
	}
	public int getNetworkAccessPointTypeCodeMaxCount()
	{
		return 1;
	}
	public int getNetworkAccessPointTypeCodeCount()
	{
		return getDomChildCount(0, null, "NetworkAccessPointTypeCode");
	}
	public boolean hasNetworkAccessPointTypeCode()
	{ 
		return hasDomChild(0, null, "NetworkAccessPointTypeCode");
	}
	public NetworkAccessPointTypeCodeType getNetworkAccessPointTypeCodeAt(int index) throws Exception
	{
		// Text value parsed into NetworkAccessPointTypeCodeType from the dicom95 package rather
		// than a generic schema type.
		return new NetworkAccessPointTypeCodeType(getDomNodeValue(getDomChildAt(0, null, "NetworkAccessPointTypeCode", index)));
	}
	public org.w3c.dom.Node getStartingNetworkAccessPointTypeCodeCursor() throws Exception
	{
		return getDomFirstChild(0, null, "NetworkAccessPointTypeCode");
	}
	public org.w3c.dom.Node getAdvancedNetworkAccessPointTypeCodeCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0, null, "NetworkAccessPointTypeCode", curNode);
	}
	public NetworkAccessPointTypeCodeType getNetworkAccessPointTypeCodeValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if (curNode == null)
			throw new XmlException("Out of range");
		// Null cursor rejected before the value type is built.
		return new NetworkAccessPointTypeCodeType(getDomNodeValue(curNode));
	}
	public NetworkAccessPointTypeCodeType getNetworkAccessPointTypeCode() throws Exception
	{
		return getNetworkAccessPointTypeCodeAt(0);
	}
	public void removeNetworkAccessPointTypeCodeAt(int index)
	{
		removeDomChildAt(0, null, "NetworkAccessPointTypeCode", index);
	}
	public void removeNetworkAccessPointTypeCode()
	{
		// Removes index 0 until no NetworkAccessPointTypeCode child remains.
		while(hasNetworkAccessPointTypeCode())
			removeNetworkAccessPointTypeCodeAt(0);
	}
	public void addNetworkAccessPointTypeCode(NetworkAccessPointTypeCodeType value)
	{
		// Stores the type's toString() as element text.
		appendDomChild(0, null, "NetworkAccessPointTypeCode", value.toString());
	}
	public void addNetworkAccessPointTypeCode(String value) throws Exception
	{
		// Raw string passes through the NetworkAccessPointTypeCodeType constructor, so its checks
		// run before anything is appended.
		addNetworkAccessPointTypeCode(new NetworkAccessPointTypeCodeType(value));
	}
	public void insertNetworkAccessPointTypeCodeAt(NetworkAccessPointTypeCodeType value, int index)
	{
		insertDomChildAt(0, null, "NetworkAccessPointTypeCode", index, value.toString());
	}
	public void insertNetworkAccessPointTypeCodeAt(String value, int index) throws Exception
	{
		insertNetworkAccessPointTypeCodeAt(new NetworkAccessPointTypeCodeType(value), index);
	}
	public void replaceNetworkAccessPointTypeCodeAt(NetworkAccessPointTypeCodeType value, int index)
	{
		replaceDomChildAt(0, null, "NetworkAccessPointTypeCode", index, value.toString());
	}
	public void replaceNetworkAccessPointTypeCodeAt(String value, int index) throws Exception
	{
		replaceNetworkAccessPointTypeCodeAt(new NetworkAccessPointTypeCodeType(value), index);
	}


	// RoleIDCode
	public int getRoleIDCodeMinCount()
	{
		// RoleIDCode is optional and unbounded; Integer.MAX_VALUE stands in for no upper limit.
		return 0;
	}
	public int getRoleIDCodeMaxCount()
	{
		return Integer.MAX_VALUE;
	}
	public int getRoleIDCodeCount()
	{
		// Uses 1 as the first argument, the same value adjustPrefix uses for this group.
		return getDomChildCount(1, null, "RoleIDCode");
	}
	public boolean hasRoleIDCode()
	{ 
		return hasDomChild(1, null, "RoleIDCode");
	}
	public CodedValueType2 getRoleIDCodeAt(int index) throws Exception
	{
		// Wraps the element node itself rather than its text, so the result exposes the nested
		// structure through CodedValueType2.
		return new CodedValueType2(getDomChildAt(1, null, "RoleIDCode", index));
	}
	public org.w3c.dom.Node getStartingRoleIDCodeCursor() throws Exception
	{
		return getDomFirstChild(1, null, "RoleIDCode");
	}
	public org.w3c.dom.Node getAdvancedRoleIDCodeCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(1, null, "RoleIDCode", curNode);
	}
	public CodedValueType2 getRoleIDCodeValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if (curNode == null)
			throw new XmlException("Out of range");
		// Wraps the cursor node directly, with the same null check as the text groups.
		return new CodedValueType2(curNode);
	}
	public CodedValueType2 getRoleIDCode() throws Exception
	{
		return getRoleIDCodeAt(0);
	}
	public void removeRoleIDCodeAt(int index)
	{
		removeDomChildAt(1, null, "RoleIDCode", index);
	}
	public void removeRoleIDCode()
	{
		// Removes index 0 until hasRoleIDCode is false, clearing all occurrences.
		while(hasRoleIDCode())
			removeRoleIDCodeAt(0);
	}
	public void addRoleIDCode(CodedValueType2 value)
	{
		// Element writes go through appendDomElement with the CodedValueType2 value instead of a
		// string, and take no 0/1 argument; no String overload exists for this group.
		appendDomElement(null, "RoleIDCode", value);
	}
	public void insertRoleIDCodeAt(CodedValueType2 value, int index)
	{
		// Index selects the position among RoleIDCode siblings.
		insertDomElementAt(null, "RoleIDCode", index, value);
	}
	public void replaceRoleIDCodeAt(CodedValueType2 value, int index)
	{
		// Replaces the index-th RoleIDCode element with the given CodedValueType2.
		replaceDomElementAt(null, "RoleIDCode", index, value);
	}


}
