/*
 * Wraps a DOM node for a usage value that has no child accessors. The String constructor creates
 * an empty node and then stores the string as its value, and adjustPrefix does nothing.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class UsageType extends Node {

    public UsageType() {
        super();
    }

    public UsageType(String type) {
        super();
        setDomNodeValue(getDomNode(), type);
    }

    public UsageType(UsageType node) {
        super(node);
    }

    public UsageType(org.w3c.dom.Node node) {
        super(node);
    }

    public UsageType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
    }
}
