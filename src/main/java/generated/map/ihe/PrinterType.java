/*
 * Gives typed access to a printer element holding a LocalPrinter child, wrapped as
 * LocalPrinterType, and a child element named Node, wrapped as RemoteNodeType. The Node accessors,
 * getNode, addNode and the rest, deal with that child element and not with the inherited Node base
 * class. adjustPrefix processes LocalPrinter children first, then Node children, and calls
 * adjustPrefix on each one's wrapper.
 */
package generated.map.ihe;

import generated.xml.Node;

import org.w3c.dom.Document;

public class PrinterType extends Node {
    public PrinterType() {
        super();
    }

    public PrinterType( PrinterType node ) {
        super(node);
    }

    public PrinterType( org.w3c.dom.Node node ) {
        super( node );
    }

    public PrinterType( Document doc ) {
        super( doc );
    }

    /**
     * Counts are taken before each loop. Every child gets internalAdjustPrefix before its
     * wrapper's adjustPrefix handles the level below.
     */
    public void adjustPrefix() {
        int count = getDomChildCount( 1, null, "LocalPrinter" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "LocalPrinter", i );
            internalAdjustPrefix(tmpNode, true);
            new LocalPrinterType( tmpNode ).adjustPrefix();
        }
        count = getDomChildCount( 1, null, "Node" );
        for (int i=0; i<count; i++) {
            org.w3c.dom.Node tmpNode = getDomChildAt( 1, null, "Node", i );
            internalAdjustPrefix(tmpNode, true);
            new RemoteNodeType( tmpNode ).adjustPrefix();
        }

    }

    // LocalPrinter
    public int getLocalPrinterMinCount() {
        // One and one means a single LocalPrinter is expected, but addLocalPrinter appends without
        // checking.
        return 1;
    }

    public int getLocalPrinterMaxCount() {
        return 1;
    }

    public int getLocalPrinterCount() {
        return getDomChildCount( 1, null, "LocalPrinter" );
    }

    public boolean hasLocalPrinter() {
        return hasDomChild( 1, null, "LocalPrinter" );
    }

    public LocalPrinterType getLocalPrinterAt( int index ) throws Exception {
        return new LocalPrinterType(getDomChildAt( 1, null, "LocalPrinter", index ));
    }

    public LocalPrinterType getLocalPrinter() throws Exception {
        return getLocalPrinterAt(0);
    }

    public void removeLocalPrinterAt( int index ) {
        removeDomChildAt( 1, null, "LocalPrinter", index );   
    }

    public void removeLocalPrinter() {
        // Index 0 is always the first remaining LocalPrinter, so the loop empties them all.
        while (hasLocalPrinter()) {
            removeLocalPrinterAt(0);
        }
    }

    public void addLocalPrinter(LocalPrinterType value) {
        appendDomElement( null, "LocalPrinter", value );
    }

    public void insertLocalPrinterAt(LocalPrinterType value, int index) {
        insertDomElementAt( null, "LocalPrinter", index, value );
    }

    public void replaceLocalPrinterAt(LocalPrinterType value, int index) { 
        replaceDomElementAt( null, "LocalPrinter", index, value );
    }

    // Node
    public int getNodeMinCount() {
        // These bounds describe exactly one Node child, and they are only reported.
        return 1;
    }

    public int getNodeMaxCount() {
        return 1;
    }

    public int getNodeCount() {
        return getDomChildCount( 1, null, "Node" );
    }

    public boolean hasNode() {
        return hasDomChild( 1, null, "Node" );
    }

    public RemoteNodeType getNodeAt( int index ) throws Exception {
        // The child named Node is wrapped as RemoteNodeType around the child DOM node itself.
        return new RemoteNodeType(getDomChildAt( 1, null, "Node", index ));
    }

    public RemoteNodeType getNode() throws Exception {
        return getNodeAt(0);
    }

    public void removeNodeAt( int index ) {
        removeDomChildAt( 1, null, "Node", index );   
    }

    public void removeNode() {
        // Removes the first Node child again and again until hasNode is false.
        while (hasNode()) {
            removeNodeAt(0);
        }
    }

    public void addNode(RemoteNodeType value) {
        // Appends value under the element name Node, passing the wrapper rather than a string.
        appendDomElement( null, "Node", value );
    }

    public void insertNodeAt(RemoteNodeType value, int index) {
        insertDomElementAt( null, "Node", index, value );
    }

    public void replaceNodeAt(RemoteNodeType value, int index) { 
        replaceDomElementAt( null, "Node", index, value );
    }


}
