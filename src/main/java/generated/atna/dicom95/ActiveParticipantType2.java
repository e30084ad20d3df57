/*
 * Wraps a DOM element as a typed view with six text children, each reported as allowing at most
 * one occurrence, and a repeatable RoleIDCode child. Each child gets methods to count, test, read,
 * append, insert, replace and remove. Text children are looked up with kind 0 and read and written
 * as strings through SchemaString, SchemaBoolean or NetworkAccessPointTypeCodeType. RoleIDCode is
 * looked up with kind 1 and returned as a CodedValueType built around the child node itself. Every
 * accessor delegates to inherited Node helpers keyed by kind, a null namespace and the local name,
 * so the wrapped element is the only state.
 */
package generated.atna.dicom95;

import generated.types.SchemaBoolean;
import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

public class ActiveParticipantType2 extends Node
{
    /**
     * Builds an instance through the base class's no-argument constructor; the other three
     * constructors each pass their argument straight to the matching Node constructor.
     */
    public ActiveParticipantType2()
    {
    }

    public ActiveParticipantType2(ActiveParticipantType2 node)
    {
        super(node);
    }

    /**
     * AuditMessageType uses this constructor to view an ActiveParticipant element it has found
     * with getDomChildAt.
     */
    public ActiveParticipantType2(org.w3c.dom.Node node)
    {
        super(node);
    }

    public ActiveParticipantType2(Document doc)
    {
        super(doc);
    }

    /**
     * Visits every child under each of the seven names in a fixed order and passes each node to
     * internalAdjustPrefix. The six kind-0 names use flag false, while RoleIDCode uses true. Each
     * count is read once before its loop, and no loop body adds or removes children, so indices 0
     * to count-1 keep pointing at the same nodes.
     */
    public void adjustPrefix()
    {
        org.w3c.dom.Node tmpNode;
        int count;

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
        // Only this group recurses, since it is the one kind-1 child here; with three RoleIDCode
        // children the loop runs for i = 0, 1, 2, and each child gets its own nested
        // CodedValueType pass.
        count = getDomChildCount(1, null, "RoleIDCode");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "RoleIDCode", i);
            internalAdjustPrefix(tmpNode, true);
            new CodedValueType(tmpNode).adjustPrefix();
        }
    }

    /**
     * Schema bounds for UserID: one required and at most one. These constants are only reported;
     * none of the add, insert or replace methods consults them.
     */
    public int getUserIDMinCount()
    {
        return 1;
    }

    public int getUserIDMaxCount()
    {
        return 1;
    }

    /**
     * Counts kind-0 children named UserID with no namespace; compare the result with
     * getUserIDMinCount to check that the required value is present.
     */
    public int getUserIDCount()
    {
        return getDomChildCount(0, null, "UserID");
    }

    public boolean hasUserID()
    {
        return hasDomChild(0, null, "UserID");
    }

    /**
     * Reads the text of the zero-based index-th UserID child through getDomNodeValue and wraps it
     * in a SchemaString; the declared Exception comes from the lookup or the conversion.
     */
    public SchemaString getUserIDAt(int index) throws Exception
    {
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "UserID", index)));
    }

    /**
     * Reads index 0, the only position the reported maximum allows.
     */
    public SchemaString getUserID() throws Exception
    {
        return getUserIDAt(0);
    }

    public void removeUserIDAt(int index)
    {
        removeDomChildAt(0, null, "UserID", index);
    }

    /**
     * Removes index 0 until hasUserID turns false, because each removal shifts the remaining
     * UserID children down; with two children the loop runs twice, and with none it does nothing.
     */
    public void removeUserID()
    {
        while (hasUserID()) {
            removeUserIDAt(0);
        }
    }

    /**
     * Appends a new UserID child holding value.toString() after any existing ones; a second call
     * leaves two UserID children even though the reported maximum is one.
     */
    public void addUserID(SchemaString value)
    {
        appendDomChild(0, null, "UserID", value.toString());
    }

    /**
     * Converts the raw string to a SchemaString first, so plain text takes the same path as typed
     * values.
     */
    public void addUserID(String value) throws Exception
    {
        addUserID(new SchemaString(value));
    }

    /**
     * Inserts a new text child at the zero-based position among the existing UserID children.
     */
    public void insertUserIDAt(SchemaString value, int index)
    {
        insertDomChildAt(0, null, "UserID", index, value.toString());
    }

    public void insertUserIDAt(String value, int index) throws Exception
    {
        insertUserIDAt(new SchemaString(value), index);
    }

    /**
     * Overwrites the text of the index-th UserID child with value.toString().
     */
    public void replaceUserIDAt(SchemaString value, int index)
    {
        replaceDomChildAt(0, null, "UserID", index, value.toString());
    }

    public void replaceUserIDAt(String value, int index) throws Exception
    {
        replaceUserIDAt(new SchemaString(value), index);
    }

    /**
     * AlternativeUserID is optional, reported as zero or one occurrence.
     */
    public int getAlternativeUserIDMinCount()
    {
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

    /**
     * Uses the same read path as getUserIDAt: the node text is wrapped in a SchemaString.
     */
    public SchemaString getAlternativeUserIDAt(int index) throws Exception
    {
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "AlternativeUserID", index)));
    }

    public SchemaString getAlternativeUserID() throws Exception
    {
        return getAlternativeUserIDAt(0);
    }

    public void removeAlternativeUserIDAt(int index)
    {
        removeDomChildAt(0, null, "AlternativeUserID", index);
    }

    /**
     * Uses the same index-0 removal loop as removeUserID, so it ends with no AlternativeUserID
     * children.
     */
    public void removeAlternativeUserID()
    {
        while (hasAlternativeUserID()) {
            removeAlternativeUserIDAt(0);
        }
    }

    public void addAlternativeUserID(SchemaString value)
    {
        appendDomChild(0, null, "AlternativeUserID", value.toString());
    }

    public void addAlternativeUserID(String value) throws Exception
    {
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

    /**
     * UserName is optional, reported as zero or one occurrence.
     */
    public int getUserNameMinCount()
    {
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

    /**
     * Reads the child's text and wraps it in a SchemaString.
     */
    public SchemaString getUserNameAt(int index) throws Exception
    {
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "UserName", index)));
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
        while (hasUserName()) {
            removeUserNameAt(0);
        }
    }

    public void addUserName(SchemaString value)
    {
        appendDomChild(0, null, "UserName", value.toString());
    }

    public void addUserName(String value) throws Exception
    {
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

    /**
     * UserIsRequestor is the only boolean field, read and written as text through SchemaBoolean.
     */
    public int getUserIsRequestorMinCount()
    {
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

    /**
     * Wraps the stored text in a SchemaBoolean rather than a SchemaString.
     */
    public SchemaBoolean getUserIsRequestorAt(int index) throws Exception
    {
        return new SchemaBoolean(getDomNodeValue(getDomChildAt(0, null, "UserIsRequestor", index)));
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
        while (hasUserIsRequestor()) {
            removeUserIsRequestorAt(0);
        }
    }

    /**
     * Stores SchemaBoolean's string form as the child's text; the String overload below builds the
     * SchemaBoolean from text first.
     */
    public void addUserIsRequestor(SchemaBoolean value)
    {
        appendDomChild(0, null, "UserIsRequestor", value.toString());
    }

    public void addUserIsRequestor(String value) throws Exception
    {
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

    /**
     * NetworkAccessPointID is optional, reported as zero or one occurrence.
     */
    public int getNetworkAccessPointIDMinCount()
    {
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
        return new SchemaString(getDomNodeValue(getDomChildAt(0, null, "NetworkAccessPointID", index)));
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
        while (hasNetworkAccessPointID()) {
            removeNetworkAccessPointIDAt(0);
        }
    }

    public void addNetworkAccessPointID(SchemaString value)
    {
        appendDomChild(0, null, "NetworkAccessPointID", value.toString());
    }

    public void addNetworkAccessPointID(String value) throws Exception
    {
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

    public int getNetworkAccessPointTypeCodeMinCount()
    {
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

    /**
     * Builds the typed value from the child's text rather than wrapping the node, so it follows
     * the same path as the plain string fields.
     */
    public NetworkAccessPointTypeCodeType getNetworkAccessPointTypeCodeAt(int index) throws Exception
    {
        return new NetworkAccessPointTypeCodeType(getDomNodeValue(getDomChildAt(0, null, "NetworkAccessPointTypeCode", index)));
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
        while (hasNetworkAccessPointTypeCode()) {
            removeNetworkAccessPointTypeCodeAt(0);
        }
    }

    /**
     * Stores value.toString() as text, so a NetworkAccessPointTypeCodeType is kept only in its
     * string form.
     */
    public void addNetworkAccessPointTypeCode(NetworkAccessPointTypeCodeType value)
    {
        appendDomChild(0, null, "NetworkAccessPointTypeCode", value.toString());
    }

    public void addNetworkAccessPointTypeCode(String value) throws Exception
    {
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

    /**
     * RoleIDCode is optional and repeatable; Integer.MAX_VALUE stands for no upper bound.
     */
    public int getRoleIDCodeMinCount()
    {
        return 0;
    }

    public int getRoleIDCodeMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    /**
     * Uses kind 1, unlike the six text fields, so this lookup searches a different child category
     * from getUserIDCount.
     */
    public int getRoleIDCodeCount()
    {
        return getDomChildCount(1, null, "RoleIDCode");
    }

    public boolean hasRoleIDCode()
    {
        return hasDomChild(1, null, "RoleIDCode");
    }

    /**
     * Wraps the child node itself in a CodedValueType instead of reading its text, which gives
     * access to the element's nested content.
     */
    public CodedValueType getRoleIDCodeAt(int index) throws Exception
    {
        return new CodedValueType(getDomChildAt(1, null, "RoleIDCode", index));
    }

    public CodedValueType getRoleIDCode() throws Exception
    {
        return getRoleIDCodeAt(0);
    }

    public void removeRoleIDCodeAt(int index)
    {
        removeDomChildAt(1, null, "RoleIDCode", index);
    }

    /**
     * Removes index 0 repeatedly; with four RoleIDCode children the loop runs four times as the
     * rest shift down.
     */
    public void removeRoleIDCode()
    {
        while (hasRoleIDCode()) {
            removeRoleIDCodeAt(0);
        }
    }

    /**
     * Passes the whole CodedValueType to appendDomElement rather than a string, so this field has
     * no String overload.
     */
    public void addRoleIDCode(CodedValueType value)
    {
        appendDomElement(null, "RoleIDCode", value);
    }

    /**
     * Places the given CodedValueType at the zero-based position among the RoleIDCode elements.
     */
    public void insertRoleIDCodeAt(CodedValueType value, int index)
    {
        insertDomElementAt(null, "RoleIDCode", index, value);
    }

    /**
     * Puts the given CodedValueType in place of the index-th RoleIDCode element.
     */
    public void replaceRoleIDCodeAt(CodedValueType value, int index)
    {
        replaceDomElementAt(null, "RoleIDCode", index, value);
    }
}
