/*
 * Wraps a caching PicoContainer, so each Role yields one shared instance; since Role has no
 * equals, lookups need the very Role object used to register.
 */
package torvino;

import org.picocontainer.DefaultPicoContainer;
import org.picocontainer.behaviors.Caching;

public class ComponentContainer {
  private final DefaultPicoContainer pico = new DefaultPicoContainer(new Caching());

  public void register(Role role, Class implementation) {
    pico.addComponent(role, implementation);
  }

  public void start() {
    pico.start();
  }

  public Object getActor(Role role) {
    return pico.getComponent(role);
  }
}
