/*
 * Holds one value in memory; the field is volatile so writes are visible across threads.
 */
package torvino;

public class StoreEntry {
  private volatile Object value;

  public Object get() {
    return value;
  }

  public void set(Object value) {
    this.value = value;
  }
}
