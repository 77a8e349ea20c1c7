/*
 * Closes a resource and discards any IOException; a null argument throws NullPointerException.
 */
package torvino;

import java.io.Closeable;
import java.io.IOException;

class Streams {
  static void closeQuietly(Closeable closeable) {
    try {
      closeable.close();
    } catch (IOException e) {
    }
  }
}
