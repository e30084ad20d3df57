/*
 * Wraps a patient identifier node that has no child elements; its string constructor fills in the
 * text of a freshly created node.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class PatientIDType extends Node {
    public PatientIDType() {
        super();
    }

    public PatientIDType( String id ) {
        super();
        // The node comes from the no-argument constructor, and its text is then set to id.
        setDomNodeValue( this.getDomNode(),  id );
    } 

    public PatientIDType( PatientIDType node ) {
        super(node);
    }

    public PatientIDType( org.w3c.dom.Node node ) {
        super( node );
    }

    public PatientIDType( Document doc ) {
        super( doc );
    }

    public void adjustPrefix() {

    }
}
