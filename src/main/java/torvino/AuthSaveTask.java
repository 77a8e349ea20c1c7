/*
 * Background job that writes the component's current credentials to storage.
 */
package torvino;

class AuthSaveTask implements Runnable {
  final TorviNoComponent component;

  AuthSaveTask(TorviNoComponent component) {
    this.component = component;
  }

  @Override
  public void run() {
    component.saveAuthData();
  }
}
