/*
 * Wraps one text-valued XML node. The String constructor writes its argument as the node's value
 * after the implicit super(). There are no children, so adjustPrefix does nothing.
 */
package generated.map.ihe;

import generated.xml.Node;

public class LocalUserType extends Node {

	public LocalUserType()
	{
		super();
	}

	public LocalUserType(String localUser)
	{
		Node.setDomNodeValue(this.getDomNode(), localUser);
	}

	public LocalUserType(LocalUserType node)
	{
		super(node);
	}

	public LocalUserType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public LocalUserType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
	}
	
}
