/*
 * Wraps a DOM element for a security alert with three child kinds: AlertType, User and
 * Description. AlertType is a text value read as SchemaString, User is an optional child exposed
 * as UserType, and Description is a required child exposed as DescriptionType. AlertType is
 * written as a string through appendDomChild, insertDomChildAt and replaceDomChildAt. User and
 * Description are written by passing their wrappers to the DomElement helpers. adjustPrefix visits
 * all three kinds and recurses into the two structured ones.
 */
package generated.map.ihe;

import generated.types.SchemaString;
import generated.xml.Node;

import org.w3c.dom.Document;

public class SecurityAlertType extends Node {

    public SecurityAlertType() {
        super();
    }

    public SecurityAlertType(SecurityAlertType node) {
        super(node);
    }

    public SecurityAlertType(org.w3c.dom.Node node) {
        super(node);
    }

    public SecurityAlertType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
        // AlertType is treated as text, so its occurrences get internalAdjustPrefix without a
        // nested call; User and Description below also run their own adjustPrefix on a fresh
        // wrapper.
        int count = getDomChildCount(1, null, "AlertType");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "AlertType", i);
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount(1, null, "User");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "User", i);
            internalAdjustPrefix(tmpNode, true);
            new UserType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "Description");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "Description", i);
            internalAdjustPrefix(tmpNode, true);
            new DescriptionType(tmpNode).adjustPrefix();
        }
    }

    /**
     * AlertType and Description are each required exactly once; User is optional with at most one.
     */
    public int getAlertTypeMinCount() {
        return 1;
    }

    public int getAlertTypeMaxCount() {
        return 1;
    }

    public int getAlertTypeCount() {
        return getDomChildCount(1, null, "AlertType");
    }

    public boolean hasAlertType() {
        return hasDomChild(1, null, "AlertType");
    }

    public SchemaString getAlertTypeAt(int index) throws Exception {
        // Reads the AlertType child's text and wraps it in SchemaString; exceptions from that
        // constructor propagate through the declared throws.
        return new SchemaString(getDomNodeValue(getDomChildAt(1, null, "AlertType", index)));
    }

    public SchemaString getAlertType() throws Exception {
        return getAlertTypeAt(0);
    }

    public void removeAlertTypeAt(int index) {
        removeDomChildAt(1, null, "AlertType", index);
    }

    public void removeAlertType() {
        // Always deletes index 0 and re-tests, because remaining AlertType children shift down
        // after each removal; with none present nothing happens.
        while (hasAlertType()) {
            removeAlertTypeAt(0);
        }
    }

    public void addAlertType(SchemaString value) {
        appendDomChild(1, null, "AlertType", value.toString());
    }

    public void addAlertType(String value) throws Exception {
        // Converts the string to SchemaString first, then delegates to the typed addAlertType.
        addAlertType(new SchemaString(value));
    }

    public void insertAlertTypeAt(SchemaString value, int index) {
        insertDomChildAt(1, null, "AlertType", index, value.toString());
    }

    public void insertAlertTypeAt(String value, int index) throws Exception {
        insertAlertTypeAt(new SchemaString(value), index);
    }

    public void replaceAlertTypeAt(SchemaString value, int index) {
        replaceDomChildAt(1, null, "AlertType", index, value.toString());
    }

    public void replaceAlertTypeAt(String value, int index) throws Exception {
        replaceAlertTypeAt(new SchemaString(value), index);
    }

    public int getUserMinCount() {
        // User is optional here, unlike in ProcedureRecordType, so check hasUser before getUser.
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

    public UserType getUserAt(int index) throws Exception {
        // Returns a UserType around the User child node itself, not its text.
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
        appendDomElement(null, "User", value);
    }

    public void insertUserAt(UserType value, int index) {
        insertDomElementAt(null, "User", index, value);
    }

    public void replaceUserAt(UserType value, int index) {
        replaceDomElementAt(null, "User", index, value);
    }

    public int getDescriptionMinCount() {
        return 1;
    }

    public int getDescriptionMaxCount() {
        return 1;
    }

    public int getDescriptionCount() {
        return getDomChildCount(1, null, "Description");
    }

    public boolean hasDescription() {
        return hasDomChild(1, null, "Description");
    }

    public DescriptionType getDescriptionAt(int index) throws Exception {
        // Description is structured: the getter wraps the child node in DescriptionType, and the
        // add, insert and replace methods pass that wrapper to the DomElement helpers.
        return new DescriptionType(getDomChildAt(1, null, "Description", index));
    }

    public DescriptionType getDescription() throws Exception {
        return getDescriptionAt(0);
    }

    public void removeDescriptionAt(int index) {
        removeDomChildAt(1, null, "Description", index);
    }

    public void removeDescription() {
        // Clears every Description child by repeated removal at index 0.
        while (hasDescription()) {
            removeDescriptionAt(0);
        }
    }

    public void addDescription(DescriptionType value) {
        appendDomElement(null, "Description", value);
    }

    public void insertDescriptionAt(DescriptionType value, int index) {
        insertDomElementAt(null, "Description", index, value);
    }

    public void replaceDescriptionAt(DescriptionType value, int index) {
        replaceDomElementAt(null, "Description", index, value);
    }
}
