/*
 * Holds one loaded ResourceBundle, exposed directly through its package-visible field.
 */
package torvino;

import java.util.ResourceBundle;

class MessageBundle {
  final ResourceBundle bundle;

  MessageBundle(ResourceBundle bundle) {
    this.bundle = bundle;
  }
}
