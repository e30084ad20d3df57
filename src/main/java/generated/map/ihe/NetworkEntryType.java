/*
 * Wraps an XML element with one required MachineAction text child. A read takes the child's text
 * value and builds a MachineActionType from it. A write stores value.toString() as the child's
 * text, and the String overloads first build a MachineActionType, whose constructor runs its
 * validate hook. adjustPrefix fixes only the prefix of each MachineAction child, since that child
 * is a plain value with no subtree to walk.
 */
package generated.map.ihe;

import generated.xml.Node;

public class NetworkEntryType extends Node {

	public NetworkEntryType()
	{
		super();
	}

	public NetworkEntryType(NetworkEntryType node)
	{
		super(node);
	}

	public NetworkEntryType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public NetworkEntryType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
		{
			int count = getDomChildCount(1, null, "MachineAction");
			for(int idx=0; idx<count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "MachineAction", idx);
				internalAdjustPrefix(tmpNode, true);
			}
		}
	}

	/**
	 * Exactly one MachineAction is expected. The add and insert methods below append or insert
	 * without checking these bounds.
	 */
	public int getMachineActionMinCount() {
		return 1;
	}
	public int getMachineActionMaxCount() {
		return 1;
	}
	public int getMachineActionCount() {
		return getDomChildCount(1, null, "MachineAction");
	}
	public boolean hasMachineAction() {
		return hasDomChild(1, null, "MachineAction");
	}
	/**
	 * Builds a new MachineActionType from the child's text on each call, so changing the result
	 * does not change the XML.
	 */
	public generated.map.ihe.MachineActionType getMachineActionAt(int index) throws Exception {
		return new generated.map.ihe.MachineActionType(getDomNodeValue(getDomChildAt(1, null, "MachineAction", index)));
	}
	public generated.map.ihe.MachineActionType getMachineAction() throws Exception {
		return	getMachineActionAt(0);
	}
	public void removeMachineActionAt(int index) {
		removeDomChildAt(1, null, "MachineAction", index);
	}
	/**
	 * Removes index 0 repeatedly until hasMachineAction is false, because later children shift
	 * down after each removal.
	 */
	public void removeMachineAction() {
		while (hasMachineAction()) removeMachineActionAt(0);
	}
	public void addMachineAction(generated.map.ihe.MachineActionType value) {
		appendDomChild(1, null, "MachineAction", value.toString());
	}
	/**
	 * Wraps the string in MachineActionType, whose constructor runs validate, and then defers to
	 * the typed overload.
	 */
	public void addMachineAction(String value)
		throws Exception {
		addMachineAction(new generated.map.ihe.MachineActionType(value));
	}
	public void insertMachineActionAt(generated.map.ihe.MachineActionType value, int index) {
		insertDomChildAt(1, null, "MachineAction", index, value.toString());
	}
	public void insertMachineActionAt(String value, int index)
		throws Exception {
		insertMachineActionAt(new generated.map.ihe.MachineActionType(value),	index);
	}
	public void	replaceMachineActionAt(generated.map.ihe.MachineActionType value, int index) {
		replaceDomChildAt(1, null, "MachineAction", index, value.toString());
	}
	public void	replaceMachineActionAt(String value, int index)
		throws Exception {
		replaceMachineActionAt(new generated.map.ihe.MachineActionType(value), index);
	}
	
}
