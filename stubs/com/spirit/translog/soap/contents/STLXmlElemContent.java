/*
 * Stand-in for the outside transaction-log (STL) client (not served by any registry): an XML
 * element content, kept as its serialized text.
 */
package com.spirit.translog.soap.contents;

import com.spirit.translog.log.obj.STLContent;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class STLXmlElemContent extends STLContent {

  private final String xml;

  public STLXmlElemContent(Element element, String dsc) {
    super(dsc);
    StringWriter out = new StringWriter();
    try {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(element), new StreamResult(out));
    } catch (Exception e) {
      throw new IllegalArgumentException(e);
    }
    this.xml = out.toString();
  }

  @Override
  protected String text() {
    return xml;
  }
}
