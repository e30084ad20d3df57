/*
 * Wraps a DOM element that exposes no child accessors. The four constructors pass through to Node,
 * and adjustPrefix has no children to visit, so it does nothing.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class RetrieveInstancesType extends Node {

    public RetrieveInstancesType() {
        super();
    }

    public RetrieveInstancesType(RetrieveInstancesType node) {
        super(node);
    }

    public RetrieveInstancesType(org.w3c.dom.Node node) {
        super(node);
    }

    public RetrieveInstancesType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
    }
}
