/*
 * Wraps a single-value XML node. The String constructor sets the node's text after the implicit
 * super() runs, and adjustPrefix is empty because there are no typed children.
 */
package generated.map.ihe;

import generated.xml.Node;

public class LocalPrinterType extends Node {

	public LocalPrinterType()
	{
		super();
	}

	public LocalPrinterType(LocalPrinterType node)
	{
		super(node);
	}

	public LocalPrinterType(String type)
	{
		Node.setDomNodeValue(this.getDomNode(), type);
	}

	public LocalPrinterType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public LocalPrinterType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
	}
	
}
