/*
 * Boots the component container and resolves command-line URLs to realms. start registers the
 * startup tracker, the store, the context and the options, then lets TorviNoModule add its
 * components. It starts the container and blocks until the startup count reaches zero. main prints
 * each URL's realm name, or "none".
 */
package torvino;

import org.apache.commons.httpclient.URI;

public class TorviNoExample {
  /**
   * These roles are kept as fields because roles compare by identity; the tests reuse storeRole to
   * fetch the same Store.
   */
  static final Role storeRole = Role.create("store", Store.class);
  static final Role activitiesRole = Role.create("startupActivities", StartupActivities.class);

  static ComponentContainer start() throws InterruptedException {
    ComponentContainer container = new ComponentContainer();
    container.register(activitiesRole, StartupActivities.class);
    container.register(storeRole, Store.class);
    container.register(Role.create("componentContext", ComponentContext.class), ComponentContext.class);
    container.register(Role.create("componentOptions", ComponentOptions.class), ComponentOptions.class);
    new TorviNoModule().registerComponents(container);
    container.start();
    ((StartupActivities) container.getActor(activitiesRole)).waitFor();
    return container;
  }

  public static void main(String[] urls) throws Exception {
    TorviNoSupport support = (TorviNoSupport) start().getActor(TorviNoComponent.role);
    for (int i = 0; i < urls.length; i++) {
      TorviNoRealm realm = support.findRealm(new URI(urls[i], false));
      System.out.println(urls[i] + ": " + (realm != null ? realm.getName() : "none"));
    }
  }
}
