/**
 * Puts every element bound in this package in one qualified XML namespace.
 */
@XmlSchema(namespace = "urn:tiani-spirit:arr", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melvitro.log.gateway.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
