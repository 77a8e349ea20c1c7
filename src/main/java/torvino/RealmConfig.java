/*
 * Realm settings that claim URLs by string prefix; only the id, the name and the prefixes are kept
 * from the constructor.
 */
package torvino;

import org.apache.commons.httpclient.URI;

class RealmConfig {
  final String id;
  final String name;
  private final String[] protectedResources;

  RealmConfig(String id, String name, String loginUrl, String loginAction, String http404Url, String controlUrl, String[] protectedResources) {
    this.id = id;
    this.name = name;
    this.protectedResources = protectedResources;
  }

  boolean matches(URI url) {
    String s = url.toString();
    for (int i = 0; i < protectedResources.length; i++)
      if (s.startsWith(protectedResources[i]))
        return true;
    return false;
  }
}
