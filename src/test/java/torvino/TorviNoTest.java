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
    realm.setSessionCookie(new Cookie("intranet.example.com", "SMSESSION", "b"));
    c.addSessionCookie(client, url);
    assertSame(cookie, client.getState().getCookies()[0]);
    realm.setSessionCookie(null);
    assertNull(realm.getSessionCookie());
  }
}
