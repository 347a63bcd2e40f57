/*
 * SAX exception carrying a detail message and, optionally, the exception that caused the parse
 * failure.
 */
package unnamed;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
    public XmlParseException(String detail) {
        super(detail);
    }

    public XmlParseException(String detail, Exception e) {
        super(detail, e);
    }
}
