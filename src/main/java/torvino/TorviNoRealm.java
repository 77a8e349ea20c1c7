/*
 * A per-realm view over TorviNoComponent: each method forwards to the component, keyed by the
 * realm's config id, so cookies and credentials live in the component.
 */
package torvino;

import org.apache.commons.httpclient.Cookie;

public class TorviNoRealm {
  private final TorviNoComponent component;
  private final RealmConfig config;

  TorviNoRealm(TorviNoComponent component, RealmConfig config) {
    this.component = component;
    this.config = config;
  }

  public String getName() {
    return config.name;
  }

  public Cookie getSessionCookie() {
    return component.getCookie(config.id);
  }

  public void setSessionCookie(Cookie cookie) {
    component.putCookie(config.id, cookie);
  }

  public Credentials getCredentials() {
    return component.getCredentials(config.id);
  }

  /**
   * The result comes from the component; the tests get false when the same pair is set twice.
   */
  public boolean setCredentials(String username, String password) {
    return component.setCredentials(config.id, username, password);
  }
}
