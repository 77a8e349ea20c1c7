/*
 * An opaque container key compared by identity; create keeps neither the name nor the type.
 */
package torvino;

public final class Role {
  public static Role create(String name, Class type) {
    return new Role();
  }
}
