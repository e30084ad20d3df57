/*
 * Gives typed access to an order record element with three groups of children. ObjectAction is
 * kept as text and read and written through ObjectActionType3. Patient and User are kept as
 * elements and wrapped in PatientType and UserType. Each accessor finds children by element name
 * through the inherited Node helpers, and the class declares no fields of its own. adjustPrefix
 * visits every child group and passes Patient and User nodes to their own adjustPrefix, so one
 * call here also reaches the PatientID and PatientName elements below each Patient.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class OrderRecordType extends Node {
    public OrderRecordType() {
        super();
    }

    public OrderRecordType( OrderRecordType node ) {
        super(node);
    }

    public OrderRecordType( org.w3c.dom.Node node ) {
        super( node );
    }

    public OrderRecordType( Document doc ) {
        super( doc );
    }

    /**
     * Each count is read once before its loop, so the loop relies on internalAdjustPrefix leaving
     * the number of children of that name unchanged. ObjectAction gets no nested pass because it
     * is handled as text only.
     */
    public void adjustPrefix() {
        int count = getDomChildCount( 1, null, "ObjectAction" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "ObjectAction", i );
            internalAdjustPrefix(tmpNode, true);
        }
        count = getDomChildCount( 1, null, "Patient" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "Patient", i );
            internalAdjustPrefix(tmpNode, true);
            new PatientType( tmpNode ).adjustPrefix();
        }
        count = getDomChildCount( 1, null, "User" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "User", i );
            internalAdjustPrefix(tmpNode, true);
            new UserType( tmpNode ).adjustPrefix();
        }

    }

    // ObjectAction
    public int getObjectActionMinCount() {
        // A minimum and maximum of one describe exactly one ObjectAction. These methods only
        // report the bounds, and addObjectAction appends without comparing against them.
        return 1;
    }

    public int getObjectActionMaxCount() {
        return 1;
    }

    public int getObjectActionCount() {
        return getDomChildCount( 1, null, "ObjectAction" );
    }

    public boolean hasObjectAction() {
        return hasDomChild( 1, null, "ObjectAction" );
    }

    public ObjectActionType3 getObjectActionAt( int index ) throws Exception {
        // Reads the child's text and parses it into a fresh ObjectActionType3. Changing the
        // returned value does not touch the DOM until it is written back with
        // replaceObjectActionAt.
        return new ObjectActionType3(getDomNodeValue(getDomChildAt( 1, null, "ObjectAction", index )));
    }

    public ObjectActionType3 getObjectAction() throws Exception {
        return getObjectActionAt(0);
    }

    public void removeObjectActionAt( int index ) {
        removeDomChildAt( 1, null, "ObjectAction", index );   
    }

    public void removeObjectAction() {
        // Index 0 always names the first remaining ObjectAction. Repeating the removal there
        // clears them all, whatever their number, and stops once hasObjectAction is false.
        while (hasObjectAction()) {
            removeObjectActionAt(0);
        }
    }

    public void addObjectAction(ObjectActionType3 value) {
        // Stores value.toString() as the new child's text, which is the form getObjectActionAt
        // parses back.
        appendDomChild( 1, null, "ObjectAction", value.toString() );
    }

    public void addObjectAction(String value) throws Exception {
        // Any exception from converting the text to ObjectActionType3 is thrown here, before the
        // record is changed.
        addObjectAction(new ObjectActionType3(value));
    }

    public void insertObjectActionAt(ObjectActionType3 value, int index) {
        insertDomChildAt( 1, null, "ObjectAction", index, value.toString() );
    }

    public void insertObjectActionAt(String value, int index) throws Exception {
        insertObjectActionAt(new ObjectActionType3(value),index);
    }

    public void replaceObjectActionAt(ObjectActionType3 value, int index) { 
        replaceDomChildAt( 1, null, "ObjectAction", index, value.toString() );
    }

    public void replaceObjectActionAt(String value, int index) throws Exception { 
        replaceObjectActionAt(new ObjectActionType3(value),index);
    }

    // Patient
    public int getPatientMinCount() {
        return 1;
    }

    public int getPatientMaxCount() {
        return 1;
    }

    public int getPatientCount() {
        return getDomChildCount( 1, null, "Patient" );
    }

    public boolean hasPatient() {
        return hasDomChild( 1, null, "Patient" );
    }

    public PatientType getPatientAt( int index ) throws Exception {
        // Patient is wrapped around the child node itself rather than parsed from its text, as
        // ObjectAction is.
        return new PatientType(getDomChildAt( 1, null, "Patient", index ));
    }

    public PatientType getPatient() throws Exception {
        return getPatientAt(0);
    }

    public void removePatientAt( int index ) {
        removeDomChildAt( 1, null, "Patient", index );   
    }

    public void removePatient() {
        while (hasPatient()) {
            removePatientAt(0);
        }
    }

    public void addPatient(PatientType value) {
        // Hands the PatientType wrapper itself to appendDomElement, not its string form as
        // addObjectAction does.
        appendDomElement( null, "Patient", value );
    }

    public void insertPatientAt(PatientType value, int index) {
        insertDomElementAt( null, "Patient", index, value );
    }

    public void replacePatientAt(PatientType value, int index) { 
        replaceDomElementAt( null, "Patient", index, value );
    }

    // User
    public int getUserMinCount() {
        return 1;
    }

    public int getUserMaxCount() {
        return 1;
    }

    public int getUserCount() {
        return getDomChildCount( 1, null, "User" );
    }

    public boolean hasUser() {
        return hasDomChild( 1, null, "User" );
    }

    public UserType getUserAt( int index ) throws Exception {
        // Built like getPatientAt: the UserType wraps the User child node directly.
        return new UserType(getDomChildAt( 1, null, "User", index ));
    }

    public UserType getUser() throws Exception {
        return getUserAt(0);
    }

    public void removeUserAt( int index ) {
        removeDomChildAt( 1, null, "User", index );   
    }

    public void removeUser() {
        while (hasUser()) {
            removeUserAt(0);
        }
    }

    public void addUser(UserType value) {
        appendDomElement( null, "User", value );
    }

    public void insertUserAt(UserType value, int index) {
        insertDomElementAt( null, "User", index, value );
    }

    public void replaceUserAt(UserType value, int index) { 
        replaceDomElementAt( null, "User", index, value );
    }


}
