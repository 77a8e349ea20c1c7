/*
 * Integration tests that boot the full container through TorviNoExample.start and drive the realm
 * component through its public calls. They check the bundled realm list and handler, matching a
 * URL to a realm, adding session cookies to a client, and keeping credentials in the shared Store
 * so a second component instance can reload them.
 */
package torvino;

import static org.junit.Assert.*;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.URI;
import org.junit.Test;

public class TorviNoTest {
  static TorviNoComponent component(ComponentContainer container) {
    return (TorviNoComponent) container.getActor(TorviNoComponent.role);
  }

  @Test
  public void startLoadsBundledRealms() throws Exception {
    TorviNoComponent c = component(TorviNoExample.start());
    assertEquals(2, c.getRealms().size());
    assertEquals("Example Intranet", ((TorviNoRealm) c.getRealms().iterator().next()).getName());
    assertTrue(c.getHandlers().iterator().next() instanceof TorviNoHandler);
  }

  @Test
  public void findsRealmAndAddsItsSessionCookie() throws Exception {
    TorviNoComponent c = component(TorviNoExample.start());
    URI url = new URI("https://intranet.example.com/app", false);
    TorviNoRealm realm = c.findRealm(url);
    assertNull(c.findRealm(new URI("https://www.example.org/", false)));
    Cookie cookie = new Cookie("intranet.example.com", "SMSESSION", "a");
    realm.setSessionCookie(cookie);
    HttpClient client = new HttpClient();
    c.addSessionCookie(client, url);
    assertSame(cookie, client.getState().getCookies()[0]);
    // Even after the realm's cookie is replaced and addSessionCookie runs again, the client's
    // first cookie is still the original one.
    realm.setSessionCookie(new Cookie("intranet.example.com", "SMSESSION", "b"));
    c.addSessionCookie(client, url);
    assertSame(cookie, client.getState().getCookies()[0]);
    realm.setSessionCookie(null);
    assertNull(realm.getSessionCookie());
  }

  @Test
  public void credentialsAreSavedAndReloaded() throws Exception {
    ComponentContainer container = TorviNoExample.start();
    TorviNoRealm realm = (TorviNoRealm) component(container).getRealms().iterator().next();
    assertTrue(realm.setCredentials("joe", "pw"));
    // Setting the same pair again reports no change.
    assertFalse(realm.setCredentials("joe", "pw"));
    Store store = (Store) container.getActor(TorviNoExample.storeRole);
    StoreEntry entry = store.getEntry("authData", StoreFeature.AUTH_DATA);
    // The save may be written later, so this polls up to 100 times at 50 ms each, about 5 s, until
    // the authData entry is filled.
    for (int i = 0; i < 100 && entry.get() == null; i++)
      Thread.sleep(50);
    // A second component over the same Store, with its own startup tracker, must reload the saved
    // credentials once its startup activities finish.
    StartupActivities activities = new StartupActivities();
    TorviNoComponent next = new TorviNoComponent(store, activities, null, null);
    next.start();
    activities.waitFor();
    realm = (TorviNoRealm) next.getRealms().iterator().next();
    assertEquals(Credentials.create("joe", "pw"), realm.getCredentials());
    // Setting an empty username counts as a change and leaves the realm with no credentials.
    assertTrue(realm.setCredentials("", "pw"));
    assertNull(realm.getCredentials());
  }
}
