package generated.xml;

import generated.IHEParsingException;

/**
 * operation generic parsing errorHandler
 */
public class XmlException extends IHEParsingException {
  /**
   * constructs with text
   * @param text string
   */
  public XmlException(String text) {
    // Passes the text up so callers that catch IHEParsingException also receive XML parsing
    // errors.
    super(text);
  }

  /**
   * constructs with exception
   * @param e exception
   */
  public XmlException(Exception e) {
    super(e);
  }
}
