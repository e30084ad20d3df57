/*
 * Gives typed access to a patient element with a PatientID child and a PatientName child, each
 * wrapped in its own type. The accessors locate children by name through the inherited Node
 * helpers. The add, insert and replace methods pass wrapper objects rather than strings.
 * adjustPrefix is reached from OrderRecordType and PatientRecordType and ends the recursive pass,
 * because the PatientID and PatientName wrappers it calls have empty adjustPrefix bodies.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class PatientType extends Node {
    public PatientType() {
        super();
    }

    public PatientType( PatientType node ) {
        super(node);
    }

    public PatientType( org.w3c.dom.Node node ) {
        super( node );
    }

    public PatientType( Document doc ) {
        super( doc );
    }

    /**
     * PatientID children are handled before PatientName children. Each is wrapped only so its own
     * adjustPrefix can run, and for both types that method does nothing further.
     */
    public void adjustPrefix() {
        int count = getDomChildCount( 1, null, "PatientID" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "PatientID", i );
            internalAdjustPrefix(tmpNode, true);
            new PatientIDType( tmpNode ).adjustPrefix();
        }
        count = getDomChildCount( 1, null, "PatientName" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "PatientName", i );
            internalAdjustPrefix(tmpNode, true);
            new PatientNameType( tmpNode ).adjustPrefix();
        }

    }

    // PatientID
    public int getPatientIDMinCount() {
        // These are the bounds of one for PatientID; they are reported only and are not checked by
        // addPatientID.
        return 1;
    }

    public int getPatientIDMaxCount() {
        return 1;
    }

    public int getPatientIDCount() {
        return getDomChildCount( 1, null, "PatientID" );
    }

    public boolean hasPatientID() {
        return hasDomChild( 1, null, "PatientID" );
    }

    public PatientIDType getPatientIDAt( int index ) throws Exception {
        // Wraps the PatientID child node directly; unlike the string constructor of PatientIDType,
        // no text is set here.
        return new PatientIDType(getDomChildAt( 1, null, "PatientID", index ));
    }

    public PatientIDType getPatientID() throws Exception {
        return getPatientIDAt(0);
    }

    public void removePatientIDAt( int index ) {
        removeDomChildAt( 1, null, "PatientID", index );   
    }

    public void removePatientID() {
        // Index 0 is removed until none remain, since each removal moves the next PatientID to the
        // front.
        while (hasPatientID()) {
            removePatientIDAt(0);
        }
    }

    public void addPatientID(PatientIDType value) {
        appendDomElement( null, "PatientID", value );
    }

    public void insertPatientIDAt(PatientIDType value, int index) {
        insertDomElementAt( null, "PatientID", index, value );
    }

    public void replacePatientIDAt(PatientIDType value, int index) { 
        replaceDomElementAt( null, "PatientID", index, value );
    }

    // PatientName
    public int getPatientNameMinCount() {
        return 1;
    }

    public int getPatientNameMaxCount() {
        return 1;
    }

    public int getPatientNameCount() {
        return getDomChildCount( 1, null, "PatientName" );
    }

    public boolean hasPatientName() {
        return hasDomChild( 1, null, "PatientName" );
    }

    public PatientNameType getPatientNameAt( int index ) throws Exception {
        // Wraps the PatientName child found at that position, counting only children named
        // PatientName.
        return new PatientNameType(getDomChildAt( 1, null, "PatientName", index ));
    }

    public PatientNameType getPatientName() throws Exception {
        return getPatientNameAt(0);
    }

    public void removePatientNameAt( int index ) {
        removeDomChildAt( 1, null, "PatientName", index );   
    }

    public void removePatientName() {
        // Same first-child removal loop as removePatientID, applied to PatientName.
        while (hasPatientName()) {
            removePatientNameAt(0);
        }
    }

    public void addPatientName(PatientNameType value) {
        appendDomElement( null, "PatientName", value );
    }

    public void insertPatientNameAt(PatientNameType value, int index) {
        insertDomElementAt( null, "PatientName", index, value );
    }

    public void replacePatientNameAt(PatientNameType value, int index) { 
        replaceDomElementAt( null, "PatientName", index, value );
    }


}
