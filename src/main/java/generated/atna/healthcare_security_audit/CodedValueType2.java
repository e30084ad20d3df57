/*
 * Wraps an element whose children named code, codeSystem, codeSystemName, displayName and
 * originalText are read and edited as typed values. Each name gets the same set of accessors,
 * built on DOM helpers inherited from Node. Every accessor passes 0, null and the child name to
 * those helpers. Values go in and out as SchemaString, except codeSystem, which uses OID. Index
 * reads, cursor reads and the single-value shortcut all see a name's children in the order the
 * helpers return them, and removals shift later indexes down.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaString;
import generated.xml.Node;
import generated.xml.XmlException;

public class CodedValueType2 extends Node 
{
	/**
	 * Constructors pass straight to Node's constructors: empty, from another wrapper, from a DOM
	 * node, or from a DOM document.
	 */
	public CodedValueType2() {}
	public CodedValueType2(CodedValueType2 node) { super(node); }
	public CodedValueType2(org.w3c.dom.Node node) { super(node); }
	public CodedValueType2(org.w3c.dom.Document doc) { super(doc); }
	/**
	 * Walks every child under each of the five names in turn and hands it to internalAdjustPrefix
	 * with false. A child name added to this class needs its own loop here, or its nodes are
	 * skipped.
	 */
	@Override
	public void adjustPrefix()
	{
		org.w3c.dom.Node tmpNode;
		int count;
		// The count is taken once per name before its loop, so the loop reads indexes 0 to
		// count-1. For example, with two code children, indexes 0 and 1 are visited.
		count = getDomChildCount(0,null,"code");
		for(int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0,null,"code", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0,null,"codeSystem");
		for(int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0,null,"codeSystem", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0,null,"codeSystemName");
		for(int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0,null,"codeSystemName", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0,null,"displayName");
		for(int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0,null,"displayName", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0,null,"originalText");
		for(int i = 0; i < count; i++)
		{
			tmpNode = getDomChildAt(0,null,"originalText", i);
			internalAdjustPrefix(tmpNode, false);
		}
	}

	/**
	 * Min and max are fixed constants: code must appear exactly once (1 to 1), while every other
	 * name is optional with at most one (0 to 1). None of the add or insert methods consult these
	 * values.
	 */
	public int getcodeMinCount() { return 1; }
	public int getcodeMaxCount() { return 1; }
	/**
	 * Count and presence are read from the DOM on each call, so they change as children are added
	 * or removed.
	 */
	public int getcodeCount() { return getDomChildCount(0,null,"code"); }
	public boolean hascode() { return hasDomChild(0,null,"code"); }
	/**
	 * The index counts only children named code. getDomChildAt finds the node, and its text
	 * becomes a SchemaString.
	 */
	public SchemaString getcodeAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(getDomChildAt(0,null,"code",index)));
	}
	/**
	 * For cursor iteration, start with this method and test the returned node against null before
	 * reading it. Then pass it to the advance method to get the next code child, which avoids an
	 * index lookup on each step.
	 */
	public org.w3c.dom.Node getStartingcodeCursor() throws Exception
	{
		return getDomFirstChild(0,null,"code");
	}	
	public org.w3c.dom.Node getAdvancedcodeCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0,null,"code", curNode);
	}
	/**
	 * A null cursor is rejected with XmlException "Out of range" rather than read, so callers must
	 * check for null before calling.
	 */
	public SchemaString getcodeValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if(curNode == null) throw new XmlException("Out of range");
		else return new SchemaString(getDomNodeValue(curNode));
	}
	/**
	 * Shortcut for the first code child, the single one that the 1 to 1 bounds allow.
	 */
	public SchemaString getcode() throws Exception { return getcodeAt(0); }
	public void removecodeAt(int index)
	{
		removeDomChildAt(0,null,"code",index);
	}
	/**
	 * Always removes index 0 and checks again, since each removal shifts the remaining code
	 * children down. With three children, the loop runs three times and leaves none.
	 */
	public void removecode()
	{
		while(hascode())
			removecodeAt(0);
	}
	/**
	 * Appends the value's string form as a new code child after any existing ones.
	 */
	public void addcode(SchemaString value)
	{
		appendDomChild(0,null,"code", value.toString());
	}
	/**
	 * The String overloads wrap the text in SchemaString and then delegate. They declare throws
	 * Exception, so callers must handle it even where the typed overload does not.
	 */
	public void addcode(String value) throws Exception
	{
		addcode(new SchemaString(value));
	}
	/**
	 * The index counts only code children. The new child takes that position, and children from
	 * that position onward move up by one.
	 */
	public void insertcodeAt(SchemaString value, int index)
	{
		insertDomChildAt(0,null,"code", index, value.toString());
	}
	public void insertcodeAt(String value, int index) throws Exception
	{
		insertcodeAt(new SchemaString(value), index);
	}
	/**
	 * Replaces the text at that position, leaving the number of code children unchanged.
	 */
	public void replacecodeAt(SchemaString value, int index)
	{
		replaceDomChildAt(0,null,"code", index, value.toString());
	}
	public void replacecodeAt(String value, int index) throws Exception
	{
		replacecodeAt(new SchemaString(value), index);
	}

	/**
	 * codeSystem follows the same pattern as code, but it is optional (0 to 1) and is typed as OID
	 * on every read and write.
	 */
	public int getcodeSystemMinCount() { return 0; }
	public int getcodeSystemMaxCount() { return 1; }
	public int getcodeSystemCount() { return getDomChildCount(0,null,"codeSystem"); }
	public boolean hascodeSystem() { return hasDomChild(0,null,"codeSystem"); }
	/**
	 * The node text goes through the OID constructor, so what that constructor accepts decides
	 * what this method returns.
	 */
	public OID getcodeSystemAt(int index) throws Exception
	{
		return new OID(getDomNodeValue(getDomChildAt(0,null,"codeSystem",index)));
	}
	public org.w3c.dom.Node getStartingcodeSystemCursor() throws Exception
	{
		return getDomFirstChild(0,null,"codeSystem");
	}	
	public org.w3c.dom.Node getAdvancedcodeSystemCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0,null,"codeSystem", curNode);
	}
	public OID getcodeSystemValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if(curNode == null) throw new XmlException("Out of range");
		else return new OID(getDomNodeValue(curNode));
	}
	/**
	 * Reads index 0 even though codeSystem is optional, so call hascodeSystem first when the child
	 * may be absent.
	 */
	public OID getcodeSystem() throws Exception { return getcodeSystemAt(0); }
	public void removecodeSystemAt(int index)
	{
		removeDomChildAt(0,null,"codeSystem",index);
	}
	public void removecodeSystem()
	{
		while(hascodeSystem())
			removecodeSystemAt(0);
	}
	public void addcodeSystem(OID value)
	{
		appendDomChild(0,null,"codeSystem", value.toString());
	}
	/**
	 * The String input goes through the OID constructor before it is appended, matching the type
	 * used when the value is read back.
	 */
	public void addcodeSystem(String value) throws Exception
	{
		addcodeSystem(new OID(value));
	}
	public void insertcodeSystemAt(OID value, int index)
	{
		insertDomChildAt(0,null,"codeSystem", index, value.toString());
	}
	public void insertcodeSystemAt(String value, int index) throws Exception
	{
		insertcodeSystemAt(new OID(value), index);
	}
	public void replacecodeSystemAt(OID value, int index)
	{
		replaceDomChildAt(0,null,"codeSystem", index, value.toString());
	}
	public void replacecodeSystemAt(String value, int index) throws Exception
	{
		replacecodeSystemAt(new OID(value), index);
	}

	/**
	 * codeSystemName, displayName and originalText mirror the accessors for code with SchemaString
	 * values. They differ only in being optional (0 to 1).
	 */
	public int getcodeSystemNameMinCount() { return 0; }
	public int getcodeSystemNameMaxCount() { return 1; }
	public int getcodeSystemNameCount() { return getDomChildCount(0,null,"codeSystemName"); }
	public boolean hascodeSystemName() { return hasDomChild(0,null,"codeSystemName"); }
	public SchemaString getcodeSystemNameAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(getDomChildAt(0,null,"codeSystemName",index)));
	}
	public org.w3c.dom.Node getStartingcodeSystemNameCursor() throws Exception
	{
		return getDomFirstChild(0,null,"codeSystemName");
	}	
	public org.w3c.dom.Node getAdvancedcodeSystemNameCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0,null,"codeSystemName", curNode);
	}
	public SchemaString getcodeSystemNameValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if(curNode == null) throw new XmlException("Out of range");
		else return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getcodeSystemName() throws Exception { return getcodeSystemNameAt(0); }
	public void removecodeSystemNameAt(int index)
	{
		removeDomChildAt(0,null,"codeSystemName",index);
	}
	public void removecodeSystemName()
	{
		while(hascodeSystemName())
			removecodeSystemNameAt(0);
	}
	public void addcodeSystemName(SchemaString value)
	{
		appendDomChild(0,null,"codeSystemName", value.toString());
	}
	public void addcodeSystemName(String value) throws Exception
	{
		addcodeSystemName(new SchemaString(value));
	}
	public void insertcodeSystemNameAt(SchemaString value, int index)
	{
		insertDomChildAt(0,null,"codeSystemName", index, value.toString());
	}
	public void insertcodeSystemNameAt(String value, int index) throws Exception
	{
		insertcodeSystemNameAt(new SchemaString(value), index);
	}
	public void replacecodeSystemNameAt(SchemaString value, int index)
	{
		replaceDomChildAt(0,null,"codeSystemName", index, value.toString());
	}
	public void replacecodeSystemNameAt(String value, int index) throws Exception
	{
		replacecodeSystemNameAt(new SchemaString(value), index);
	}

	/**
	 * displayName has the same 0 to 1 bounds. getdisplayName reads index 0, so check
	 * hasdisplayName first when it may be missing.
	 */
	public int getdisplayNameMinCount() { return 0; }
	public int getdisplayNameMaxCount() { return 1; }
	public int getdisplayNameCount() { return getDomChildCount(0,null,"displayName"); }
	public boolean hasdisplayName() { return hasDomChild(0,null,"displayName"); }
	public SchemaString getdisplayNameAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(getDomChildAt(0,null,"displayName",index)));
	}
	public org.w3c.dom.Node getStartingdisplayNameCursor() throws Exception
	{
		return getDomFirstChild(0,null,"displayName");
	}	
	public org.w3c.dom.Node getAdvanceddisplayNameCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0,null,"displayName", curNode);
	}
	public SchemaString getdisplayNameValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if(curNode == null) throw new XmlException("Out of range");
		else return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getdisplayName() throws Exception { return getdisplayNameAt(0); }
	public void removedisplayNameAt(int index)
	{
		removeDomChildAt(0,null,"displayName",index);
	}
	/**
	 * Removes from the front until no displayName children remain, for the same index-shifting
	 * reason as removecode.
	 */
	public void removedisplayName()
	{
		while(hasdisplayName())
			removedisplayNameAt(0);
	}
	public void adddisplayName(SchemaString value)
	{
		appendDomChild(0,null,"displayName", value.toString());
	}
	public void adddisplayName(String value) throws Exception
	{
		adddisplayName(new SchemaString(value));
	}
	public void insertdisplayNameAt(SchemaString value, int index)
	{
		insertDomChildAt(0,null,"displayName", index, value.toString());
	}
	public void insertdisplayNameAt(String value, int index) throws Exception
	{
		insertdisplayNameAt(new SchemaString(value), index);
	}
	public void replacedisplayNameAt(SchemaString value, int index)
	{
		replaceDomChildAt(0,null,"displayName", index, value.toString());
	}
	public void replacedisplayNameAt(String value, int index) throws Exception
	{
		replacedisplayNameAt(new SchemaString(value), index);
	}

	/**
	 * originalText is the last name handled in adjustPrefix and carries the same 0 to 1 bounds.
	 */
	public int getoriginalTextMinCount() { return 0; }
	public int getoriginalTextMaxCount() { return 1; }
	public int getoriginalTextCount() { return getDomChildCount(0,null,"originalText"); }
	public boolean hasoriginalText() { return hasDomChild(0,null,"originalText"); }
	public SchemaString getoriginalTextAt(int index) throws Exception
	{
		return new SchemaString(getDomNodeValue(getDomChildAt(0,null,"originalText",index)));
	}
	public org.w3c.dom.Node getStartingoriginalTextCursor() throws Exception
	{
		return getDomFirstChild(0,null,"originalText");
	}	
	public org.w3c.dom.Node getAdvancedoriginalTextCursor(org.w3c.dom.Node curNode) throws Exception
	{
		return getDomNextChild(0,null,"originalText", curNode);
	}
	public SchemaString getoriginalTextValueAtCursor(org.w3c.dom.Node curNode) throws Exception
	{
		if(curNode == null) throw new XmlException("Out of range");
		else return new SchemaString(getDomNodeValue(curNode));
	}
	public SchemaString getoriginalText() throws Exception { return getoriginalTextAt(0); }
	public void removeoriginalTextAt(int index)
	{
		removeDomChildAt(0,null,"originalText",index);
	}
	/**
	 * With no originalText children, hasoriginalText is false at once and nothing is removed.
	 */
	public void removeoriginalText()
	{
		while(hasoriginalText())
			removeoriginalTextAt(0);
	}
	public void addoriginalText(SchemaString value)
	{
		appendDomChild(0,null,"originalText", value.toString());
	}
	public void addoriginalText(String value) throws Exception
	{
		addoriginalText(new SchemaString(value));
	}
	public void insertoriginalTextAt(SchemaString value, int index)
	{
		insertDomChildAt(0,null,"originalText", index, value.toString());
	}
	public void insertoriginalTextAt(String value, int index) throws Exception
	{
		insertoriginalTextAt(new SchemaString(value), index);
	}
	public void replaceoriginalTextAt(SchemaString value, int index)
	{
		// Only the text at that position changes; the other originalText children keep their
		// order.
		replaceDomChildAt(0,null,"originalText", index, value.toString());
	}
	public void replaceoriginalTextAt(String value, int index) throws Exception
	{
		replaceoriginalTextAt(new SchemaString(value), index);
	}

}
