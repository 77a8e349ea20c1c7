/*
 * The hook through which a module adds its components to a ComponentContainer before the container
 * starts.
 */
package torvino;

public interface ComponentModule {
  void registerComponents(ComponentContainer container);
}
