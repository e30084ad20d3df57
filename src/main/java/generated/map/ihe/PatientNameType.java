/*
 * Wraps a patient name node that has no child elements, so adjustPrefix has nothing to visit.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class PatientNameType extends Node {
    public PatientNameType() {
        super();
    }

    public PatientNameType( String name ) {
        super();
        // A new node is built first, then name is stored as its text value.
        setDomNodeValue( this.getDomNode(),  name );
    }
    public PatientNameType( PatientNameType node ) {
        super(node);
    }

    public PatientNameType( org.w3c.dom.Node node ) {
        super( node );
    }

    public PatientNameType( Document doc ) {
        super( doc );
    }

    public void adjustPrefix() {

    }
}
