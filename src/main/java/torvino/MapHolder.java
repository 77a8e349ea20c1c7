/*
 * Get and set access to a PersistentMap, without saying where the map is kept.
 */
package torvino;

interface MapHolder {
  PersistentMap get();

  void set(PersistentMap map);
}
