/*
 * Lists realms, finds the realm for a URL and adds that realm's session cookie to an HttpClient.
 */
package torvino;

import java.util.Collection;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.URI;

public interface TorviNoSupport {
  Collection getRealms();

  TorviNoRealm findRealm(URI url);

  void addSessionCookie(HttpClient client, URI url);
}
