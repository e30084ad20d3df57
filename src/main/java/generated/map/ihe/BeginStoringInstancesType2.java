package generated.map.ihe;

/**
 * BeginStoringInstances element: the same RNode and InstanceActionDescription children as
 * InstancesSentType.
 */
public class BeginStoringInstancesType2 extends InstancesSentType
{

	public BeginStoringInstancesType2()
	{
		super();
	}

	public BeginStoringInstancesType2(BeginStoringInstancesType2 node)
	{
		super(node);
	}

	public BeginStoringInstancesType2(org.w3c.dom.Node node)
	{
		super(node);
	}

	/**
	 * Adds no members; children and prefix handling come from InstancesSentType.
	 */
	public BeginStoringInstancesType2(org.w3c.dom.Document doc)
	{
		super(doc);
	}

}
