package com.melvitro.log.gateway.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.melvitro.log.gateway.generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace in package-info, or the element declared here and the types in this
     * package resolve to different qualified names.
     */
    private final static QName _AuditFilter_QNAME = new QName("urn:tiani-spirit:arr", "AuditFilter");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.melvitro.log.gateway.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AuditFilterType }
     * 
     */
    public AuditFilterType createAuditFilterType() {
	return new AuditFilterType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AuditFilterType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:tiani-spirit:arr", name = "AuditFilter")
    public JAXBElement<AuditFilterType> createAuditFilter(AuditFilterType value) {
	// A null scope makes AuditFilter a global element, which allows it as a document root.
	return new JAXBElement<AuditFilterType>(_AuditFilter_QNAME, AuditFilterType.class, null, value);
    }

}
