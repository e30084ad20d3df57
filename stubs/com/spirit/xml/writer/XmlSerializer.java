/*
 * Stand-in for the outside XML writer library (not served by any registry): writes a DOM document
 * as indented XML text, in UTF-8 unless another encoding is given.
 */
package com.spirit.xml.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Each serialize form routes through write, which builds a new JAXP Transformer per call with a
 * two-space indent and rethrows any TransformerException as an IOException.
 */
public class XmlSerializer {

  private final String encoding;

  public XmlSerializer() {
    this("UTF-8");
  }

  public XmlSerializer(String encoding) {
    this.encoding = encoding;
  }

  public String serialize(Document doc) throws IOException {
    StringWriter writer = new StringWriter();
    serialize(doc, writer);
    return writer.toString();
  }

  public void serialize(Document doc, Writer writer) throws IOException {
    write(doc, new StreamResult(writer));
  }

  public void serialize(Document doc, OutputStream out) throws IOException {
    write(doc, new StreamResult(out));
  }

  private void write(Document doc, Result result) throws IOException {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      transformer.transform(new DOMSource(doc), result);
    } catch (TransformerException e) {
      throw new IOException(e);
    }
  }
}
