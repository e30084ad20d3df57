/*
 * Wraps one XML node holding a text value. The String constructor sets that text after the
 * implicit super(). adjustPrefix is empty because there are no children.
 */
package generated.map.ihe;

import generated.xml.Node;

public class MPPSUIDType extends Node {

	public MPPSUIDType()
	{
		super();
	}
	
	public MPPSUIDType(String uid)
	{
		Node.setDomNodeValue(this.getDomNode(), uid);
	}
	
	public MPPSUIDType(MPPSUIDType node)
	{
		super(node);
	}

	public MPPSUIDType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public MPPSUIDType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
	}
	
}
