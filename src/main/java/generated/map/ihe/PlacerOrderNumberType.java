/*
 * Wraps a placer order number node. It defines no child accessors and its adjustPrefix does
 * nothing, so any prefix pass ends at this node.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class PlacerOrderNumberType extends Node {
    public PlacerOrderNumberType() {
        super();
    }

    public PlacerOrderNumberType( PlacerOrderNumberType node ) {
        super(node);
    }

    public PlacerOrderNumberType( org.w3c.dom.Node node ) {
        super( node );
    }

    public PlacerOrderNumberType( Document doc ) {
        super( doc );
    }

    public void adjustPrefix() {

    }
}
