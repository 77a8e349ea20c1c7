/*
 * Registers TorviNoComponent with the container under its role.
 */
package torvino;

public class TorviNoModule implements ComponentModule {
  public void registerComponents(ComponentContainer container) {
    container.register(TorviNoComponent.role, TorviNoComponent.class);
  }
}
