package generated.map.ihe;

import generated.xml.Node;

/**
 * Text-only AccessionNumber element of an instance action; the same content as AccessionNumberType.
 */
public class AccessionNumberType2 extends AccessionNumberType {

	public AccessionNumberType2()
	{
		super();
	}

	/**
	 * A null number leaves the element empty.
	 */
	public AccessionNumberType2(String number)
	{
		// The implicit super() has already made a fresh root element in its own document; this
		// sets its text.
		Node.setDomNodeValue(this.getDomNode(), number);
	}

	public AccessionNumberType2(AccessionNumberType2 node)
	{
		super(node);
	}

	public AccessionNumberType2(org.w3c.dom.Node node)
	{
		super(node);
	}

	public AccessionNumberType2(org.w3c.dom.Document doc)
	{
		super(doc);
	}

}
