/*
 * A MapHolder over one store entry, looked up once at construction; get casts the stored value to
 * PersistentMap.
 */
package torvino;

class StoreMapHolder implements MapHolder {
  private final StoreEntry entry;

  StoreMapHolder(Store store, String key) {
    entry = store.getEntry(key, null);
  }

  public PersistentMap get() {
    return (PersistentMap) entry.get();
  }

  public void set(PersistentMap map) {
    entry.set(map);
  }
}
