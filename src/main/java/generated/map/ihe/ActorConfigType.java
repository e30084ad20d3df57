/*
 * Builds an actor-configuration element and fixes the namespace prefixes of its children. The add
 * methods append text children or a copied User element, each after the last sibling of the same
 * name. adjustPrefix visits the Description, User and ConfigType children in that order.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Wrapper for an actor configuration change with Description, User and ConfigType children.
 */
public class ActorConfigType extends Node {

    public ActorConfigType() {
        super();
    }

    public ActorConfigType(ActorConfigType node) {
        super(node);
    }

    public ActorConfigType(org.w3c.dom.Node node) {
        super(node);
    }

    public ActorConfigType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
        // Description and ConfigType are text; User is complex and recursed into.
        int count = getDomChildCount(1, null, "Description");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(getDomChildAt(1, null, "Description", i), true);
        }
        count = getDomChildCount(1, null, "User");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "User", i);
            // The User element gets its own prefix first; then a UserType view over the same DOM
            // node re-prefixes the User's children.
            internalAdjustPrefix(tmpNode, true);
            new UserType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "ConfigType");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(getDomChildAt(1, null, "ConfigType", i), true);
        }
    }

    public void addDescription(String value) {
        appendDomChild(1, null, "Description", value);
    }

    /**
     * Stores a copy of value's attributes and children, so later changes to value do not reach
     * this element.
     */
    public void addUser(UserType value) {
        appendDomElement(null, "User", value);
    }

    public void addConfigType(String value) {
        appendDomChild(1, null, "ConfigType", value);
    }
}
