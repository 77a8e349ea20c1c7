/*
 * Reads and writes a map kept in a StoreEntry; load returns a copy, or an empty map when nothing
 * is stored.
 */
package torvino;

import java.util.Map;

import org.almworks.util.Collections15;

class AuthDataStorage {
  static Map load(StoreEntry entry) {
    Map stored = (Map) entry.get();
    return stored == null ? Collections15.hashMap() : Collections15.hashMap(stored);
  }

  static void save(StoreEntry entry, Map map) {
    entry.set(map);
  }
}
