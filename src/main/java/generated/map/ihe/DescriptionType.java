/*
 * Text-only description element that can be built straight from its text.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class DescriptionType extends Node {

    public DescriptionType() {
        super();
    }

    /**
     * super() makes a fresh root element in a new document, and its text is then set; a null
     * description leaves it empty.
     */
    public DescriptionType(String description) {
        super();
        setDomNodeValue(getDomNode(), description);
    }

    public DescriptionType(DescriptionType node) {
        super(node);
    }

    public DescriptionType(org.w3c.dom.Node node) {
        super(node);
    }

    public DescriptionType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
    }
}
