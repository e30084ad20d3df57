/*
 * Wraps an XML element with a RemoteNode child and an InstanceActionDescription child, and gives
 * typed access to both through the Node base-class helpers keyed by tag name. A read builds a new
 * RemoteNodeType or InstancesAction around the matching DOM node on each call. Writes pass the
 * whole wrapper to the element helpers. adjustPrefix covers both child groups, fixing each child's
 * prefix before handing that child to its own type's adjustPrefix.
 */
package generated.map.ihe;

import generated.xml.Node;

public class InstancesStoredType extends Node
{

	public InstancesStoredType()
	{
		super();
	}

	public InstancesStoredType(InstancesStoredType node)
	{
		super(node);
	}

	public InstancesStoredType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public InstancesStoredType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	/**
	 * Children are handled group by group, RemoteNode first and then InstanceActionDescription.
	 * Each child's own prefix is set before its wrapper type walks the nodes beneath it.
	 */
	public void adjustPrefix()
	{
		{
			int count = getDomChildCount(1, null, "RemoteNode");
			for (int idx = 0; idx < count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "RemoteNode", idx);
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
	 * Exactly one RemoteNode is expected. The add and insert methods here do not check these
	 * bounds, so calling addRemoteNode twice is the caller's concern.
	 */
	public int getRemoteNodeMinCount()
	{
		return 1;
	}

	public int getRemoteNodeMaxCount()
	{
		return 1;
	}

	public int getRemoteNodeCount()
	{
		return getDomChildCount(1, null, "RemoteNode");
	}

	public boolean hasRemoteNode()
	{
		return hasDomChild(1, null, "RemoteNode");
	}

	public RemoteNodeType getRemoteNodeAt(int index) throws Exception
	{
		return new RemoteNodeType(getDomChildAt(1, null, "RemoteNode", index));
	}

	/**
	 * Reads index 0, which is the single RemoteNode the bounds allow.
	 */
	public RemoteNodeType getRemoteNode() throws Exception
	{
		return getRemoteNodeAt(0);
	}

	public void removeRemoteNodeAt(int index)
	{
		removeDomChildAt(1, null, "RemoteNode", index);
	}

	/**
	 * Removes at index 0 on every pass because later RemoteNode children shift down. Three
	 * children take three passes, and the loop stops when hasRemoteNode is false.
	 */
	public void removeRemoteNode()
	{
		while (hasRemoteNode()) removeRemoteNodeAt(0);
	}

	public void addRemoteNode(RemoteNodeType value)
	{
		appendDomElement(null, "RemoteNode", value);
	}

	public void insertRemoteNodeAt(RemoteNodeType value, int index)
	{
		insertDomElementAt(null, "RemoteNode", index, value);
	}

	public void replaceRemoteNodeAt(RemoteNodeType value, int index)
	{
		replaceDomElementAt(null, "RemoteNode", index, value);
	}

	/**
	 * The same one-and-one bounds apply to InstanceActionDescription, and they are likewise
	 * reported but not checked here.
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
	 * Removes at index 0 until hasInstanceActionDescription is false, because each removal shifts
	 * later children down.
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
