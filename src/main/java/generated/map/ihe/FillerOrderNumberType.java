/*
 * Wraps a DOM node with no child accessors; its adjustPrefix does nothing.
 */
package generated.map.ihe;

public class FillerOrderNumberType extends generated.xml.Node {

	public FillerOrderNumberType() {
		super();
	}

	public FillerOrderNumberType(FillerOrderNumberType node) {
		super(node);
	}

	public FillerOrderNumberType(org.w3c.dom.Node node) {
		super(node);
	}

	public FillerOrderNumberType(org.w3c.dom.Document doc) {
		super(doc);
	}

	public void adjustPrefix() {
	}
}
