/*
 * Wraps a DOM node whose text is an address string; the String constructor writes that value into
 * the node.
 */
package generated.map.ihe;

public class IPType extends generated.xml.Node {

	public IPType() {
		super();
	}

	/**
	 * Creates the node first through super(), then sets the given string as that node's own value.
	 */
	public IPType(String type) {
		super();
		setDomNodeValue(getDomNode(), type);
	}
	
	public IPType(IPType node) {
		super(node);
	}

	public IPType(org.w3c.dom.Node node) {
		super(node);
	}

	public IPType(org.w3c.dom.Document doc) {
		super(doc);
	}

	public void adjustPrefix() {
	}
}
