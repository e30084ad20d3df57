package generated.xml;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Base of the schema wrappers: a view over one DOM element. Its children are addressed by kind and
 * name: kind 0 is the attribute of that name, any other kind (1, Node.ELEMENT_NODE) the element
 * children of that name, counted among themselves. Every caller passes a null namespace.
 */
public abstract class Node {

  /**
   * One shared factory; each new document gets its own builder, so no builder is shared.
   */
  private static final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

  protected org.w3c.dom.Node domNode;

  /**
   * A fresh element as the root of its own document.
   */
  public Node() {
    // The Document constructor creates an element named "Node"; appending it makes it the document
    // element.
    this(newDocument());
    domNode.getOwnerDocument().appendChild(domNode);
  }

  /**
   * Shares the DOM node of the other wrapper.
   */
  public Node(Node node) {
    domNode = node.domNode;
  }

  public Node(org.w3c.dom.Node node) {
    domNode = node;
  }

  /**
   * A fresh element owned by doc, not yet placed in it.
   */
  public Node(org.w3c.dom.Document doc) {
    // Every fresh element is named "Node"; appendDomElement copies its content into an element of
    // the proper name.
    domNode = doc.createElement("Node");
  }

  public org.w3c.dom.Node getDomNode() {
    return domNode;
  }

  public abstract void adjustPrefix();

  private static org.w3c.dom.Document newDocument() {
    try {
      return factory.newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new XmlException(e);
    }
  }

  /**
   * Gives a namespaced node the prefix declared for its namespace (elements) or none (attributes).
   */
  protected void internalAdjustPrefix(org.w3c.dom.Node node, boolean qualified) {
    if (node.getNamespaceURI() != null) {
      // Unqualified nodes lose their prefix; a namespace with no declared prefix also gets null,
      // the default namespace.
      node.setPrefix(qualified ? node.lookupPrefix(node.getNamespaceURI()) : null);
    }
  }

  protected static String getDomNodeValue(org.w3c.dom.Node node) {
    return node.getTextContent();
  }

  /**
   * Sets the text of an element (null leaves it empty) or the value of an attribute.
   */
  protected static void setDomNodeValue(org.w3c.dom.Node node, String value) {
    node.setTextContent(value);
  }

  protected int getDomChildCount(int kind, String nsUri, String localName) {
    int count = 0;
    for (org.w3c.dom.Node n = getDomFirstChild(kind, nsUri, localName); n != null; n = getDomNextChild(kind, nsUri, localName, n)) {
      count++;
    }
    return count;
  }

  protected boolean hasDomChild(int kind, String nsUri, String localName) {
    return getDomFirstChild(kind, nsUri, localName) != null;
  }

  protected org.w3c.dom.Node getDomChildAt(int kind, String nsUri, String localName, int index) {
    // A negative index, or one past the last match, throws XmlException rather than returning
    // null.
    org.w3c.dom.Node n = index < 0 ? null : getDomFirstChild(kind, nsUri, localName);
    for (int i = 0; n != null && i < index; i++) {
      n = getDomNextChild(kind, nsUri, localName, n);
    }
    if (n == null) {
      throw new XmlException("Out of range");
    }
    return n;
  }

  protected org.w3c.dom.Node getDomFirstChild(int kind, String nsUri, String localName) {
    if (kind == 0) {
      // Attributes are looked up by name only; nsUri is ignored for both kinds.
      return ((Element) domNode).getAttributeNode(localName);
    }
    return nextElement(domNode.getFirstChild(), localName);
  }

  protected org.w3c.dom.Node getDomNextChild(int kind, String nsUri, String localName, org.w3c.dom.Node curNode) {
    // An element has at most one attribute of a name, so kind 0 has no next child.
    return kind == 0 ? null : nextElement(curNode.getNextSibling(), localName);
  }

  private static org.w3c.dom.Node nextElement(org.w3c.dom.Node n, String localName) {
    // Matches the full node name, so a prefixed element such as a:User doesn't match "User".
    while (n != null && !(n.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && localName.equals(n.getNodeName()))) {
      n = n.getNextSibling();
    }
    return n;
  }

  /**
   * Kind 0 sets the attribute; otherwise a new element holding value follows the last one of its
   * name (or ends the children when there is none).
   */
  protected void appendDomChild(int kind, String nsUri, String localName, String value) {
    if (kind == 0) {
      ((Element) domNode).setAttribute(localName, value);
    } else {
      // Keeps same-name children together: the new one goes right after the last of its name.
      domNode.insertBefore(newElement(localName, value), afterLast(localName));
    }
  }

  protected void insertDomChildAt(int kind, String nsUri, String localName, int index, String value) {
    if (kind == 0) {
      ((Element) domNode).setAttribute(localName, value);
    } else {
      // The new element goes before the one at index, which moves after it; an index equal to the
      // count throws.
      domNode.insertBefore(newElement(localName, value), getDomChildAt(1, nsUri, localName, index));
    }
  }

  protected void replaceDomChildAt(int kind, String nsUri, String localName, int index, String value) {
    // For an element, this replaces all of its content with the text.
    setDomNodeValue(getDomChildAt(kind, nsUri, localName, index), value);
  }

  protected void removeDomChildAt(int kind, String nsUri, String localName, int index) {
    org.w3c.dom.Node n = getDomChildAt(kind, nsUri, localName, index);
    if (kind == 0) {
      ((Element) domNode).removeAttributeNode((Attr) n);
    } else {
      domNode.removeChild(n);
    }
  }

  /**
   * Appends element localName holding a copy of node's attributes and children; node keeps its own.
   */
  protected void appendDomElement(String nsUri, String localName, Node node) {
    // Copies, so later changes to node don't reach this tree, and node may belong to another
    // document.
    domNode.insertBefore(copyOf(localName, node), afterLast(localName));
  }

  protected void insertDomElementAt(String nsUri, String localName, int index, Node node) {
    domNode.insertBefore(copyOf(localName, node), getDomChildAt(1, nsUri, localName, index));
  }

  protected void replaceDomElementAt(String nsUri, String localName, int index, Node node) {
    domNode.replaceChild(copyOf(localName, node), getDomChildAt(1, nsUri, localName, index));
  }

  private org.w3c.dom.Node newElement(String localName, String value) {
    org.w3c.dom.Node element = domNode.getOwnerDocument().createElement(localName);
    setDomNodeValue(element, value);
    return element;
  }

  private org.w3c.dom.Node copyOf(String localName, Node node) {
    org.w3c.dom.Document doc = domNode.getOwnerDocument();
    Element element = doc.createElement(localName);
    NamedNodeMap attributes = node.domNode.getAttributes();
    // Attributes are copied before children; a node with no attribute map gets none.
    for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
      element.setAttributeNode((Attr) doc.importNode(attributes.item(i), true));
    }
    for (org.w3c.dom.Node child = node.domNode.getFirstChild(); child != null; child = child.getNextSibling()) {
      element.appendChild(doc.importNode(child, true));
    }
    return element;
  }

  /**
   * Where a new element of this name goes: after the last one, or last when there is none (null).
   */
  private org.w3c.dom.Node afterLast(String localName) {
    int count = getDomChildCount(1, null, localName);
    // The next sibling is null when the last match ends the children; insertBefore then appends.
    return count == 0 ? null : getDomChildAt(1, null, localName, count - 1).getNextSibling();
  }

}
