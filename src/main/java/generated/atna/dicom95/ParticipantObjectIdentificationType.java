/*
 * Wraps a DOM element and gives typed access to nine named children: one required
 * ParticipantObjectID and one required ParticipantObjectIDTypeCode, the optional single type code,
 * role, life cycle, sensitivity, name and query values, and any number of ParticipantObjectDetail
 * entries. Each child has the same family of methods: limits, count, has, get by index or first,
 * remove one or all, add, insert and replace. All of them delegate to the Node base class helpers,
 * keyed by the child's name. Simple children are kept as text and converted through SchemaString,
 * SchemaBase64Binary or the short-based code types. The two complex children are handled through
 * CodedValueType and TypeValuePairType, and adjustPrefix walks every child and recurses into those
 * two.
 */
package generated.atna.dicom95;

public class ParticipantObjectIdentificationType extends generated.xml.Node
{
	/**
	 * Hands straight to the base class; the next three constructors likewise pass their one
	 * argument to the matching Node constructor.
	 */
	public ParticipantObjectIdentificationType()
	{
		super();
	}


	/**
	 * Builds a wrapper from another wrapper of this same type.
	 */
	public ParticipantObjectIdentificationType(ParticipantObjectIdentificationType node)
	{
		super(node);
	}


	/**
	 * Wraps an existing DOM node so that its children can be read and changed through the
	 * accessors below.
	 */
	public ParticipantObjectIdentificationType(org.w3c.dom.Node node)
	{
		super(node);
	}


	/**
	 * Starts from a whole DOM document, handed unchanged to the base class.
	 */
	public ParticipantObjectIdentificationType(org.w3c.dom.Document doc)
	{
		super(doc);
	}


	/**
	 * Calls internalAdjustPrefix on every child of each known name. The two complex children are
	 * then also wrapped and asked to adjust their own contents, so one call on this element
	 * reaches into the nested CodedValueType and TypeValuePairType elements too. The first five
	 * names pass 0 and false, and the last four pass 1 and true, matching the first argument their
	 * accessors use.
	 */
	@Override
	public void adjustPrefix()
	{
		org.w3c.dom.Node tmpNode;
		int count;


		// Each block reads the count once and then fetches by index from 0 to count minus 1; with
		// two matching children, getDomChildAt is called with 0 and then 1.
		count = getDomChildCount(0, null, "ParticipantObjectID");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(0, null, "ParticipantObjectID", i);
			internalAdjustPrefix(tmpNode, false);
		}


		count = getDomChildCount(0, null, "ParticipantObjectTypeCode");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(0, null, "ParticipantObjectTypeCode", i);
			internalAdjustPrefix(tmpNode, false);
		}


		count = getDomChildCount(0, null, "ParticipantObjectTypeCodeRole");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(0, null, "ParticipantObjectTypeCodeRole", i);
			internalAdjustPrefix(tmpNode, false);
		}


		count = getDomChildCount(0, null, "ParticipantObjectDataLifeCycle");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(0, null, "ParticipantObjectDataLifeCycle", i);
			internalAdjustPrefix(tmpNode, false);
		}


		count = getDomChildCount(0, null, "ParticipantObjectSensitivity");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(0, null, "ParticipantObjectSensitivity", i);
			internalAdjustPrefix(tmpNode, false);
		}


		count = getDomChildCount(1, null, "ParticipantObjectIDTypeCode");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(1, null, "ParticipantObjectIDTypeCode", i);
			// The child is adjusted first and only then wrapped, so the CodedValueType pass below
			// works on a node whose own prefix has already been handled.
			internalAdjustPrefix(tmpNode, true);
			new CodedValueType(tmpNode).adjustPrefix();
		}


		count = getDomChildCount(1, null, "ParticipantObjectName");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(1, null, "ParticipantObjectName", i);
			internalAdjustPrefix(tmpNode, true);
		}


		count = getDomChildCount(1, null, "ParticipantObjectQuery");
		for (int i = 0 ; i < count ; i++)
		{
			tmpNode = getDomChildAt(1, null, "ParticipantObjectQuery", i);
			internalAdjustPrefix(tmpNode, true);
		}


		count = getDomChildCount(1, null, "ParticipantObjectDetail");
		for (int i = 0 ; i < count ; i++)
		{
			// Detail entries may repeat without limit, so this loop is the only one here that can
			// run more than once under the stated limits.
			tmpNode = getDomChildAt(1, null, "ParticipantObjectDetail", i);
			internalAdjustPrefix(tmpNode, true);
			// Same two-step pattern as for ParticipantObjectIDTypeCode: adjust the node itself,
			// then let TypeValuePairType adjust what lies inside it.
			new TypeValuePairType(tmpNode).adjustPrefix();
		}
	}


	/**
	 * The min and max methods for each child are constants giving its allowed number of
	 * occurrences; here it is exactly one. The add and insert methods append without consulting
	 * them, so a caller who must keep the limit should compare with getParticipantObjectIDCount
	 * before adding.
	 */
	public int getParticipantObjectIDMinCount()
	{
		return 1;
	}


	public int getParticipantObjectIDMaxCount()
	{
		return 1;
	}


	/**
	 * Reports how many ParticipantObjectID children are present, which can differ from the limits
	 * above if the element was built or edited without checking them.
	 */
	public int getParticipantObjectIDCount()
	{
		return getDomChildCount(0, null, "ParticipantObjectID");
	}


	public boolean hasParticipantObjectID()
	{
		return hasDomChild(0, null, "ParticipantObjectID");
	}


	/**
	 * Reads the text of the index-th child through getDomNodeValue and builds a new SchemaString
	 * from it. The result holds only that value, so changing the document needs
	 * replaceParticipantObjectIDAt.
	 */
	public generated.types.SchemaString getParticipantObjectIDAt(int index) throws Exception
	{
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "ParticipantObjectID", index)));
	}


	/**
	 * Shorthand for index 0, the only position the limits allow.
	 */
	public generated.types.SchemaString getParticipantObjectID() throws Exception
	{
		return getParticipantObjectIDAt(0);
	}


	public void removeParticipantObjectIDAt(int index)
	{
		removeDomChildAt(0, null, "ParticipantObjectID", index);
	}


	public void removeParticipantObjectID()
	{
		// Always removes index 0 and then checks again, because each removal shifts later children
		// down. With two children, the first pass deletes the first one, and the second pass
		// deletes the one that was second; after that, has returns false and the loop ends. An
		// empty element skips the loop.
		while (hasParticipantObjectID())
		{
			removeParticipantObjectIDAt(0);
		}
	}


	/**
	 * Stores the value's toString text as a new ParticipantObjectID child at the end.
	 */
	public void addParticipantObjectID(generated.types.SchemaString value)
	{
		appendDomChild(0, null, "ParticipantObjectID", value.toString());
	}


	/**
	 * Converts the String through SchemaString and then appends as above; unlike this overload,
	 * the typed overload skips the conversion and declares no exception.
	 */
	public void addParticipantObjectID(String value) throws Exception
	{
		addParticipantObjectID(new generated.types.SchemaString(value));
	}


	/**
	 * Places the new text child at position index among the ParticipantObjectID children, in the
	 * same text form that add uses.
	 */
	public void insertParticipantObjectIDAt(generated.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "ParticipantObjectID", index, value.toString());
	}


	public void insertParticipantObjectIDAt(String value, int index) throws Exception
	{
		insertParticipantObjectIDAt(new generated.types.SchemaString(value), index);
	}


	/**
	 * Overwrites the child at position index with the value's text instead of adding a new child.
	 */
	public void replaceParticipantObjectIDAt(generated.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "ParticipantObjectID", index, value.toString());
	}
	

	public void replaceParticipantObjectIDAt(String value, int index) throws Exception
	{
		replaceParticipantObjectIDAt(new generated.types.SchemaString(value), index);
	}


	/**
	 * ParticipantObjectTypeCode is optional: zero or one occurrence.
	 */
	public int getParticipantObjectTypeCodeMinCount()
	{
		return 0;
	}


	public int getParticipantObjectTypeCodeMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectTypeCodeCount()
	{
		return getDomChildCount(0, null, "ParticipantObjectTypeCode");
	}


	public boolean hasParticipantObjectTypeCode()
	{
		return hasDomChild(0, null, "ParticipantObjectTypeCode");
	}


	public ParticipantObjectTypeCodeType getParticipantObjectTypeCodeAt(int index) throws Exception
	{
		// The child's text is turned into a ParticipantObjectTypeCodeType, whose String
		// constructor runs validate right after setting the value.
		return new ParticipantObjectTypeCodeType(getDomNodeValue(getDomChildAt(0, null, "ParticipantObjectTypeCode", index)));
	}


	public ParticipantObjectTypeCodeType getParticipantObjectTypeCode() throws Exception
	{
		return getParticipantObjectTypeCodeAt(0);
	}


	public void removeParticipantObjectTypeCodeAt(int index)
	{
		removeDomChildAt(0, null, "ParticipantObjectTypeCode", index);
	}


	public void removeParticipantObjectTypeCode()
	{
		while (hasParticipantObjectTypeCode())
		{
			removeParticipantObjectTypeCodeAt(0);
		}
	}


	/**
	 * Writes the code's toString text, so the child holds the number in text form.
	 */
	public void addParticipantObjectTypeCode(ParticipantObjectTypeCodeType value)
	{
		appendDomChild(0, null, "ParticipantObjectTypeCode", value.toString());
	}


	/**
	 * The String is first turned into a ParticipantObjectTypeCodeType, so its validate step runs
	 * before anything is written.
	 */
	public void addParticipantObjectTypeCode(String value) throws Exception
	{
		addParticipantObjectTypeCode(new ParticipantObjectTypeCodeType(value));
	}


	public void insertParticipantObjectTypeCodeAt(ParticipantObjectTypeCodeType value, int index)
	{
		insertDomChildAt(0, null, "ParticipantObjectTypeCode", index, value.toString());
	}


	public void insertParticipantObjectTypeCodeAt(String value, int index) throws Exception
	{
		insertParticipantObjectTypeCodeAt(new ParticipantObjectTypeCodeType(value), index);
	}


	public void replaceParticipantObjectTypeCodeAt(ParticipantObjectTypeCodeType value, int index)
	{
		replaceDomChildAt(0, null, "ParticipantObjectTypeCode", index, value.toString());
	}


	public void replaceParticipantObjectTypeCodeAt(String value, int index) throws Exception
	{
		replaceParticipantObjectTypeCodeAt(new ParticipantObjectTypeCodeType(value), index);
	}


	/**
	 * ParticipantObjectTypeCodeRole is optional: zero or one occurrence.
	 */
	public int getParticipantObjectTypeCodeRoleMinCount()
	{
		return 0;
	}


	public int getParticipantObjectTypeCodeRoleMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectTypeCodeRoleCount()
	{
		return getDomChildCount(0, null, "ParticipantObjectTypeCodeRole");
	}


	public boolean hasParticipantObjectTypeCodeRole()
	{
		return hasDomChild(0, null, "ParticipantObjectTypeCodeRole");
	}


	public ParticipantObjectTypeCodeRoleType getParticipantObjectTypeCodeRoleAt(int index) throws Exception
	{
		// Like the type code, the text is parsed into its own short-based type, here
		// ParticipantObjectTypeCodeRoleType.
		return new ParticipantObjectTypeCodeRoleType(getDomNodeValue(getDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index)));
	}


	public ParticipantObjectTypeCodeRoleType getParticipantObjectTypeCodeRole() throws Exception
	{
		return getParticipantObjectTypeCodeRoleAt(0);
	}


	public void removeParticipantObjectTypeCodeRoleAt(int index)
	{
		removeDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index);
	}


	public void removeParticipantObjectTypeCodeRole()
	{
		// Same remove-from-the-front loop as removeParticipantObjectID.
		while (hasParticipantObjectTypeCodeRole())
		{
			removeParticipantObjectTypeCodeRoleAt(0);
		}
	}


	public void addParticipantObjectTypeCodeRole(ParticipantObjectTypeCodeRoleType value)
	{
		appendDomChild(0, null, "ParticipantObjectTypeCodeRole", value.toString());
	}


	public void addParticipantObjectTypeCodeRole(String value) throws Exception
	{
		addParticipantObjectTypeCodeRole(new ParticipantObjectTypeCodeRoleType(value));
	}


	public void insertParticipantObjectTypeCodeRoleAt(ParticipantObjectTypeCodeRoleType value, int index)
	{
		insertDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index, value.toString());
	}


	public void insertParticipantObjectTypeCodeRoleAt(String value, int index) throws Exception
	{
		insertParticipantObjectTypeCodeRoleAt(new ParticipantObjectTypeCodeRoleType(value), index);
	}


	public void replaceParticipantObjectTypeCodeRoleAt(ParticipantObjectTypeCodeRoleType value, int index)
	{
		replaceDomChildAt(0, null, "ParticipantObjectTypeCodeRole", index, value.toString());
	}


	public void replaceParticipantObjectTypeCodeRoleAt(String value, int index) throws Exception
	{
		replaceParticipantObjectTypeCodeRoleAt(new ParticipantObjectTypeCodeRoleType(value), index);
	}


	/**
	 * ParticipantObjectDataLifeCycle is optional: zero or one occurrence.
	 */
	public int getParticipantObjectDataLifeCycleMinCount()
	{
		return 0;
	}


	public int getParticipantObjectDataLifeCycleMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectDataLifeCycleCount()
	{
		return getDomChildCount(0, null, "ParticipantObjectDataLifeCycle");
	}


	public boolean hasParticipantObjectDataLifeCycle()
	{
		return hasDomChild(0, null, "ParticipantObjectDataLifeCycle");
	}


	public ParticipantObjectDataLifeCycleType getParticipantObjectDataLifeCycleAt(int index) throws Exception
	{
		// The text is passed to the ParticipantObjectDataLifeCycleType constructor, the same
		// text-to-object pattern as the two code types.
		return new ParticipantObjectDataLifeCycleType(getDomNodeValue(getDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index)));
	}


	public ParticipantObjectDataLifeCycleType getParticipantObjectDataLifeCycle() throws Exception
	{
		return getParticipantObjectDataLifeCycleAt(0);
	}


	public void removeParticipantObjectDataLifeCycleAt(int index)
	{
		removeDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index);
	}


	public void removeParticipantObjectDataLifeCycle()
	{
		while (hasParticipantObjectDataLifeCycle())
		{
			removeParticipantObjectDataLifeCycleAt(0);
		}
	}


	public void addParticipantObjectDataLifeCycle(ParticipantObjectDataLifeCycleType value)
	{
		appendDomChild(0, null, "ParticipantObjectDataLifeCycle", value.toString());
	}


	public void addParticipantObjectDataLifeCycle(String value) throws Exception
	{
		addParticipantObjectDataLifeCycle(new ParticipantObjectDataLifeCycleType(value));
	}


	public void insertParticipantObjectDataLifeCycleAt(ParticipantObjectDataLifeCycleType value, int index)
	{
		insertDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index, value.toString());
	}


	public void insertParticipantObjectDataLifeCycleAt(String value, int index) throws Exception
	{
		insertParticipantObjectDataLifeCycleAt(new ParticipantObjectDataLifeCycleType(value), index);
	}


	public void replaceParticipantObjectDataLifeCycleAt(ParticipantObjectDataLifeCycleType value, int index)
	{
		replaceDomChildAt(0, null, "ParticipantObjectDataLifeCycle", index, value.toString());
	}


	public void replaceParticipantObjectDataLifeCycleAt(String value, int index) throws Exception
	{
		replaceParticipantObjectDataLifeCycleAt(new ParticipantObjectDataLifeCycleType(value), index);
	}


	/**
	 * ParticipantObjectSensitivity is optional: zero or one occurrence, held as a SchemaString.
	 */
	public int getParticipantObjectSensitivityMinCount()
	{
		return 0;
	}


	public int getParticipantObjectSensitivityMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectSensitivityCount()
	{
		return getDomChildCount(0, null, "ParticipantObjectSensitivity");
	}


	public boolean hasParticipantObjectSensitivity()
	{
		return hasDomChild(0, null, "ParticipantObjectSensitivity");
	}


	public generated.types.SchemaString getParticipantObjectSensitivityAt(int index) throws Exception
	{
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(0, null, "ParticipantObjectSensitivity", index)));
	}


	public generated.types.SchemaString getParticipantObjectSensitivity() throws Exception
	{
		return getParticipantObjectSensitivityAt(0);
	}


	public void removeParticipantObjectSensitivityAt(int index)
	{
		removeDomChildAt(0, null, "ParticipantObjectSensitivity", index);
	}


	public void removeParticipantObjectSensitivity()
	{
		while (hasParticipantObjectSensitivity())
		{
			removeParticipantObjectSensitivityAt(0);
		}
	}


	public void addParticipantObjectSensitivity(generated.types.SchemaString value)
	{
		appendDomChild(0, null, "ParticipantObjectSensitivity", value.toString());
	}


	/**
	 * Same String-to-SchemaString conversion as for ParticipantObjectID before the text is
	 * appended.
	 */
	public void addParticipantObjectSensitivity(String value) throws Exception
	{
		addParticipantObjectSensitivity(new generated.types.SchemaString(value));
	}


	public void insertParticipantObjectSensitivityAt(generated.types.SchemaString value, int index)
	{
		insertDomChildAt(0, null, "ParticipantObjectSensitivity", index, value.toString());
	}


	public void insertParticipantObjectSensitivityAt(String value, int index) throws Exception
	{
		insertParticipantObjectSensitivityAt(new generated.types.SchemaString(value), index);
	}


	public void replaceParticipantObjectSensitivityAt(generated.types.SchemaString value, int index)
	{
		replaceDomChildAt(0, null, "ParticipantObjectSensitivity", index, value.toString());
	}


	public void replaceParticipantObjectSensitivityAt(String value, int index) throws Exception
	{
		replaceParticipantObjectSensitivityAt(new generated.types.SchemaString(value), index);
	}


	/**
	 * ParticipantObjectIDTypeCode is required exactly once. From here on, every accessor passes 1
	 * rather than 0 as the first argument, as in adjustPrefix.
	 */
	public int getParticipantObjectIDTypeCodeMinCount()
	{
		return 1;
	}


	public int getParticipantObjectIDTypeCodeMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectIDTypeCodeCount()
	{
		return getDomChildCount(1, null, "ParticipantObjectIDTypeCode");
	}


	public boolean hasParticipantObjectIDTypeCode()
	{
		return hasDomChild(1, null, "ParticipantObjectIDTypeCode");
	}


	public CodedValueType getParticipantObjectIDTypeCodeAt(int index) throws Exception
	{
		// Passes the child node itself, not its text, to CodedValueType, so this child is treated
		// as a structured element rather than as a single value.
		return new CodedValueType(getDomChildAt(1, null, "ParticipantObjectIDTypeCode", index));
	}


	public CodedValueType getParticipantObjectIDTypeCode() throws Exception
	{
		return getParticipantObjectIDTypeCodeAt(0);
	}


	public void removeParticipantObjectIDTypeCodeAt(int index)
	{
		removeDomChildAt(1, null, "ParticipantObjectIDTypeCode", index);
	}


	public void removeParticipantObjectIDTypeCode()
	{
		// Same remove-from-the-front loop, here on the structured children.
		while (hasParticipantObjectIDTypeCode())
		{
			removeParticipantObjectIDTypeCodeAt(0);
		}
	}


	public void addParticipantObjectIDTypeCode(CodedValueType value)
	{
		// Complex children are added as elements through appendDomElement with the wrapper, not as
		// toString text. For this reason there is no String overload for them, and no 0 or 1
		// argument.
		appendDomElement(null, "ParticipantObjectIDTypeCode", value);
	}


	public void insertParticipantObjectIDTypeCodeAt(CodedValueType value, int index)
	{
		// Inserts the wrapper's element at position index among the ParticipantObjectIDTypeCode
		// children.
		insertDomElementAt(null, "ParticipantObjectIDTypeCode", index, value);
	}


	public void replaceParticipantObjectIDTypeCodeAt(CodedValueType value, int index)
	{
		// Replaces the element at position index with the given CodedValueType.
		replaceDomElementAt(null, "ParticipantObjectIDTypeCode", index, value);
	}


	/**
	 * ParticipantObjectName is optional: zero or one occurrence, held as a SchemaString.
	 */
	public int getParticipantObjectNameMinCount()
	{
		return 0;
	}


	public int getParticipantObjectNameMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectNameCount()
	{
		return getDomChildCount(1, null, "ParticipantObjectName");
	}


	public boolean hasParticipantObjectName()
	{
		return hasDomChild(1, null, "ParticipantObjectName");
	}


	public generated.types.SchemaString getParticipantObjectNameAt(int index) throws Exception
	{
		// Reads the name's text and wraps it in a new SchemaString, in the same way as
		// getParticipantObjectIDAt.
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(1, null, "ParticipantObjectName", index)));
	}


	public generated.types.SchemaString getParticipantObjectName() throws Exception
	{
		return getParticipantObjectNameAt(0);
	}


	public void removeParticipantObjectNameAt(int index)
	{
		removeDomChildAt(1, null, "ParticipantObjectName", index);
	}


	public void removeParticipantObjectName()
	{
		while (hasParticipantObjectName())
		{
			removeParticipantObjectNameAt(0);
		}
	}


	public void addParticipantObjectName(generated.types.SchemaString value)
	{
		appendDomChild(1, null, "ParticipantObjectName", value.toString());
	}


	public void addParticipantObjectName(String value) throws Exception
	{
		addParticipantObjectName(new generated.types.SchemaString(value));
	}


	public void insertParticipantObjectNameAt(generated.types.SchemaString value, int index)
	{
		insertDomChildAt(1, null, "ParticipantObjectName", index, value.toString());
	}


	public void insertParticipantObjectNameAt(String value, int index) throws Exception
	{
		insertParticipantObjectNameAt(new generated.types.SchemaString(value), index);
	}


	public void replaceParticipantObjectNameAt(generated.types.SchemaString value, int index)
	{
		replaceDomChildAt(1, null, "ParticipantObjectName", index, value.toString());
	}


	public void replaceParticipantObjectNameAt(String value, int index) throws Exception
	{
		replaceParticipantObjectNameAt(new generated.types.SchemaString(value), index);
	}


	/**
	 * ParticipantObjectQuery is optional: zero or one occurrence.
	 */
	public int getParticipantObjectQueryMinCount()
	{
		return 0;
	}


	public int getParticipantObjectQueryMaxCount()
	{
		return 1;
	}


	public int getParticipantObjectQueryCount()
	{
		return getDomChildCount(1, null, "ParticipantObjectQuery");
	}


	public boolean hasParticipantObjectQuery()
	{
		return hasDomChild(1, null, "ParticipantObjectQuery");
	}


	public generated.types.SchemaBase64Binary getParticipantObjectQueryAt(int index) throws Exception
	{
		// The stored text is read back as a SchemaBase64Binary; the String overloads below convert
		// through that same type before writing.
		return new generated.types.SchemaBase64Binary(getDomNodeValue(getDomChildAt(1, null, "ParticipantObjectQuery", index)));
	}


	public generated.types.SchemaBase64Binary getParticipantObjectQuery() throws Exception
	{
		return getParticipantObjectQueryAt(0);
	}


	public void removeParticipantObjectQueryAt(int index)
	{
		removeDomChildAt(1, null, "ParticipantObjectQuery", index);
	}


	public void removeParticipantObjectQuery()
	{
		while (hasParticipantObjectQuery())
		{
			removeParticipantObjectQueryAt(0);
		}
	}


	public void addParticipantObjectQuery(generated.types.SchemaBase64Binary value)
	{
		// Writes the SchemaBase64Binary's toString form as the child's text.
		appendDomChild(1, null, "ParticipantObjectQuery", value.toString());
	}


	public void addParticipantObjectQuery(String value) throws Exception
	{
		addParticipantObjectQuery(new generated.types.SchemaBase64Binary(value));
	}


	public void insertParticipantObjectQueryAt(generated.types.SchemaBase64Binary value, int index)
	{
		insertDomChildAt(1, null, "ParticipantObjectQuery", index, value.toString());
	}


	public void insertParticipantObjectQueryAt(String value, int index) throws Exception
	{
		insertParticipantObjectQueryAt(new generated.types.SchemaBase64Binary(value), index);
	}


	public void replaceParticipantObjectQueryAt(generated.types.SchemaBase64Binary value, int index)
	{
		replaceDomChildAt(1, null, "ParticipantObjectQuery", index, value.toString());
	}


	public void replaceParticipantObjectQueryAt(String value, int index) throws Exception
	{
		replaceParticipantObjectQueryAt(new generated.types.SchemaBase64Binary(value), index);
	}


	/**
	 * ParticipantObjectDetail may be absent entirely.
	 */
	public int getParticipantObjectDetailMinCount()
	{
		return 0;
	}


	public int getParticipantObjectDetailMaxCount()
	{
		// Integer.MAX_VALUE marks that no upper limit is stated for ParticipantObjectDetail
		// entries.
		return Integer.MAX_VALUE;
	}


	public int getParticipantObjectDetailCount()
	{
		return getDomChildCount(1, null, "ParticipantObjectDetail");
	}


	public boolean hasParticipantObjectDetail()
	{
		return hasDomChild(1, null, "ParticipantObjectDetail");
	}


	public TypeValuePairType getParticipantObjectDetailAt(int index) throws Exception
	{
		// Like the IDTypeCode getter, this gives the child node itself to the wrapper instead of
		// reading its text.
		return new TypeValuePairType(getDomChildAt(1, null, "ParticipantObjectDetail", index));
	}


	public TypeValuePairType getParticipantObjectDetail() throws Exception
	{
		// Returns only the first detail; use getParticipantObjectDetailCount with
		// getParticipantObjectDetailAt to reach all of them.
		return getParticipantObjectDetailAt(0);
	}


	public void removeParticipantObjectDetailAt(int index)
	{
		removeDomChildAt(1, null, "ParticipantObjectDetail", index);
	}


	public void removeParticipantObjectDetail()
	{
		// Clears every detail entry by removing index 0 until none remain, since later entries
		// shift down after each removal.
		while (hasParticipantObjectDetail())
		{
			removeParticipantObjectDetailAt(0);
		}
	}


	public void addParticipantObjectDetail(TypeValuePairType value)
	{
		// Appends the TypeValuePairType as a new element at the end; repeated calls add further
		// entries.
		appendDomElement(null, "ParticipantObjectDetail", value);
	}


	public void insertParticipantObjectDetailAt(TypeValuePairType value, int index)
	{
		// Inserts the entry's element at position index among the existing details.
		insertDomElementAt(null, "ParticipantObjectDetail", index, value);
	}


	public void replaceParticipantObjectDetailAt(TypeValuePairType value, int index)
	{
		// Swaps the detail element at position index for the given one.
		replaceDomElementAt(null, "ParticipantObjectDetail", index, value);
	}
}
