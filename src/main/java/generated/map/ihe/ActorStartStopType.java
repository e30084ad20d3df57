/*
 * Builds an actor start/stop element and fixes the namespace prefixes of its children. ActorName
 * and ApplicationAction are appended as text and User as a copy, each after the last sibling of
 * its name. adjustPrefix walks the three names in that order.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Wrapper for an actor start or stop with ActorName, ApplicationAction and User children.
 */
public class ActorStartStopType extends Node {

    public ActorStartStopType() {
        super();
    }

    public ActorStartStopType(ActorStartStopType node) {
        super(node);
    }

    public ActorStartStopType(org.w3c.dom.Node node) {
        super(node);
    }

    public ActorStartStopType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
        // ActorName and ApplicationAction are text; User is complex and recursed into.
        int count = getDomChildCount(1, null, "ActorName");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(getDomChildAt(1, null, "ActorName", i), true);
        }
        count = getDomChildCount(1, null, "ApplicationAction");
        for (int i = 0; i < count; i++) {
            internalAdjustPrefix(getDomChildAt(1, null, "ApplicationAction", i), true);
        }
        count = getDomChildCount(1, null, "User");
        // getDomChildAt re-walks the siblings from the first one for each index, so n User
        // children cost on the order of n squared steps.
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "User", i);
            internalAdjustPrefix(tmpNode, true);
            new UserType(tmpNode).adjustPrefix();
        }
    }

    /**
     * Repeated calls keep ActorName children in call order, since each new one goes after the last
     * existing one.
     */
    public void addActorName(String value) {
        appendDomChild(1, null, "ActorName", value);
    }

    public void addApplicationAction(String value) {
        appendDomChild(1, null, "ApplicationAction", value);
    }

    public void addUser(UserType value) {
        appendDomElement(null, "User", value);
    }
}
