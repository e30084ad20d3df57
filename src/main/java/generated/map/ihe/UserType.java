package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Typed view over an element with one LocalUser child and one RemoteNode child. Both are complex
 * elements, and their wrappers share the DOM nodes instead of copying them.
 */
public class UserType extends Node 
{
    //-------------------
    public UserType()
    {
        super();
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserType object from a given UserType
     *
     * @param node the UserType to copy from
     */
    public UserType(UserType node)
    {
        super(node);
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserType object from a given value
     * @param type A value for the UserType object
     */
    public UserType(java.lang.String type)
    {
        super();
        // The given string becomes the text value of the freshly created DOM node.
        Node.setDomNodeValue(getDomNode(), type);
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserType object from a given node
     * @param node a DOM node
     */
    public UserType(org.w3c.dom.Node node)
    {
        super(node);
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserType object from a given document
     * @param doc a doc
     */
    public UserType(Document doc)
    {
        super(doc);
    }
    //-------------------

    //-------------------
    public void adjustPrefix()
    {
        // Fixes prefixes for each LocalUser and RemoteNode child and then recurses into each,
        // because both children have nested elements of their own.
        int      count;
        org.w3c.dom.Node tmpNode;
        // call adjustPrefix for all aggregated classes, where necessary

        // handle element data members

        // handle array of LocalUser

        count = getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUser");

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUser", i);

            internalAdjustPrefix(tmpNode, true);

            // The wrapper shares tmpNode, so its adjustPrefix works on this same document.
            LocalUserType tmp = new LocalUserType(tmpNode);
            tmp.adjustPrefix();
        }
        // handle array of RemoteNode

        count = getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "RemoteNode");

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "RemoteNode", i);

            internalAdjustPrefix(tmpNode, true);

            RemoteNodeType tmp = new RemoteNodeType(tmpNode);
            tmp.adjustPrefix();
        }
    }
    //-------------------
    //-------------------
    /**
     * This method returns the minimum number of related LocalUserType objects 
     * 
     * @return the minimum number of related LocalUserType objects
     */
    public int getLocalUserMinCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the maximum number of related LocalUserType objects 
     * 
     * @return the maximum number of related LocalUserType objects
     */
    public int getLocalUserMaxCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the current number of related LocalUserType objects
     * 
     * @return the current number of related LocalUserType objects
     */
    public int getLocalUserCount()
    {
        return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUser");
    }
    //-------------------

    //-------------------
    /**
     * This method determines whether a LocalUserType object is set or not
     * 
     * @return true if the object was already set, false otherwise
     */
    public boolean hasLocalUser()
    {
        return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUser");
    }
    //-------------------

    //-------------------
    /**
     * This method gets an array element LocalUserType object
     * @param index The array index (zero based).
     * @exception Exception
     * @return the related LocalUserType object
     */
    public LocalUserType getLocalUserAt(int index) throws Exception
    {
        // Returns a live view of the DOM child and does not copy it.
        return new LocalUserType(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUser", index));
    }
    //-------------------

    //-------------------
    /**
     * This method gets the first array element LocalUserType object
     * @exception Exception
     * @return the first LocalUserType object
     */
    public LocalUserType getLocalUser() throws Exception
    {
        return getLocalUserAt(0);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes an array LocalUserType object
     * @param index The array index (zero based).
     */
    public void removeLocalUserAt(int index)
    {
        removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUser", index);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes all array related LocalUserType objects
     */
    public void removeLocalUser()
    {
        // Index 0 is always removed because later children shift down after each removal.
        while (hasLocalUser())
            removeLocalUserAt(0);
    }
    //-------------------


    //-------------------
    /**
     * This method adds a new LocalUserType object
     * @param value the LocalUserType object
     */
    public void addLocalUser(LocalUserType value)
    {
        // Appends without any count check, so the maximum of 1 can be exceeded.
        appendDomElement(null, "LocalUser", value);
    }

    //-------------------
    /**
     * This method inserts a new LocalUserType object at the given index position
     * @param value the new LocalUserType object
     * @param index the index position
     */
    public void insertLocalUserAt(LocalUserType value, int index)
    {
        insertDomElementAt(null, "LocalUser", index, value);
    }
    //-------------------

    //-------------------
    /**
     * This method replaces an existing element at the given index position.
     * @param value the object to replace existing target
     * @param index the index position
     */
    public void replaceLocalUserAt(LocalUserType value, int index)
    {
        replaceDomElementAt(null, "LocalUser", index, value);
    }
    //-------------------

    //-------------------
    /**
     * This method returns the minimum number of related RemoteNodeType objects 
     * 
     * @return the minimum number of related RemoteNodeType objects
     */
    public int getRemoteNodeMinCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the maximum number of related RemoteNodeType objects 
     * 
     * @return the maximum number of related RemoteNodeType objects
     */
    public int getRemoteNodeMaxCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the current number of related RemoteNodeType objects
     * 
     * @return the current number of related RemoteNodeType objects
     */
    public int getRemoteNodeCount()
    {
        return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "RemoteNode");
    }
    //-------------------

    //-------------------
    /**
     * This method determines whether a RemoteNodeType object is set or not
     * 
     * @return true if the object was already set, false otherwise
     */
    public boolean hasRemoteNode()
    {
        return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, null, "RemoteNode");
    }
    //-------------------

    //-------------------
    /**
     * This method gets an array element RemoteNodeType object
     * @param index The array index (zero based).
     * @exception Exception
     * @return the related RemoteNodeType object
     */
    public RemoteNodeType getRemoteNodeAt(int index) throws Exception
    {
        // Returns a live view of the DOM child and does not copy it.
        return new RemoteNodeType(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "RemoteNode", index));
    }
    //-------------------

    //-------------------
    /**
     * This method gets the first array element RemoteNodeType object
     * @exception Exception
     * @return the first RemoteNodeType object
     */
    public RemoteNodeType getRemoteNode() throws Exception
    {
        return getRemoteNodeAt(0);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes an array RemoteNodeType object
     * @param index The array index (zero based).
     */
    public void removeRemoteNodeAt(int index)
    {
        removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "RemoteNode", index);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes all array related RemoteNodeType objects
     */
    public void removeRemoteNode()
    {
        // Index 0 is removed each time because the children shift down after every removal.
        while (hasRemoteNode())
            removeRemoteNodeAt(0);
    }
    //-------------------


    //-------------------
    /**
     * This method adds a new RemoteNodeType object
     * @param value the RemoteNodeType object
     */
    public void addRemoteNode(RemoteNodeType value)
    {
        appendDomElement(null, "RemoteNode", value);
    }

    //-------------------
    /**
     * This method inserts a new RemoteNodeType object at the given index position
     * @param value the new RemoteNodeType object
     * @param index the index position
     */
    public void insertRemoteNodeAt(RemoteNodeType value, int index)
    {
        insertDomElementAt(null, "RemoteNode", index, value);
    }
    //-------------------

    //-------------------
    /**
     * This method replaces an existing element at the given index position.
     * @param value the object to replace existing target
     * @param index the index position
     */
    public void replaceRemoteNodeAt(RemoteNodeType value, int index)
    {
        replaceDomElementAt(null, "RemoteNode", index, value);
    }
    //-------------------

}
