// Stand-in for the org.almworks.util library's Collections15, which no registry serves.
package org.almworks.util;

import java.util.*;

public class Collections15 {
  public static List arrayList() {
    return new ArrayList();
  }

  public static Map hashMap() {
    return new HashMap();
  }

  public static Map hashMap(Map map) {
    return new HashMap(map);
  }

  public static List unmodifiableListCopy(Object... items) {
    return Collections.unmodifiableList(new ArrayList(Arrays.asList(items)));
  }
}
