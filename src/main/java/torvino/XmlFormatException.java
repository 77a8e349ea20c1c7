/*
 * Thrown when parsed XML lacks a required element.
 */
package torvino;

class XmlFormatException extends XmlException {
  XmlFormatException(String message) {
    super(message);
  }
}
