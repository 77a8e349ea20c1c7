/*
 * A checked exception for XML failures, carrying either a message or a wrapped cause.
 */
package torvino;

class XmlException extends Exception {
  XmlException(String message) {
    super(message);
  }

  XmlException(Throwable cause) {
    super(cause);
  }
}
