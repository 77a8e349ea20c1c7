/*
 * Finds the first cookie in an HttpState whose name matches exactly, scanning in array order, and
 * returns null when none matches.
 */
package torvino;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpState;

class CookieUtil {
  static Cookie findCookie(HttpState state, String name) {
    Cookie[] cookies = state.getCookies();
    for (int i = 0; i < cookies.length; i++)
      if (name.equals(cookies[i].getName()))
        return cookies[i];
    return null;
  }
}
