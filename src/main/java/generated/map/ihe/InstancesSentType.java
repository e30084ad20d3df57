/*
 * Wraps an XML element that holds an RNode child and an InstanceActionDescription child, and gives
 * typed access to each through the child helpers of the Node base class. Each accessor picks its
 * child by tag name, so reading, removing or inserting one child never touches the other. A read
 * builds a new RemoteNodeType or InstancesAction around the matching DOM node on each call and
 * keeps no state of its own. adjustPrefix walks both child groups and passes each child on to its
 * own type's adjustPrefix.
 */
package generated.map.ihe;

import generated.xml.Node;

public class InstancesSentType extends Node
{

	public InstancesSentType()
	{
		super();
	}

	public InstancesSentType(InstancesSentType node)
	{
		super(node);
	}

	public InstancesSentType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public InstancesSentType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * For each RNode child, fixes that child's own prefix and then lets RemoteNodeType walk its
	 * subtree. It then does the same for each InstanceActionDescription child using
	 * InstancesAction.
	 */
	public void adjustPrefix()
	{
		{
			int count = getDomChildCount(1, null, "RNode");
			for (int idx = 0; idx < count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "RNode", idx);
				internalAdjustPrefix(tmpNode, true);
				new RemoteNodeType(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, null, "InstanceActionDescription");
			for (int idx = 0; idx < count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "InstanceActionDescription", idx);
				internalAdjustPrefix(tmpNode, true);
				new InstancesAction(tmpNode).adjustPrefix();
			}
		}
	}

	/**
	 * The one-and-one bounds are only reported. addRNode and insertRNodeAt do not check them here,
	 * so the caller has to keep a single RNode.
	 */
	public int getRNodeMinCount()
	{
		return 1;
	}

	public int getRNodeMaxCount()
	{
		return 1;
	}

	public int getRNodeCount()
	{
		return getDomChildCount(1, null, "RNode");
	}

	public boolean hasRNode()
	{
		return hasDomChild(1, null, "RNode");
	}

	public RemoteNodeType getRNodeAt(int index) throws Exception
	{
		return new RemoteNodeType(getDomChildAt(1, null, "RNode", index));
	}

	/**
	 * Reads index 0, which is the single RNode that the bounds allow.
	 */
	public RemoteNodeType getRNode() throws Exception
	{
		return getRNodeAt(0);
	}

	public void removeRNodeAt(int index)
	{
		removeDomChildAt(1, null, "RNode", index);
	}

	/**
	 * Always removes at index 0 because each removal shifts later children down. With two RNode
	 * children the loop runs twice and stops once hasRNode is false.
	 */
	public void removeRNode()
	{
		while (hasRNode()) removeRNodeAt(0);
	}

	public void addRNode(RemoteNodeType value)
	{
		appendDomElement(null, "RNode", value);
	}

	public void insertRNodeAt(RemoteNodeType value, int index)
	{
		insertDomElementAt(null, "RNode", index, value);
	}

	public void replaceRNodeAt(RemoteNodeType value, int index)
	{
		replaceDomElementAt(null, "RNode", index, value);
	}

	/**
	 * InstanceActionDescription has the same one-and-one bounds, and the add and insert methods
	 * below do not check them either.
	 */
	public int getInstanceActionDescriptionMinCount()
	{
		return 1;
	}

	public int getInstanceActionDescriptionMaxCount()
	{
		return 1;
	}

	public int getInstanceActionDescriptionCount()
	{
		return getDomChildCount(1, null, "InstanceActionDescription");
	}

	public boolean hasInstanceActionDescription()
	{
		return hasDomChild(1, null, "InstanceActionDescription");
	}

	public InstancesAction getInstanceActionDescriptionAt(int index) throws Exception
	{
		return new InstancesAction(getDomChildAt(1, null, "InstanceActionDescription", index));
	}

	/**
	 * Reads index 0, which is the single InstanceActionDescription expected.
	 */
	public InstancesAction getInstanceActionDescription() throws Exception
	{
		return getInstanceActionDescriptionAt(0);
	}

	public void removeInstanceActionDescriptionAt(int index)
	{
		removeDomChildAt(1, null, "InstanceActionDescription", index);
	}

	/**
	 * Removes at index 0 until none remain, for the same index-shift reason as removeRNode.
	 */
	public void removeInstanceActionDescription()
	{
		while (hasInstanceActionDescription()) removeInstanceActionDescriptionAt(0);
	}

	public void addInstanceActionDescription(InstancesAction value)
	{
		appendDomElement(null, "InstanceActionDescription", value);
	}

	public void insertInstanceActionDescriptionAt(InstancesAction value, int index)
	{
		insertDomElementAt(null, "InstanceActionDescription", index, value);
	}

	public void replaceInstanceActionDescriptionAt(InstancesAction value, int index)
	{
		replaceDomElementAt(null, "InstanceActionDescription", index, value);
	}
}
