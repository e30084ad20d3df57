/*
 * Builds an audit-log-use element whose Usage and User children are both complex. adjustPrefix
 * re-prefixes each child element, then hands it to a UsageType or UserType view over the same DOM
 * node to fix that child's own subtree.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Wrapper for a use of the audit log with Usage and User children.
 */
public class AuditLogUsedType extends Node {

    public AuditLogUsedType() {
        super();
    }

    public AuditLogUsedType(AuditLogUsedType node) {
        super(node);
    }

    public AuditLogUsedType(org.w3c.dom.Node node) {
        super(node);
    }

    public AuditLogUsedType(Document doc) {
        super(doc);
    }

    @Override
    public void adjustPrefix() {
        int count = getDomChildCount(1, null, "Usage");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "Usage", i);
            internalAdjustPrefix(tmpNode, true);
            new UsageType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "User");
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "User", i);
            internalAdjustPrefix(tmpNode, true);
            new UserType(tmpNode).adjustPrefix();
        }
    }

    /**
     * Appends a copy of value after the last Usage; value keeps its own DOM nodes and is not
     * placed in this tree.
     */
    public void addUsage(UsageType value) {
        appendDomElement(null, "Usage", value);
    }

    public void addUser(UserType value) {
        appendDomElement(null, "User", value);
    }
}
