/*
 * Wraps one DOM element and gives typed access to its children named MediaID, MediaType, SUID,
 * Patient, Destination and User, through the inherited Node helpers. Each child group can be
 * counted, checked, read, added, inserted, replaced and removed. MediaID, MediaType and SUID are
 * text children: values pass through SchemaString and are stored as their string form. Patient,
 * Destination and User are element children, wrapped in PatientType, PrinterType and UserType.
 * adjustPrefix walks the children in a fixed order and descends into those three wrapper types, so
 * one call covers the nested elements too.
 */
package generated.map.ihe;

import generated.types.SchemaString;
import generated.xml.Node;

public class ImportType extends Node {

	public ImportType() {
		super();
	}

	public ImportType(ImportType node) {
		super(node);
	}

	public ImportType(org.w3c.dom.Node node) {
		super(node);
	}

	public ImportType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Visits the child groups in the order MediaID, MediaType, SUID, Patient, Destination, User,
	 * and passes every child node to internalAdjustPrefix. For the three element-typed groups it
	 * then runs the child wrapper's own adjustPrefix, so nested elements are reached as well.
	 */
	public void adjustPrefix() {
		int count=0;
		org.w3c.dom.Node tmpNode=null;
		// The count is read once, before its loop, so with two MediaID children the loop visits
		// indices 0 and 1; the loop body adds and removes no children, so those indices stay in
		// range.
		count = getDomChildCount(1, null, "MediaID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "MediaID", i);
			this.internalAdjustPrefix(tmpNode, true);
		}
		count = getDomChildCount(1, null, "MediaType");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "MediaType", i);
			this.internalAdjustPrefix(tmpNode, true);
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
			// Patient has child elements of its own, unlike the text children above, so the walk
			// continues inside it through PatientType.
			new PatientType(tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "Destination");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "Destination", i);
			this.internalAdjustPrefix(tmpNode, true);
			new PrinterType(tmpNode).adjustPrefix();
		}
		count = getDomChildCount(1, null, "User");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "User", i);
			this.internalAdjustPrefix(tmpNode, true);
			new UserType(tmpNode).adjustPrefix();
		}
	}

	/**
	 * The Min/Max pairs return fixed schema bounds and never read the tree: MediaID may appear
	 * zero or one time. getMediaIDCount gives the actual number present.
	 */
	public int getMediaIDMinCount() {
		return 0;
	}

	public int getMediaIDMaxCount() {
		return 1;
	}

	public int getMediaIDCount() {
		return getDomChildCount(1, null, "MediaID");
	}

	public boolean hasMediaID() {
		return hasDomChild(1, null, "MediaID");
	}

	/**
	 * Reads the text of the index-th MediaID child and wraps it in a SchemaString; the index
	 * counts among MediaID children only.
	 */
	public SchemaString getMediaIDAt(int index) throws Exception{
		return new SchemaString(this.getDomNodeValue(this.getDomChildAt(1, null, "MediaID", index)));
	}

	/**
	 * Reads index 0, the first MediaID; hasMediaID tells whether one exists before reading.
	 */
	public SchemaString getMediaID() throws Exception {
		return getMediaIDAt(0);
	}

	public void removeMediaIDAt(int index) {
		removeDomChildAt(1, null, "MediaID", index);
	}

	/**
	 * Deletes the first MediaID until hasMediaID turns false, so with three MediaID children the
	 * loop runs three times, and with none it does nothing.
	 */
	public void removeMediaID() {
		while (hasMediaID()) {
			removeMediaIDAt(0);
		}
	}

	/**
	 * Stores the value's string form as the text of a new MediaID child; getMediaIDMaxCount is not
	 * consulted here, so keeping to at most one is up to the caller.
	 */
	public void addMediaID(SchemaString value) {
		appendDomChild(1, null, "MediaID", value.toString());
	}

	/**
	 * Converts the plain string through SchemaString first, so any exception from that constructor
	 * reaches the caller before anything is appended.
	 */
	public void addMediaID(String value) throws Exception {
		addMediaID(new SchemaString(value));
	}

	public void insertMediaIDAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "MediaID", index, value.toString());
	}

	public void insertMediaIDAt(String value, int index) throws Exception {
		insertMediaIDAt(new SchemaString(value), index);
	}

	public void replaceMediaIDAt(SchemaString value, int index) {
		replaceDomChildAt(1, null, "MediaID", index, value.toString());
	}

	public void replaceMediaIDAt(String value, int index) throws Exception {
		replaceMediaIDAt(new SchemaString(value), index);
	}

	public int getMediaTypeMinCount() {
		return 0;
	}

	public int getMediaTypeMaxCount() {
		return 1;
	}

	public int getMediaTypeCount() {
		return getDomChildCount(1, null, "MediaType");
	}

	public boolean hasMediaType() {
		return hasDomChild(1, null, "MediaType");
	}

	public SchemaString getMediaTypeAt(int index) throws Exception{
		return new SchemaString(this.getDomNodeValue(this.getDomChildAt(1, null, "MediaType", index)));
	}

	public SchemaString getMediaType() throws Exception {
		return getMediaTypeAt(0);
	}

	public void removeMediaTypeAt(int index) {
		removeDomChildAt(1, null, "MediaType", index);
	}

	public void removeMediaType() {
		while (hasMediaType()) {
			removeMediaTypeAt(0);
		}
	}

	public void addMediaType(SchemaString value) {
		appendDomChild(1, null, "MediaType", value.toString());
	}

	public void addMediaType(String value) throws Exception {
		addMediaType(new SchemaString(value));
	}

	public void insertMediaTypeAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "MediaType", index, value.toString());
	}

	public void insertMediaTypeAt(String value, int index) throws Exception {
		insertMediaTypeAt(new SchemaString(value), index);
	}

	public void replaceMediaTypeAt(SchemaString value, int index) {
		replaceDomChildAt(1, null, "MediaType", index, value.toString());
	}

	public void replaceMediaTypeAt(String value, int index) throws Exception {
		replaceMediaTypeAt(new SchemaString(value), index);
	}

	public int getSUIDMinCount() {
		return 0;
	}

	/**
	 * Integer.MAX_VALUE as the maximum puts no upper limit on the number of SUID children.
	 */
	public int getSUIDMaxCount() {
		return Integer.MAX_VALUE;
	}

	public int getSUIDCount() {
		return getDomChildCount(1, null, "SUID");
	}

	public boolean hasSUID() {
		return hasDomChild(1, null, "SUID");
	}

	public SchemaString getSUIDAt(int index) throws Exception{
		return new SchemaString(this.getDomNodeValue(this.getDomChildAt(1, null, "SUID", index)));
	}

	public SchemaString getSUID() throws Exception {
		return getSUIDAt(0);
	}

	public void removeSUIDAt(int index) {
		removeDomChildAt(1, null, "SUID", index);
	}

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

	/**
	 * Patient is required: a complete ImportType holds at least one Patient child, and it may hold
	 * many.
	 */
	public int getPatientMinCount() {
		return 1;
	}

	public int getPatientMaxCount() {
		return Integer.MAX_VALUE;
	}

	public int getPatientCount() {
		return getDomChildCount(1, null, "Patient");
	}

	public boolean hasPatient() {
		return hasDomChild(1, null, "Patient");
	}

	/**
	 * Unlike the text getters, this wraps the Patient child node itself in PatientType, so that
	 * child's own children stay reachable through the wrapper.
	 */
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

	/**
	 * Element-typed children are added with appendDomElement, which takes the PatientType wrapper
	 * itself rather than a string form as the text children do.
	 */
	public void addPatient(PatientType value) {
		appendDomElement(null, "Patient", value);
	}

	public void insertPatientAt(PatientType value, int index) {
		insertDomElementAt(null, "Patient", index, value);
	}

	public void replacePatientAt(PatientType value, int index) {
		replaceDomElementAt(null, "Patient", index, value);
	}

	public int getDestinationMinCount() {
		return 0;
	}

	public int getDestinationMaxCount() {
		return 1;
	}

	public int getDestinationCount() {
		return getDomChildCount(1, null, "Destination");
	}

	public boolean hasDestination() {
		return hasDomChild(1, null, "Destination");
	}

	/**
	 * The Destination child is read as a PrinterType; at most one is expected, so getDestination
	 * at index 0 is the usual access.
	 */
	public PrinterType getDestinationAt(int index) throws Exception{
		return new PrinterType(this.getDomChildAt(1, null, "Destination", index));
	}

	public PrinterType getDestination() throws Exception {
		return getDestinationAt(0);
	}

	public void removeDestinationAt(int index) {
		removeDomChildAt(1, null, "Destination", index);
	}

	public void removeDestination() {
		while (hasDestination()) {
			removeDestinationAt(0);
		}
	}

	public void addDestination(PrinterType value) {
		appendDomElement(null, "Destination", value);
	}

	public void insertDestinationAt(PrinterType value, int index) {
		insertDomElementAt(null, "Destination", index, value);
	}

	public void replaceDestinationAt(PrinterType value, int index) {
		replaceDomElementAt(null, "Destination", index, value);
	}

	/**
	 * User is both required and single: its minimum and maximum are both 1.
	 */
	public int getUserMinCount() {
		return 1;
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

}
