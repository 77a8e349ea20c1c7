/*
 * A handler holding a reference to its TorviNoComponent, set at construction.
 */
package torvino;

public class TorviNoHandler {
  final TorviNoComponent component;

  TorviNoHandler(TorviNoComponent component) {
    this.component = component;
  }
}
