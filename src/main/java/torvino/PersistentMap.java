/*
 * A HashMap subclass with a factory; StoreMapHolder casts stored values to this type.
 */
package torvino;

import java.util.HashMap;

class PersistentMap extends HashMap {
  static PersistentMap create() {
    return new PersistentMap();
  }
}
