/*
 * Text-only element view; each constructor passes its argument unchanged to the matching Node
 * constructor.
 */
package generated.map.ihe;

import generated.xml.Node;

/**
 * Text-only AccessionNumber element of a procedure record.
 */
public class AccessionNumberType extends Node {

	public AccessionNumberType()
	{
		super();
	}

	public AccessionNumberType(AccessionNumberType node)
	{
		super(node);
	}

	public AccessionNumberType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public AccessionNumberType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * There are no child elements here, so nothing needs a prefix.
	 */
	public void adjustPrefix()
	{
	}

}
