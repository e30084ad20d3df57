package com.melvitro.log.gateway.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AuditFilterType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AuditFilterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="page" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="nr_row_page" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eventId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="xml_free" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="action" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="outcome" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateFrom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditFilterType", propOrder = { "page", "nrRowPage", "hostname", "sourceId", "eventId", "xmlFree", "action", "outcome", "dateFrom",
	    "dateTo" })
@XmlRootElement
public class AuditFilterType {

    // The int elements page and nr_row_page have no required flag; absent values unmarshal as 0.
    protected int page;
    // The element is named nr_row_page, so the XML name differs from the Java field; propOrder
    // must use the field name nrRowPage.
    @XmlElement(name = "nr_row_page")
    protected int nrRowPage;
    // Every string element is marked required, so schema-generated XML must include them even when
    // empty; unmarshalling does not enforce this by itself.
    @XmlElement(required = true)
    protected String hostname;
    @XmlElement(required = true)
    protected String sourceId;
    @XmlElement(required = true)
    protected String eventId;
    @XmlElement(name = "xml_free", required = true)
    protected String xmlFree;
    @XmlElement(required = true)
    protected String action;
    @XmlElement(required = true)
    protected String outcome;
    // Dates travel as plain strings; this type does no parsing or format check on them.
    @XmlElement(required = true)
    protected String dateFrom;
    @XmlElement(required = true)
    protected String dateTo;

    /**
     * Gets the value of the page property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getPage() {
	return page;
    }

    /**
     * Sets the value of the page property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setPage(int value) {
	this.page = value;
    }

    /**
     * Gets the value of the nrRowPage property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getNrRowPage() {
	return nrRowPage;
    }

    /**
     * Sets the value of the nrRowPage property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setNrRowPage(int value) {
	this.nrRowPage = value;
    }

    /**
     * Gets the value of the hostname property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostname() {
	return hostname;
    }

    /**
     * Sets the value of the hostname property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHostname(String value) {
	this.hostname = value;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceId() {
	return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSourceId(String value) {
	this.sourceId = value;
    }

    /**
     * Gets the value of the eventId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEventId() {
	return eventId;
    }

    /**
     * Sets the value of the eventId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEventId(String value) {
	this.eventId = value;
    }

    /**
     * Gets the value of the xmlFree property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXmlFree() {
	return xmlFree;
    }

    /**
     * Sets the value of the xmlFree property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setXmlFree(String value) {
	this.xmlFree = value;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAction() {
	return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAction(String value) {
	this.action = value;
    }

    /**
     * Gets the value of the outcome property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutcome() {
	return outcome;
    }

    /**
     * Sets the value of the outcome property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOutcome(String value) {
	this.outcome = value;
    }

    /**
     * Gets the value of the dateFrom property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDateFrom() {
	return dateFrom;
    }

    /**
     * Sets the value of the dateFrom property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDateFrom(String value) {
	this.dateFrom = value;
    }

    /**
     * Gets the value of the dateTo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDateTo() {
	return dateTo;
    }

    /**
     * Sets the value of the dateTo property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDateTo(String value) {
	this.dateTo = value;
    }

}
