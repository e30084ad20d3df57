/*
 * Gives typed access to the children of one DOM element: ObjectAction, AccessionNumber, SUID,
 * Patient, User, CUID, NumberOfInstances and MPPSUID. Each group has count, presence, get, add,
 * insert, replace and remove methods built on the inherited Node helpers. ObjectAction, SUID, CUID
 * and NumberOfInstances are text children, converted through ObjectActionType4, SchemaString or
 * SchemaInteger. AccessionNumber, Patient, User and MPPSUID are element children, each wrapped in
 * its own type. The declared bounds make ObjectAction and Patient occur exactly once and SUID at
 * least once, and adjustPrefix visits the groups in a fixed order, descending into the element
 * wrappers.
 */
package generated.map.ihe;

import generated.types.SchemaInteger;
import generated.types.SchemaString;
import generated.xml.Node;

public class InstancesAction extends Node {

	public InstancesAction() {
		super();
	}

	public InstancesAction(InstancesAction node) {
		super(node);
	}

	public InstancesAction(org.w3c.dom.Node node) {
		super(node);
	}

	public InstancesAction(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Walks the eight child groups in the order ObjectAction, AccessionNumber, SUID, Patient,
	 * User, CUID, NumberOfInstances, MPPSUID. Every child node goes through internalAdjustPrefix,
	 * and AccessionNumber, Patient, User and MPPSUID children also get their wrapper's
	 * adjustPrefix, so nested elements are covered too. Each group's count is read just before its
	 * own loop.
	 */
	public void adjustPrefix() {
		int count=0;
		org.w3c.dom.Node tmpNode=null;
		count = getDomChildCount(1, null, "ObjectAction");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "ObjectAction", i);
			this.internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, null, "AccessionNumber");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "AccessionNumber", i);
			this.internalAdjustPrefix(tmpNode, true);
			// AccessionNumber is handled as an element, not as text, which is why it recurses here
			// while SUID and CUID below do not.
			new AccessionNumberType2(tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "SUID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "SUID", i);
			this.internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, null, "Patient");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "Patient", i);
			this.internalAdjustPrefix(tmpNode, true);
			new PatientType(tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "User");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "User", i);
			this.internalAdjustPrefix(tmpNode, true);
			new UserType(tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "CUID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "CUID", i);
			this.internalAdjustPrefix(tmpNode, true);
		}
		// NumberOfInstances holds an integer but is a text child, so only its own node is
		// adjusted, with no recursion.
		count = getDomChildCount(1, null, "NumberOfInstances");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "NumberOfInstances", i);
			this.internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, null, "MPPSUID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "MPPSUID", i);
			this.internalAdjustPrefix(tmpNode, true);
			new MPPSUIDType(tmpNode).adjustPrefix();
		}
	}

	/**
	 * ObjectAction must occur exactly once; like the other bounds these are constants and do not
	 * look at the tree.
	 */
	public int getObjectActionMinCount() {
		return 1;
	}

	public int getObjectActionMaxCount() {
		return 1;
	}

	public int getObjectActionCount() {
		return getDomChildCount(1, null, "ObjectAction");
	}

	public boolean hasObjectAction() {
		return hasDomChild(1, null, "ObjectAction");
	}

	/**
	 * ObjectAction is a text child: its node value is read and passed to the ObjectActionType4
	 * constructor, whereas AccessionNumber's node is wrapped directly.
	 */
	public ObjectActionType4 getObjectActionAt(int index) throws Exception{
		return new ObjectActionType4(this.getDomNodeValue(this.getDomChildAt(1, null, "ObjectAction", index)));
	}

	public ObjectActionType4 getObjectAction() throws Exception {
		return getObjectActionAt(0);
	}

	public void removeObjectActionAt(int index) {
		removeDomChildAt(1, null, "ObjectAction", index);
	}

	public void removeObjectAction() {
		while (hasObjectAction()) {
			removeObjectActionAt(0);
		}
	}

	public void addObjectAction(ObjectActionType4 value) {
		// Writes value.toString() as the text of a new ObjectAction child, the same path
		// SchemaString values take for SUID and CUID.
		appendDomChild(1, null, "ObjectAction", value.toString());
	}

	public void addObjectAction(String value) throws Exception {
		// The String overload builds an ObjectActionType4 first, so any exception from that
		// constructor stops the call before the tree changes.
		addObjectAction(new ObjectActionType4(value));
	}

	public void insertObjectActionAt(ObjectActionType4 value, int index) {
		insertDomChildAt(1, null, "ObjectAction", index, value.toString());
	}

	public void insertObjectActionAt(String value, int index) throws Exception {
		insertObjectActionAt(new ObjectActionType4(value), index);
	}

	public void replaceObjectActionAt(ObjectActionType4 value, int index) {
		replaceDomChildAt(1, null, "ObjectAction", index, value.toString());
	}

	public void replaceObjectActionAt(String value, int index) throws Exception {
		replaceObjectActionAt(new ObjectActionType4(value), index);
	}

	public int getAccessionNumberMinCount() {
		return 0;
	}

	public int getAccessionNumberMaxCount() {
		return 1;
	}

	public int getAccessionNumberCount() {
		return getDomChildCount(1, null, "AccessionNumber");
	}

	public boolean hasAccessionNumber() {
		return hasDomChild(1, null, "AccessionNumber");
	}

	/**
	 * Wraps the AccessionNumber child node in AccessionNumberType2, so its own children are read
	 * through that wrapper.
	 */
	public AccessionNumberType2 getAccessionNumberAt(int index) throws Exception{
		return new AccessionNumberType2(this.getDomChildAt(1, null, "AccessionNumber", index));
	}

	public AccessionNumberType2 getAccessionNumber() throws Exception {
		return getAccessionNumberAt(0);
	}

	public void removeAccessionNumberAt(int index) {
		removeDomChildAt(1, null, "AccessionNumber", index);
	}

	/**
	 * Deletes the first AccessionNumber until none is left; with zero children hasAccessionNumber
	 * is false at once and the tree is unchanged.
	 */
	public void removeAccessionNumber() {
		while (hasAccessionNumber()) {
			removeAccessionNumberAt(0);
		}
	}

	public void addAccessionNumber(AccessionNumberType2 value) {
		appendDomElement(null, "AccessionNumber", value);
	}

	public void insertAccessionNumberAt(AccessionNumberType2 value, int index) {
		insertDomElementAt(null, "AccessionNumber", index, value);
	}

	public void replaceAccessionNumberAt(AccessionNumberType2 value, int index) {
		replaceDomElementAt(null, "AccessionNumber", index, value);
	}

	/**
	 * SUID is required here, with a minimum of 1, while ImportType allows none.
	 */
	public int getSUIDMinCount() {
		return 1;
	}

	public int getSUIDMaxCount() {
		return Integer.MAX_VALUE;
	}

	public int getSUIDCount() {
		return getDomChildCount(1, null, "SUID");
	}

	public boolean hasSUID() {
		return hasDomChild(1, null, "SUID");
	}

	/**
	 * Picks one SUID by its position among the SUID children; getSUID reads only index 0, so with
	 * SUIDs a, b, c it takes getSUIDAt(2) to reach c.
	 */
	public SchemaString getSUIDAt(int index) throws Exception{
		return new SchemaString(this.getDomNodeValue(this.getDomChildAt(1, null, "SUID", index)));
	}

	public SchemaString getSUID() throws Exception {
		return getSUIDAt(0);
	}

	public void removeSUIDAt(int index) {
		removeDomChildAt(1, null, "SUID", index);
	}

	/**
	 * Removes all SUID children, which leaves the element below its minimum of 1 until a new SUID
	 * is added.
	 */
	public void removeSUID() {
		while (hasSUID()) {
			removeSUIDAt(0);
		}
	}

	public void addSUID(SchemaString value) {
		appendDomChild(1, null, "SUID", value.toString());
	}

	public void addSUID(String value) throws Exception {
		addSUID(new SchemaString(value));
	}

	public void insertSUIDAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "SUID", index, value.toString());
	}

	public void insertSUIDAt(String value, int index) throws Exception {
		insertSUIDAt(new SchemaString(value), index);
	}

	public void replaceSUIDAt(SchemaString value, int index) {
		replaceDomChildAt(1, null, "SUID", index, value.toString());
	}

	public void replaceSUIDAt(String value, int index) throws Exception {
		replaceSUIDAt(new SchemaString(value), index);
	}

	public int getPatientMinCount() {
		return 1;
	}

	/**
	 * Patient is limited to one here, while ImportType allows any number.
	 */
	public int getPatientMaxCount() {
		return 1;
	}

	public int getPatientCount() {
		return getDomChildCount(1, null, "Patient");
	}

	public boolean hasPatient() {
		return hasDomChild(1, null, "Patient");
	}

	public PatientType getPatientAt(int index) throws Exception{
		return new PatientType(this.getDomChildAt(1, null, "Patient", index));
	}

	public PatientType getPatient() throws Exception {
		return getPatientAt(0);
	}

	public void removePatientAt(int index) {
		removeDomChildAt(1, null, "Patient", index);
	}

	public void removePatient() {
		while (hasPatient()) {
			removePatientAt(0);
		}
	}

	public void addPatient(PatientType value) {
		appendDomElement(null, "Patient", value);
	}

	public void insertPatientAt(PatientType value, int index) {
		insertDomElementAt(null, "Patient", index, value);
	}

	public void replacePatientAt(PatientType value, int index) {
		replaceDomElementAt(null, "Patient", index, value);
	}

	/**
	 * User is optional here, while ImportType requires exactly one.
	 */
	public int getUserMinCount() {
		return 0;
	}

	public int getUserMaxCount() {
		return 1;
	}

	public int getUserCount() {
		return getDomChildCount(1, null, "User");
	}

	public boolean hasUser() {
		return hasDomChild(1, null, "User");
	}

	public UserType getUserAt(int index) throws Exception{
		return new UserType(this.getDomChildAt(1, null, "User", index));
	}

	public UserType getUser() throws Exception {
		return getUserAt(0);
	}

	public void removeUserAt(int index) {
		removeDomChildAt(1, null, "User", index);
	}

	public void removeUser() {
		while (hasUser()) {
			removeUserAt(0);
		}
	}

	public void addUser(UserType value) {
		appendDomElement(null, "User", value);
	}

	public void insertUserAt(UserType value, int index) {
		insertDomElementAt(null, "User", index, value);
	}

	public void replaceUserAt(UserType value, int index) {
		replaceDomElementAt(null, "User", index, value);
	}

	/**
	 * CUID may be absent or may repeat without limit.
	 */
	public int getCUIDMinCount() {
		return 0;
	}

	public int getCUIDMaxCount() {
		return Integer.MAX_VALUE;
	}

	public int getCUIDCount() {
		return getDomChildCount(1, null, "CUID");
	}

	public boolean hasCUID() {
		return hasDomChild(1, null, "CUID");
	}

	public SchemaString getCUIDAt(int index) throws Exception{
		return new SchemaString(this.getDomNodeValue(this.getDomChildAt(1, null, "CUID", index)));
	}

	public SchemaString getCUID() throws Exception {
		return getCUIDAt(0);
	}

	public void removeCUIDAt(int index) {
		removeDomChildAt(1, null, "CUID", index);
	}

	public void removeCUID() {
		while (hasCUID()) {
			removeCUIDAt(0);
		}
	}

	public void addCUID(SchemaString value) {
		appendDomChild(1, null, "CUID", value.toString());
	}

	public void addCUID(String value) throws Exception {
		addCUID(new SchemaString(value));
	}

	public void insertCUIDAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "CUID", index, value.toString());
	}

	public void insertCUIDAt(String value, int index) throws Exception {
		insertCUIDAt(new SchemaString(value), index);
	}

	public void replaceCUIDAt(SchemaString value, int index) {
		replaceDomChildAt(1, null, "CUID", index, value.toString());
	}

	public void replaceCUIDAt(String value, int index) throws Exception {
		replaceCUIDAt(new SchemaString(value), index);
	}

	public int getNumberOfInstancesMinCount() {
		return 0;
	}

	public int getNumberOfInstancesMaxCount() {
		return 1;
	}

	public int getNumberOfInstancesCount() {
		return getDomChildCount(1, null, "NumberOfInstances");
	}

	public boolean hasNumberOfInstances() {
		return hasDomChild(1, null, "NumberOfInstances");
	}

	/**
	 * Passes the NumberOfInstances text to the SchemaInteger constructor; any exception that
	 * constructor raises for the text reaches the caller.
	 */
	public SchemaInteger getNumberOfInstancesAt(int index) throws Exception{
		return new SchemaInteger(this.getDomNodeValue(this.getDomChildAt(1, null, "NumberOfInstances", index)));
	}

	public SchemaInteger getNumberOfInstances() throws Exception {
		return getNumberOfInstancesAt(0);
	}

	public void removeNumberOfInstancesAt(int index) {
		removeDomChildAt(1, null, "NumberOfInstances", index);
	}

	public void removeNumberOfInstances() {
		while (hasNumberOfInstances()) {
			removeNumberOfInstancesAt(0);
		}
	}

	public void addNumberOfInstances(SchemaInteger value) {
		// The integer goes into the tree as its string form, the same way the text children are
		// stored.
		appendDomChild(1, null, "NumberOfInstances", value.toString());
	}

	public void addNumberOfInstances(String value) throws Exception {
		// The text is run through SchemaInteger before it is stored; if that constructor throws,
		// nothing is added.
		addNumberOfInstances(new SchemaInteger(value));
	}

	public void insertNumberOfInstancesAt(SchemaInteger value, int index) {
		insertDomChildAt(1, null, "NumberOfInstances", index, value.toString());
	}

	public void insertNumberOfInstancesAt(String value, int index) throws Exception {
		insertNumberOfInstancesAt(new SchemaInteger(value), index);
	}

	public void replaceNumberOfInstancesAt(SchemaInteger value, int index) {
		replaceDomChildAt(1, null, "NumberOfInstances", index, value.toString());
	}

	public void replaceNumberOfInstancesAt(String value, int index) throws Exception {
		replaceNumberOfInstancesAt(new SchemaInteger(value), index);
	}

	public int getMPPSUIDMinCount() {
		return 0;
	}

	public int getMPPSUIDMaxCount() {
		return 1;
	}

	public int getMPPSUIDCount() {
		return getDomChildCount(1, null, "MPPSUID");
	}

	public boolean hasMPPSUID() {
		return hasDomChild(1, null, "MPPSUID");
	}

	/**
	 * MPPSUID is an element child wrapped in MPPSUIDType, and it is one of the four groups
	 * adjustPrefix descends into.
	 */
	public MPPSUIDType getMPPSUIDAt(int index) throws Exception{
		return new MPPSUIDType(this.getDomChildAt(1, null, "MPPSUID", index));
	}

	public MPPSUIDType getMPPSUID() throws Exception {
		return getMPPSUIDAt(0);
	}

	public void removeMPPSUIDAt(int index) {
		removeDomChildAt(1, null, "MPPSUID", index);
	}

	public void removeMPPSUID() {
		while (hasMPPSUID()) {
			removeMPPSUIDAt(0);
		}
	}

	public void addMPPSUID(MPPSUIDType value) {
		// Added through appendDomElement with the wrapper object, as the other element-typed
		// children are.
		appendDomElement(null, "MPPSUID", value);
	}

	public void insertMPPSUIDAt(MPPSUIDType value, int index) {
		insertDomElementAt(null, "MPPSUID", index, value);
	}

	public void replaceMPPSUIDAt(MPPSUIDType value, int index) {
		replaceDomElementAt(null, "MPPSUID", index, value);
	}

}
