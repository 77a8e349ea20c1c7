// Stand-in for the org.almworks.util library's Util, which no registry serves.
package org.almworks.util;

public class Util {
  public static boolean equals(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
