/*
 * Wraps a single text XML node. The String constructor stores the given value on the node that the
 * implicit super() created. adjustPrefix is empty because there are no child elements.
 */
package generated.map.ihe;

import generated.xml.Node;

public class LocalUsernameType extends Node {

	public LocalUsernameType()
	{
		super();
	}


	public LocalUsernameType(LocalUsernameType node)
	{
		super(node);
	}

	public LocalUsernameType(String localUsername)
	{
		Node.setDomNodeValue(this.getDomNode(), localUsername);
	}

	public LocalUsernameType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public LocalUsernameType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
	}
	
}
