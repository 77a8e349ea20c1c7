/*
 * A registry of StoreEntry objects by key: getEntry makes an entry on first use and returns that
 * same entry afterwards, and it ignores the feature argument.
 */
package torvino;

import java.util.Map;

import org.almworks.util.Collections15;

public class Store {
  private final Map entries = Collections15.hashMap();

  public synchronized StoreEntry getEntry(String key, StoreFeature feature) {
    StoreEntry entry = (StoreEntry) entries.get(key);
    if (entry == null)
      entries.put(key, entry = new StoreEntry());
    return entry;
  }
}
