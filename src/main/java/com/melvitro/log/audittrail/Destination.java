/*
 * Holds a print destination, either a local printer name or a node, and renders it as an IHE
 * PrinterType element. getGeneratedATNANode throws UnsupportedOperationException.
 */
package com.melvitro.log.audittrail;

import com.melvitro.log.base.AuditMessage;

import generated.map.ihe.LocalPrinterType;
import generated.map.ihe.PrinterType;
import generated.map.ihe.RemoteNodeType;

public class Destination extends AuditMessage {

    private String localPrinter;

    private Node node;

    /**
     * Each constructor sets one target and leaves the other null. Setters can later fill both, and
     * getGeneratedNode then emits both.
     */
    public Destination(String localPrinter) {
        this.localPrinter = localPrinter;
    }

    public Destination(Node node) {
        this.node = node;
    }

    public String getLocalPrinter() {
        return this.localPrinter;
    }

    public void setLocalPrinter(String localPrinter) {
        this.localPrinter = localPrinter;
    }

    public Node getNode() {
        return this.node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public generated.xml.Node getGeneratedNode() throws Exception  {
        PrinterType destination = new PrinterType();
        // A null target is skipped, so a destination with neither set yields an empty PrinterType.
        if (this.getLocalPrinter() != null) {
            destination.addLocalPrinter(new LocalPrinterType(this.getLocalPrinter()));
        }
        if (this.getNode() != null) {
            destination.addNode((RemoteNodeType)this.getNode().getGeneratedNode());
        }
        return destination;
    }
    
    public generated.xml.Node getGeneratedATNANode() throws Exception {
    	throw new UnsupportedOperationException("ATNA Not Supported for " + this.getClass().getName());
    }
    
    
}
