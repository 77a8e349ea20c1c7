/*
 * Loads a resource bundle for the default locale through the given class loader.
 */
package torvino;

import java.util.Locale;
import java.util.ResourceBundle;

class MessageBundles {
  static MessageBundle load(ClassLoader loader, String path) {
    return new MessageBundle(ResourceBundle.getBundle(path, Locale.getDefault(), loader));
  }
}
