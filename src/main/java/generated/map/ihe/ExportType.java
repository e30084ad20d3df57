/*
 * Typed view over a DOM element describing an export. It has optional single MediaID and MediaType
 * strings, any number of SUID strings, one or more Patient elements, an optional Destination
 * element read as PrinterType, and exactly one User element. Every accessor edits the wrapped
 * node's children by element name through inherited generated.xml.Node helpers, so the object
 * keeps no state beyond that node. String groups are stored as text from value.toString(), while
 * Patient, Destination and User are inserted as whole elements. adjustPrefix walks the groups in a
 * fixed order and recurses into the three structured ones. The Min/Max count methods only report
 * bounds; nothing here enforces them.
 */
package generated.map.ihe;

public class ExportType extends generated.xml.Node {

	public ExportType() {
		super();
	}

	public ExportType(ExportType node) {
		super(node);
	}

	public ExportType(org.w3c.dom.Node node) {
		super(node);
	}

	public ExportType(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Calls internalAdjustPrefix on each child of all six groups. For Patient, Destination and
	 * User it also wraps the child in its typed class and calls adjustPrefix on it, so nested
	 * elements are handled recursively. The three string groups stop at the child itself.
	 */
	public void adjustPrefix() {

		int count;
		org.w3c.dom.Node tmpNode;

		{ // MediaID
			count = getDomChildCount(1, null, "MediaID");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "MediaID", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}

		{ // MediaType
			count = getDomChildCount(1, null, "MediaType");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "MediaType", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}

		{ // SUID
			count = getDomChildCount(1, null, "SUID");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "SUID", i);
				internalAdjustPrefix(tmpNode, true);
			}
		}

		{ // Patient
			count = getDomChildCount(1, null, "Patient");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "Patient", i);
				internalAdjustPrefix(tmpNode, true);
				generated.map.ihe.PatientType tmpGenType = new generated.map.ihe.PatientType(tmpNode);
				tmpGenType.adjustPrefix();
			}
		}

		{ // Destination
			count = getDomChildCount(1, null, "Destination");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "Destination", i);
				internalAdjustPrefix(tmpNode, true);
				// Destination children are read as PrinterType, so their nested prefixes are
				// adjusted through PrinterType.adjustPrefix.
				generated.map.ihe.PrinterType tmpGenType = new generated.map.ihe.PrinterType(tmpNode);
				tmpGenType.adjustPrefix();
			}
		}
		
		{ // User
			count = getDomChildCount(1, null, "User");
			for (int i = 0; i < count; i++) {
				tmpNode = getDomChildAt(1, null, "User", i);
				internalAdjustPrefix(tmpNode, true);
				generated.map.ihe.UserType tmpGenType = new generated.map.ihe.UserType(tmpNode);
				tmpGenType.adjustPrefix();
			}
		}

	}

	/**
	 * MediaID is optional, with at most one occurrence, so hasMediaID should be checked before
	 * getMediaID when the element may be absent.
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
	 * Passes the child's text to the SchemaString constructor. A failure from either call
	 * propagates as the declared Exception.
	 */
	public generated.types.SchemaString getMediaIDAt(int index) throws Exception {
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(1, null, "MediaID", index)));
	}

	
	public generated.types.SchemaString getMediaID() throws Exception {
		return getMediaIDAt(0);
	}

	public void removeMediaIDAt(int index) {
		removeDomChildAt(1, null, "MediaID", index);
	}

	/**
	 * Repeatedly removes index 0 until hasMediaID turns false. Later children shift down after
	 * each removal, so this clears every MediaID even when there are more than the maximum of one.
	 */
	public void removeMediaID() {
		while (hasMediaID()) {
			removeMediaIDAt(0);
		}
	}

	/**
	 * Appends the value as text through toString(); a null value fails with a NullPointerException
	 * before any child is added.
	 */
	public void addMediaID(generated.types.SchemaString value) {
		appendDomChild(1, null, "MediaID", value.toString());
	}

	public void addMediaID(String value) throws Exception {
		addMediaID(new generated.types.SchemaString(value));
	}


	
	public void insertMediaIDAt(generated.types.SchemaString value, int index) {
		insertDomChildAt(1, null, "MediaID", index, value.toString());
	}

	
	public void insertMediaIDAt(String value, int index) throws Exception {
		insertMediaIDAt(new generated.types.SchemaString(value), index);
	}

	
	public void replaceMediaIDAt(generated.types.SchemaString value, int index) {
		replaceDomChildAt(1, null, "MediaID", index, value.toString());
	}

	public void replaceMediaIDAt(String value, int index) throws Exception {
		replaceMediaIDAt(new generated.types.SchemaString(value), index);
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

	
	public generated.types.SchemaString getMediaTypeAt(int index) throws Exception {
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(1, null, "MediaType", index)));
	}

	
	public generated.types.SchemaString getMediaType() throws Exception {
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

	public void addMediaType(generated.types.SchemaString value) {
		appendDomChild(1, null, "MediaType", value.toString());
	}

	public void addMediaType(String value) throws Exception {
		addMediaType(new generated.types.SchemaString(value));
	}


	
	public void insertMediaTypeAt(generated.types.SchemaString value, int index) {
		insertDomChildAt(1, null, "MediaType", index, value.toString());
	}

	
	public void insertMediaTypeAt(String value, int index) throws Exception {
		insertMediaTypeAt(new generated.types.SchemaString(value), index);
	}

	
	public void replaceMediaTypeAt(generated.types.SchemaString value, int index) {
		replaceDomChildAt(1, null, "MediaType", index, value.toString());
	}

	public void replaceMediaTypeAt(String value, int index) throws Exception {
		replaceMediaTypeAt(new generated.types.SchemaString(value), index);
	}

	/**
	 * SUID may be absent or repeated. Integer.MAX_VALUE as the maximum means a count compared
	 * against it never reaches the limit in practice.
	 */
	public int getSUIDMinCount() {
		return 0;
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

	
	public generated.types.SchemaString getSUIDAt(int index) throws Exception {
		return new generated.types.SchemaString(getDomNodeValue(getDomChildAt(1, null, "SUID", index)));
	}

	
	/**
	 * Returns only the first SUID. Use getSUIDCount with getSUIDAt to read all of them.
	 */
	public generated.types.SchemaString getSUID() throws Exception {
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

	public void addSUID(generated.types.SchemaString value) {
		appendDomChild(1, null, "SUID", value.toString());
	}

	public void addSUID(String value) throws Exception {
		addSUID(new generated.types.SchemaString(value));
	}


	
	/**
	 * Puts a new SUID text child at the given position among SUID children; the index range
	 * accepted depends on insertDomChildAt.
	 */
	public void insertSUIDAt(generated.types.SchemaString value, int index) {
		insertDomChildAt(1, null, "SUID", index, value.toString());
	}

	
	public void insertSUIDAt(String value, int index) throws Exception {
		insertSUIDAt(new generated.types.SchemaString(value), index);
	}

	
	public void replaceSUIDAt(generated.types.SchemaString value, int index) {
		replaceDomChildAt(1, null, "SUID", index, value.toString());
	}

	public void replaceSUIDAt(String value, int index) throws Exception {
		replaceSUIDAt(new generated.types.SchemaString(value), index);
	}

	/**
	 * Patient requires at least one element with no practical upper limit. removePatient can still
	 * leave zero Patient children, since removal ignores this bound.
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
	 * Wraps the index-th Patient child directly, without copying it, so changes made through the
	 * returned PatientType go to the child node as found by getDomChildAt.
	 */
	public generated.map.ihe.PatientType getPatientAt(int index) throws Exception {
		return new generated.map.ihe.PatientType(getDomChildAt(1, null, "Patient", index));
	}

	
	public generated.map.ihe.PatientType getPatient() throws Exception {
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
	 * Patient is structured, so the whole PatientType node is appended through appendDomElement
	 * rather than as text.
	 */
	public void addPatient(generated.map.ihe.PatientType value) {
		appendDomElement(null, "Patient", value);
	}



	
	/**
	 * Inserts the whole PatientType element at the given position among Patient children.
	 */
	public void insertPatientAt(generated.map.ihe.PatientType value, int index) {
		insertDomElementAt(null, "Patient", index, value);
	}

	
	/**
	 * Swaps the index-th Patient child for the given element; the out-of-range behaviour depends
	 * on replaceDomElementAt.
	 */
	public void replacePatientAt(generated.map.ihe.PatientType value, int index) {
		replaceDomElementAt(null, "Patient", index, value);
	}

	/**
	 * Destination is optional with at most one occurrence, so callers should test hasDestination
	 * before getDestination.
	 */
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
	 * Wraps the Destination child as PrinterType, the type adjustPrefix also uses for this group.
	 */
	public generated.map.ihe.PrinterType getDestinationAt(int index) throws Exception {
		return new generated.map.ihe.PrinterType(getDomChildAt(1, null, "Destination", index));
	}

	
	public generated.map.ihe.PrinterType getDestination() throws Exception {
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

	public void addDestination(generated.map.ihe.PrinterType value) {
		appendDomElement(null, "Destination", value);
	}



	
	public void insertDestinationAt(generated.map.ihe.PrinterType value, int index) {
		insertDomElementAt(null, "Destination", index, value);
	}

	
	public void replaceDestinationAt(generated.map.ihe.PrinterType value, int index) {
		replaceDomElementAt(null, "Destination", index, value);
	}
	
	
	/**
	 * User must occur exactly once. The bounds are reported only, so addUser on an element that
	 * already has a User gives a count of 2.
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

	
	public generated.map.ihe.UserType getUserAt(int index) throws Exception {
		return new generated.map.ihe.UserType(getDomChildAt(1, null, "User", index));
	}

	
	public generated.map.ihe.UserType getUser() throws Exception {
		return getUserAt(0);
	}

	public void removeUserAt(int index) {
		removeDomChildAt(1, null, "User", index);
	}

	/**
	 * Clears every User child by always removing index 0, which can leave the element below the
	 * required count of one.
	 */
	public void removeUser() {
		while (hasUser()) {
			removeUserAt(0);
		}
	}

	public void addUser(generated.map.ihe.UserType value) {
		appendDomElement(null, "User", value);
	}



	
	public void insertUserAt(generated.map.ihe.UserType value, int index) {
		insertDomElementAt(null, "User", index, value);
	}

	
	/**
	 * Replaces the index-th User child with the given element; with the exactly-one bound, index 0
	 * is the only valid position.
	 */
	public void replaceUserAt(generated.map.ihe.UserType value, int index) {
		replaceDomElementAt(null, "User", index, value);
	}

}
