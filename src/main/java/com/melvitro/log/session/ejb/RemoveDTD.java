package com.melvitro.log.session.ejb;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Answers every external entity, such as the DTD a document names, with an empty text, so a parse
 * reads nothing from outside the document.
 */
public class RemoveDTD implements EntityResolver {

	public InputSource resolveEntity(String publicId, String systemId) {
		// Gives a new empty source on each call, whatever the public or system id, even when both
		// are null.
		return new InputSource(new StringReader(""));
	}
}
