/*
 * Parses a stream into a DOM and wraps its root element; SAX errors and parser configuration
 * errors become XmlException, while I/O errors pass through unchanged.
 */
package torvino;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

class XmlParser {
  static XmlElement parse(InputStream input) throws XmlException, IOException {
    try {
      return new XmlElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement());
    } catch (SAXException | ParserConfigurationException e) {
      throw new XmlException(e);
    }
  }
}
