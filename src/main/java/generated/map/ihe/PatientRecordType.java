/*
 * Gives typed access to a patient record element with three kinds of children. ObjectAction is a
 * value held as text and exposed as ObjectActionType2, while Patient and User are elements exposed
 * as PatientType and UserType. Its members mirror those of OrderRecordType and differ only in the
 * ObjectAction value class. All reads and edits go through the inherited Node helpers, which match
 * children by element name. adjustPrefix runs over the three groups in order and recurses into
 * Patient and User through their wrappers, reaching the elements nested below them.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class PatientRecordType extends Node {
    public PatientRecordType() {
        super();
    }

    public PatientRecordType( PatientRecordType node ) {
        super(node);
    }

    public PatientRecordType( org.w3c.dom.Node node ) {
        super( node );
    }

    public PatientRecordType( Document doc ) {
        super( doc );
    }

    /**
     * ObjectAction children get only internalAdjustPrefix. Patient and User children also get
     * their wrapper's adjustPrefix, which continues the pass one level down. Each count is fixed
     * before its loop starts.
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
        // Both bounds are one, so the record is meant to carry a single ObjectAction. The add and
        // insert methods below do not consult these bounds.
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

    public ObjectActionType2 getObjectActionAt( int index ) throws Exception {
        // The value is rebuilt from the child's text on each call. The returned ObjectActionType2
        // is detached from the DOM, so edits to it need replaceObjectActionAt to take effect.
        return new ObjectActionType2(getDomNodeValue(getDomChildAt( 1, null, "ObjectAction", index )));
    }

    public ObjectActionType2 getObjectAction() throws Exception {
        return getObjectActionAt(0);
    }

    public void removeObjectActionAt( int index ) {
        removeDomChildAt( 1, null, "ObjectAction", index );   
    }

    public void removeObjectAction() {
        // Removes at index 0 each time, because after a removal the next ObjectAction becomes the
        // first. With none present, the loop does nothing.
        while (hasObjectAction()) {
            removeObjectActionAt(0);
        }
    }

    public void addObjectAction(ObjectActionType2 value) {
        // The child is written as value.toString(), which getObjectActionAt later parses back into
        // ObjectActionType2.
        appendDomChild( 1, null, "ObjectAction", value.toString() );
    }

    public void addObjectAction(String value) throws Exception {
        addObjectAction(new ObjectActionType2(value));
    }

    public void insertObjectActionAt(ObjectActionType2 value, int index) {
        insertDomChildAt( 1, null, "ObjectAction", index, value.toString() );
    }

    public void insertObjectActionAt(String value, int index) throws Exception {
        // Converts first, so an exception from ObjectActionType2 leaves the record as it was.
        insertObjectActionAt(new ObjectActionType2(value),index);
    }

    public void replaceObjectActionAt(ObjectActionType2 value, int index) { 
        replaceDomChildAt( 1, null, "ObjectAction", index, value.toString() );
    }

    public void replaceObjectActionAt(String value, int index) throws Exception { 
        replaceObjectActionAt(new ObjectActionType2(value),index);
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
        // Patient is wrapped as a node, not read as text, and the index counts only children named
        // Patient.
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
        // Passes the wrapper itself to appendDomElement rather than a string, unlike
        // addObjectAction.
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
        // Same pattern as getPatientAt, with UserType wrapping the User child node.
        return new UserType(getDomChildAt( 1, null, "User", index ));
    }

    public UserType getUser() throws Exception {
        return getUserAt(0);
    }

    public void removeUserAt( int index ) {
        removeDomChildAt( 1, null, "User", index );   
    }

    public void removeUser() {
        // Clears every User child by removing the first one again and again until hasUser is
        // false.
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
