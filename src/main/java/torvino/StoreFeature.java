/*
 * A feature tag passed to Store.getEntry, which ignores it.
 */
package torvino;

public enum StoreFeature {
  AUTH_DATA
}
