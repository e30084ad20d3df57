/*
 * Wraps a DOM element for a procedure record and gives typed access to its seven child element
 * kinds: ObjectAction, PlacerOrderNumber, FillerOrderNumber, SUID, AccessionNumber, Patient and
 * User. ObjectAction and SUID are text-valued children. They are read through getDomNodeValue and
 * written as strings via appendDomChild, insertDomChildAt and replaceDomChildAt. The other five
 * are structured children. They are returned as wrapper types around the child node and written
 * with the DomElement helpers inherited from Node. adjustPrefix walks the same seven kinds in the
 * same order and recurses into the structured ones; the class declares no fields of its own.
 */
package generated.map.ihe;

import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

public class ProcedureRecordType extends Node {

    /**
     * The four constructors pass straight through to Node: an empty instance, one taking another
     * ProcedureRecordType, a wrapper around an existing DOM node, and one built from a Document.
     */
    public ProcedureRecordType() {
        super();
    }

    public ProcedureRecordType(ProcedureRecordType node) {
        super(node);
    }

    public ProcedureRecordType(org.w3c.dom.Node node) {
        super(node);
    }

    public ProcedureRecordType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
        // For each child kind the occurrence count is read once, then each occurrence from index 0
        // to count minus 1 is passed to internalAdjustPrefix. With zero occurrences the loop body
        // never runs, so absent children are simply skipped.
        int count = getDomChildCount(1, null, "ObjectAction");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "ObjectAction", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, null, "PlacerOrderNumber");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "PlacerOrderNumber", i);
            internalAdjustPrefix(tmpNode, true);
            // Structured children also run their own adjustPrefix through a fresh
            // PlacerOrderNumberType wrapper around the same node, so the walk continues into that
            // child's subtree after the child element itself is handled.
            new PlacerOrderNumberType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "FillerOrderNumber");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "FillerOrderNumber", i);
            internalAdjustPrefix(tmpNode, true);
            new FillerOrderNumberType(tmpNode).adjustPrefix();
        }
        // SUID, like ObjectAction, gets only internalAdjustPrefix with no nested call, matching
        // how the class reads both as text values rather than structured children.
        count = getDomChildCount(1, null, "SUID");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "SUID", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, null, "AccessionNumber");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "AccessionNumber", i);
            internalAdjustPrefix(tmpNode, true);
            new AccessionNumberType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "Patient");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "Patient", i);
            internalAdjustPrefix(tmpNode, true);
            new PatientType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "User");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "User", i);
            internalAdjustPrefix(tmpNode, true);
            new UserType(tmpNode).adjustPrefix();
        }
    }

    /**
     * Occurrence bounds are returned as constants: ObjectAction must appear exactly once. The add,
     * insert and remove methods do not consult these values, so validation means comparing
     * getObjectActionCount against them.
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

    public ObjectActionType getObjectActionAt(int index) throws Exception {
        // Reads the text of the index-th ObjectAction child and builds an ObjectActionType from
        // it; any exception from that construction reaches the caller through the declared throws
        // Exception.
        return new ObjectActionType(getDomNodeValue(getDomChildAt(1, null, "ObjectAction", index)));
    }

    public ObjectActionType getObjectAction() throws Exception {
        // Shortcut for the first occurrence; with a maximum count of one, index 0 is the only
        // index expected to hold a value.
        return getObjectActionAt(0);
    }

    public void removeObjectActionAt(int index) {
        removeDomChildAt(1, null, "ObjectAction", index);
    }

    public void removeObjectAction() {
        // Always removes index 0 and re-checks hasObjectAction, because each removal shifts later
        // occurrences down; the loop ends once none are left and does nothing if there were none
        // to begin with.
        while (hasObjectAction()) {
            removeObjectActionAt(0);
        }
    }

    public void addObjectAction(ObjectActionType value) {
        // Serializes the value with toString and appends it as a new ObjectAction text child after
        // any existing ones.
        appendDomChild(1, null, "ObjectAction", value.toString());
    }

    public void addObjectAction(String value) throws Exception {
        // Builds an ObjectActionType first, so a string that type rejects raises an exception
        // before addObjectAction is reached.
        addObjectAction(new ObjectActionType(value));
    }

    public void insertObjectActionAt(ObjectActionType value, int index) {
        // Places the new text child at the given index among ObjectAction children, where
        // addObjectAction appends instead.
        insertDomChildAt(1, null, "ObjectAction", index, value.toString());
    }

    public void insertObjectActionAt(String value, int index) throws Exception {
        insertObjectActionAt(new ObjectActionType(value), index);
    }

    public void replaceObjectActionAt(ObjectActionType value, int index) {
        replaceDomChildAt(1, null, "ObjectAction", index, value.toString());
    }

    public void replaceObjectActionAt(String value, int index) throws Exception {
        replaceObjectActionAt(new ObjectActionType(value), index);
    }

    public int getPlacerOrderNumberMinCount() {
        return 1;
    }

    public int getPlacerOrderNumberMaxCount() {
        return 1;
    }

    public int getPlacerOrderNumberCount() {
        return getDomChildCount(1, null, "PlacerOrderNumber");
    }

    public boolean hasPlacerOrderNumber() {
        return hasDomChild(1, null, "PlacerOrderNumber");
    }

    public PlacerOrderNumberType getPlacerOrderNumberAt(int index) throws Exception {
        // Unlike getObjectActionAt, this hands the child DOM node itself to PlacerOrderNumberType
        // rather than its text, so further reading goes through that wrapper.
        return new PlacerOrderNumberType(getDomChildAt(1, null, "PlacerOrderNumber", index));
    }

    public PlacerOrderNumberType getPlacerOrderNumber() throws Exception {
        return getPlacerOrderNumberAt(0);
    }

    public void removePlacerOrderNumberAt(int index) {
        removeDomChildAt(1, null, "PlacerOrderNumber", index);
    }

    public void removePlacerOrderNumber() {
        while (hasPlacerOrderNumber()) {
            removePlacerOrderNumberAt(0);
        }
    }

    public void addPlacerOrderNumber(PlacerOrderNumberType value) {
        // Structured values are appended by passing the wrapper object to appendDomElement instead
        // of a string, and this element has no String overload.
        appendDomElement(null, "PlacerOrderNumber", value);
    }

    public void insertPlacerOrderNumberAt(PlacerOrderNumberType value, int index) {
        insertDomElementAt(null, "PlacerOrderNumber", index, value);
    }

    public void replacePlacerOrderNumberAt(PlacerOrderNumberType value, int index) {
        replaceDomElementAt(null, "PlacerOrderNumber", index, value);
    }

    public int getFillerOrderNumberMinCount() {
        return 1;
    }

    public int getFillerOrderNumberMaxCount() {
        return 1;
    }

    public int getFillerOrderNumberCount() {
        return getDomChildCount(1, null, "FillerOrderNumber");
    }

    public boolean hasFillerOrderNumber() {
        return hasDomChild(1, null, "FillerOrderNumber");
    }

    public FillerOrderNumberType getFillerOrderNumberAt(int index) throws Exception {
        return new FillerOrderNumberType(getDomChildAt(1, null, "FillerOrderNumber", index));
    }

    public FillerOrderNumberType getFillerOrderNumber() throws Exception {
        return getFillerOrderNumberAt(0);
    }

    public void removeFillerOrderNumberAt(int index) {
        removeDomChildAt(1, null, "FillerOrderNumber", index);
    }

    public void removeFillerOrderNumber() {
        while (hasFillerOrderNumber()) {
            removeFillerOrderNumberAt(0);
        }
    }

    public void addFillerOrderNumber(FillerOrderNumberType value) {
        appendDomElement(null, "FillerOrderNumber", value);
    }

    public void insertFillerOrderNumberAt(FillerOrderNumberType value, int index) {
        insertDomElementAt(null, "FillerOrderNumber", index, value);
    }

    public void replaceFillerOrderNumberAt(FillerOrderNumberType value, int index) {
        replaceDomElementAt(null, "FillerOrderNumber", index, value);
    }

    public int getSUIDMinCount() {
        return 1;
    }

    public int getSUIDMaxCount() {
        return 1;
    }

    public int getSUIDCount() {
        return getDomChildCount(1, null, "SUID");
    }

    public boolean hasSUID() {
        return hasDomChild(1, null, "SUID");
    }

    public SchemaString getSUIDAt(int index) throws Exception {
        // SUID is read as plain text: the child's value comes from getDomNodeValue and is wrapped
        // in SchemaString.
        return new SchemaString(getDomNodeValue(getDomChildAt(1, null, "SUID", index)));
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

    public int getAccessionNumberMinCount() {
        // AccessionNumber is the only optional child here (minimum 0, maximum 1), so check
        // hasAccessionNumber before calling getAccessionNumber, which always asks for index 0.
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

    public AccessionNumberType getAccessionNumberAt(int index) throws Exception {
        return new AccessionNumberType(getDomChildAt(1, null, "AccessionNumber", index));
    }

    public AccessionNumberType getAccessionNumber() throws Exception {
        return getAccessionNumberAt(0);
    }

    public void removeAccessionNumberAt(int index) {
        removeDomChildAt(1, null, "AccessionNumber", index);
    }

    public void removeAccessionNumber() {
        while (hasAccessionNumber()) {
            removeAccessionNumberAt(0);
        }
    }

    public void addAccessionNumber(AccessionNumberType value) {
        appendDomElement(null, "AccessionNumber", value);
    }

    public void insertAccessionNumberAt(AccessionNumberType value, int index) {
        insertDomElementAt(null, "AccessionNumber", index, value);
    }

    public void replaceAccessionNumberAt(AccessionNumberType value, int index) {
        replaceDomElementAt(null, "AccessionNumber", index, value);
    }

    public int getPatientMinCount() {
        return 1;
    }

    public int getPatientMaxCount() {
        return 1;
    }

    public int getPatientCount() {
        return getDomChildCount(1, null, "Patient");
    }

    public boolean hasPatient() {
        return hasDomChild(1, null, "Patient");
    }

    public PatientType getPatientAt(int index) throws Exception {
        // Returns a PatientType around the Patient child node, so the patient's contents are read
        // through that wrapper's own accessors.
        return new PatientType(getDomChildAt(1, null, "Patient", index));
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

    public int getUserMinCount() {
        // User is required here (minimum 1), whereas SecurityAlertType declares its User child
        // optional; both use the same UserType wrapper.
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

    public UserType getUserAt(int index) throws Exception {
        return new UserType(getDomChildAt(1, null, "User", index));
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
        // Appends a User element built from the given UserType; insertUserAt and replaceUserAt
        // take the same wrapper plus an index.
        appendDomElement(null, "User", value);
    }

    public void insertUserAt(UserType value, int index) {
        insertDomElementAt(null, "User", index, value);
    }

    public void replaceUserAt(UserType value, int index) {
        replaceDomElementAt(null, "User", index, value);
    }
}
