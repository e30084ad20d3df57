package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Typed view over an element with one LocalUsername child and one Action child, both read and
 * written through the DOM child helpers of Node. The min and max count methods report the schema
 * bounds only; the add and insert methods do not enforce them.
 */
public class UserAuthenticatedType extends Node 
{
    //-------------------
    public UserAuthenticatedType()
    {
        super();
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserAuthenticatedType object from a given UserAuthenticatedType
     *
     * @param node the UserAuthenticatedType to copy from
     */
    public UserAuthenticatedType(UserAuthenticatedType node)
    {
        super(node);
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserAuthenticatedType object from a given node
     * @param node a DOM node
     */
    public UserAuthenticatedType(org.w3c.dom.Node node)
    {
        super(node);
    }
    //-------------------

    //-------------------
    /**
     * This constructor creates a UserAuthenticatedType object from a given document
     * @param doc a doc
     */
    public UserAuthenticatedType(Document doc)
    {
        super(doc);
    }
    //-------------------

    //-------------------
    public void adjustPrefix()
    {
        // Re-applies namespace prefixes to each LocalUsername and Action child. LocalUsername
        // children are complex, so the pass recurses into them; Action children hold only text and
        // need no recursion.
        int      count;
        org.w3c.dom.Node tmpNode;
        // call adjustPrefix for all aggregated classes, where necessary

        // handle element data members

        // handle array of LocalUsername

        count = getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUsername");

        for (int i = 0; i < count; i++)
        {
            // Each child is looked up again by index on every pass, so a document with no
            // LocalUsername children leaves count at zero and the loop is skipped.
            tmpNode = getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUsername", i);

            // The child's own prefix is set before its wrapper recurses, so its descendants are
            // handled after their parent.
            internalAdjustPrefix(tmpNode, true);

            LocalUsernameType tmp = new LocalUsernameType(tmpNode);
            tmp.adjustPrefix();
        }
        // handle array of Action

        count = getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "Action");

        for (int i = 0; i < count; i++)
        {
            tmpNode = getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "Action", i);

            // Action has no adjustPrefix call of its own because it is read and written as a plain
            // text value, not as a wrapped element.
            internalAdjustPrefix(tmpNode, true);

        }
    }
    //-------------------
    //-------------------
    /**
     * This method returns the minimum number of related LocalUsernameType objects 
     * 
     * @return the minimum number of related LocalUsernameType objects
     */
    public int getLocalUsernameMinCount()
    {
        // Schema minimum: exactly one LocalUsername is expected.
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the maximum number of related LocalUsernameType objects 
     * 
     * @return the maximum number of related LocalUsernameType objects
     */
    public int getLocalUsernameMaxCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the current number of related LocalUsernameType objects
     * 
     * @return the current number of related LocalUsernameType objects
     */
    public int getLocalUsernameCount()
    {
        // Counts only element children named LocalUsername with no namespace, so text, comments
        // and differently named elements are not counted.
        return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUsername");
    }
    //-------------------

    //-------------------
    /**
     * This method determines whether a LocalUsernameType object is set or not
     * 
     * @return true if the object was already set, false otherwise
     */
    public boolean hasLocalUsername()
    {
        return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUsername");
    }
    //-------------------

    //-------------------
    /**
     * This method gets an array element LocalUsernameType object
     * @param index The array index (zero based).
     * @exception Exception
     * @return the related LocalUsernameType object
     */
    public LocalUsernameType getLocalUsernameAt(int index) throws Exception
    {
        // Wraps the existing DOM child without copying it, so changes made through the returned
        // object change this document. Failure on an out-of-range index comes from getDomChildAt.
        return new LocalUsernameType(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUsername", index));
    }
    //-------------------

    //-------------------
    /**
     * This method gets the first array element LocalUsernameType object
     * @exception Exception
     * @return the first LocalUsernameType object
     */
    public LocalUsernameType getLocalUsername() throws Exception
    {
        // With no LocalUsername present, index 0 is out of range; check hasLocalUsername first to
        // avoid that.
        return getLocalUsernameAt(0);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes an array LocalUsernameType object
     * @param index The array index (zero based).
     */
    public void removeLocalUsernameAt(int index)
    {
        removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "LocalUsername", index);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes all array related LocalUsernameType objects
     */
    public void removeLocalUsername()
    {
        // Always removes index 0 because each removal shifts the remaining children down; removing
        // by a rising index would skip every other child.
        while (hasLocalUsername())
            removeLocalUsernameAt(0);
    }
    //-------------------


    //-------------------
    /**
     * This method adds a new LocalUsernameType object
     * @param value the LocalUsernameType object
     */
    public void addLocalUsername(LocalUsernameType value)
    {
        // Appends after any existing LocalUsername, so calling this twice gives a count of 2
        // despite the maximum of 1.
        appendDomElement(null, "LocalUsername", value);
    }

    //-------------------
    /**
     * This method inserts a new LocalUsernameType object at the given index position
     * @param value the new LocalUsernameType object
     * @param index the index position
     */
    public void insertLocalUsernameAt(LocalUsernameType value, int index)
    {
        insertDomElementAt(null, "LocalUsername", index, value);
    }
    //-------------------

    //-------------------
    /**
     * This method replaces an existing element at the given index position.
     * @param value the object to replace existing target
     * @param index the index position
     */
    public void replaceLocalUsernameAt(LocalUsernameType value, int index)
    {
        replaceDomElementAt(null, "LocalUsername", index, value);
    }
    //-------------------

    //-------------------
    /**
     * This method returns the minimum number of related ActionType objects 
     * 
     * @return the minimum number of related ActionType objects
     */
    public int getActionMinCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the maximum number of related ActionType objects 
     * 
     * @return the maximum number of related ActionType objects
     */
    public int getActionMaxCount()
    {
        return 1;
    }
    //-------------------

    //-------------------
    /**
     * This method returns the current number of related ActionType objects
     * 
     * @return the current number of related ActionType objects
     */
    public int getActionCount()
    {
        return getDomChildCount(org.w3c.dom.Node.ELEMENT_NODE, null, "Action");
    }
    //-------------------

    //-------------------
    /**
     * This method determines whether an ActionType object is set or not
     * 
     * @return true if the object was already set, false otherwise
     */
    public boolean hasAction()
    {
        return hasDomChild(org.w3c.dom.Node.ELEMENT_NODE, null, "Action");
    }
    //-------------------

    //-------------------
    /**
     * This method gets an array element ActionType object.
     * The value of this element is available via the "toString()" method of the object.
     * @param index the zero based index position.
     * @exception Exception
     * @return the ActionType object.
     */
    public ActionType getActionAt(int index) throws Exception
    {
        // Unlike LocalUsername, Action is copied out as text: the returned ActionType is built
        // from the node's value, so changing it does not change the document.
        return new ActionType(getDomNodeValue(getDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "Action", index)));
    }
    //-------------------

    //-------------------
    /**
     * This method gets the first array element ActionType object.
     * The value of this element is available via the "toString()" method of the retrieved object.
     * @exception Exception
     * @return the ActionType object.
     */
    public ActionType getAction() throws Exception
    {
        return getActionAt(0);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes an array ActionType object
     * @param index The array index (zero based).
     */
    public void removeActionAt(int index)
    {
        removeDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "Action", index);
    }
    //-------------------

    //-------------------
    /**
     * This method deletes all array related ActionType objects
     */
    public void removeAction()
    {
        // Index 0 is removed each time because the children shift down after every removal.
        while (hasAction())
            removeActionAt(0);
    }
    //-------------------

    //-------------------
    /**
     * This method adds a new ActionType object
     * @param value the ActionType object
     */
    public void addAction(ActionType value)
    {
        // Stores only value.toString() as the text of a new Action element; the ActionType object
        // itself is not kept.
        appendDomChild(org.w3c.dom.Node.ELEMENT_NODE, null, "Action", value.toString());
    }
    //-------------------

    //-------------------
    /**
     * This method adds a new ActionType object
     * @param value the ActionType object
     * @exception Exception
     */
    public void addAction(String value) throws Exception
    {
        // The string is first passed through the ActionType constructor, so any exception raised
        // while parsing it comes from there, and nothing is appended.
        addAction(new ActionType(value));
    }
    //-------------------

    //-------------------
    /**
     * This method inserts a new ActionType object at the given index position
     * @param value the new ActionType object
     * @param index the index position
     */
    public void insertActionAt(ActionType value, int index)
    {
        insertDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "Action", index, value.toString());
    }
    //-------------------

    //-------------------
    /**
     * This method inserts a new ActionType object at the given index position
     * @param value the new ActionType object
     * @param index the index position
     * @exception Exception
     */
    public void insertActionAt(String value, int index) throws Exception
    {
        insertActionAt(new ActionType(value), index);
    }
    //-------------------

    //-------------------
    /**
     * This method replaces an existing element at the given index position.
     * @param value the object to replace existing target
     * @param index the index position
     */
    public void replaceActionAt(ActionType value, int index)
    {
        // Replaces the text of the Action at that index with value.toString().
        replaceDomChildAt(org.w3c.dom.Node.ELEMENT_NODE, null, "Action", index, value.toString());
    }
    //-------------------

    //-------------------
    /**
     * This method replaces an existing element at the given index position.
     * @param value the object to replace existing target
     * @param index the index position
     * @exception Exception
     */
    public void replaceActionAt(String value, int index) throws Exception
    {
        replaceActionAt(new ActionType(value), index);
    }
    //-------------------

}
