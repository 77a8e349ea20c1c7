/*
 * Background startup job that loads realm definitions and saved credentials, adds both to the
 * component's shared collections under its lock, then reports the startup activity done.
 */
package torvino;

import java.util.List;
import java.util.Map;

class StartupLoader implements BackgroundTask {
  final StartupActivity callback;
  final TorviNoComponent component;

  StartupLoader(TorviNoComponent component, StartupActivity callback) {
    this.component = component;
    this.callback = callback;
  }

  public void execute() {
    List realms = TorviNoComponent.loadFromResource();
    Map auth = component.loadAuthData();
    synchronized (component.lock) {
      component.realms.addAll(realms);
      component.credentials.putAll(auth);
    }
    callback.done();
  }
}
