/*
 * An immutable username and password pair made through create, with value equality over both
 * fields, so two separately created pairs with the same strings are equal.
 */
package torvino;

public final class Credentials {
  private final String username;
  private final String password;

  private Credentials(String username, String password) {
    this.username = username;
    this.password = password;
  }

  public static Credentials create(String username, String password) {
    return new Credentials(username, password);
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }

  public boolean equals(Object o) {
    if (!(o instanceof Credentials))
      return false;
    Credentials other = (Credentials) o;
    // A null username or password in either object makes equals throw NullPointerException, and
    // hashCode likewise.
    return username.equals(other.username) && password.equals(other.password);
  }

  public int hashCode() {
    return username.hashCode() * 31 + password.hashCode();
  }
}
