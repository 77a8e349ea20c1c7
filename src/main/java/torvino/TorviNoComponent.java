/*
 * Keeps the configured authentication realms, per-realm credentials and per-realm session cookies,
 * and exposes them to one handler. On start a background StartupLoader fills realms from a bundled
 * XML resource and credentials from the store, so until it finishes, lookups see empty
 * collections. Every read and write of realms and credentials goes through lock. A credential
 * change requests a delayed background save that snapshots the map. Cookies live in a separate
 * persistent map kept in the store under their own key.
 */
package torvino;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.almworks.util.Collections15;
import org.almworks.util.Util;
import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.URI;
import org.jetbrains.annotations.NotNull;
import org.picocontainer.Startable;

public class TorviNoComponent implements Startable, HandlerProvider, TorviNoSupport {
  public static final Role role = Role.create("torviNoSupport", TorviNoComponent.class);
  static final MessageBundle messages = MessageBundles.load(TorviNoComponent.class.getClassLoader(), "com/almworks/torvino/message");

  private static final String cookiesKey = "cookies";
  private static final String authDataKey = "authData";

  private final Store store;
  private final StartupActivities registry;
  private final ComponentContext context;
  private final ComponentOptions options;

  /**
   * Guards realms and credentials, which the startup loader fills on a background thread while
   * other callers read and change them.
   */
  final Object lock = new Object();
  /**
   * RealmConfig entries in resource order; findRealm returns the first match, so an earlier realm
   * wins when several match a URL.
   */
  final List realms = Collections15.arrayList();
  /**
   * Realm id mapped to Credentials; a missing key means no stored login for that realm.
   */
  final Map credentials = Collections15.hashMap();
  private final Collection handlers;
  // Saves the credentials shortly after they change
  private final DelayedRunner saveRunner = new DelayedRunner(200L, ThreadGate.BACKGROUND, new AuthSaveTask(this));
  /**
   * Holds a PersistentMap from realm id to Cookie, stored under the cookies key; get returns null
   * until a cookie has been put.
   */
  private final MapHolder cookieStore;

  public TorviNoComponent(Store store, StartupActivities registry, ComponentContext context, ComponentOptions options) {
    this.store = store;
    this.registry = registry;
    this.context = context;
    this.options = options;
    cookieStore = new StoreMapHolder(store, cookiesKey);
    // The only handler is a single TorviNoHandler bound to this component, fixed at construction.
    handlers = Collections15.unmodifiableListCopy(new TorviNoHandler(this));
  }

  public ComponentContext getContext() {
    return context;
  }

  public ComponentOptions getOptions() {
    return options;
  }

  public void start() {
    // registry.begin opens a startup activity named torvino, which StartupLoader closes by calling
    // done once loading ends.
    ThreadGate.runInBackground(new StartupLoader(this, registry.begin("torvino")));
  }

  @NotNull
  final Map loadAuthData() {
    return AuthDataStorage.load(getAuthDataEntry());
  }

  final void saveAuthData() {
    Map map;
    // Copy under the lock so the store write runs outside it and a concurrent setCredentials
    // cannot alter the map mid-save.
    synchronized (lock) {
      map = Collections15.hashMap(credentials);
    }
    AuthDataStorage.save(getAuthDataEntry(), map);
  }

  private StoreEntry getAuthDataEntry() {
    return store.getEntry(authDataKey, StoreFeature.AUTH_DATA);
  }

  public void stop() {
  }

  public Collection getHandlers() {
    return handlers;
  }

  @NotNull
  public Collection getRealms() {
    // Each call builds fresh TorviNoRealm wrappers in a new list, so callers may keep or change
    // the list without touching realms.
    List out = Collections15.arrayList();
    synchronized (lock) {
      for (Iterator it = realms.iterator(); it.hasNext(); ) {
        RealmConfig realm = (RealmConfig) it.next();
        out.add(new TorviNoRealm(this, realm));
      }
    }
    return out;
  }

  public void addSessionCookie(HttpClient client, URI url) {
    // An SMSESSION cookie already in the client state takes precedence; the realm's stored cookie
    // is added only when none is present.
    Cookie smSession = CookieUtil.findCookie(client.getState(), "SMSESSION");
    if (smSession != null)
      return;
    // With no matching realm, or a matching realm that has no cookie, the client state is left
    // unchanged.
    TorviNoRealm realm = findRealm(url);
    if (realm != null)
      smSession = realm.getSessionCookie();
    if (smSession != null)
      client.getState().addCookie(smSession);
  }

  Cookie getCookie(String realm) {
    PersistentMap map = cookieStore.get();
    // Returns null both when no cookie map was ever stored and when the realm has no entry.
    return map != null ? (Cookie) map.get(realm) : null;
  }

  void putCookie(String realm, Cookie cookie) {
    PersistentMap map = cookieStore.get();
    // Clearing a cookie when no map exists is a no-op. Otherwise the realm's old entry is dropped,
    // the new cookie put if non-null, and the whole map written back.
    if (cookie == null && map == null)
      return;
    if (map != null) map.remove(realm);
    else map = PersistentMap.create();
    if (cookie != null)
      map.put(realm, cookie);
    cookieStore.set(map);
  }

  public TorviNoRealm findRealm(URI url) {
    synchronized (lock) {
      for (Iterator it = realms.iterator(); it.hasNext(); ) {
        RealmConfig realm = (RealmConfig) it.next();
        if (realm.matches(url))
          return new TorviNoRealm(this, realm);
      }
    }
    return null;
  }

  Credentials getCredentials(String realm) {
    synchronized (lock) {
      return (Credentials) credentials.get(realm);
    }
  }

  boolean setCredentials(String realm, String username, String password) {
    // A null or empty username, or a null password, clears the realm's credentials; an empty
    // password with a username is still stored.
    if (username == null || username.isEmpty() || password == null) {
      username = null;
      password = null;
    }
    Credentials value = username != null ? Credentials.create(username, password) : null;
    synchronized (lock) {
      // When nothing changes, the method returns false and no save is requested.
      if (Util.equals(credentials.get(realm), value))
        return false;
      if (value == null)
        credentials.remove(realm);
      else
        credentials.put(realm, value);
    }
    // Requested outside the lock; the runner was built with a 200 ms delay on the background gate.
    saveRunner.request();
    return true;
  }

  @NotNull
  public static List loadFromResource() {
    String configPath = "com/almworks/torvino/torvino.xml";
    InputStream input = TorviNoComponent.class.getClassLoader().getResourceAsStream(configPath);
    // A missing resource means no realms, not an error.
    if (input == null)
      return Collections.emptyList();
    try {
      return parseRealms(XmlParser.parse(input));
    } catch (XmlException e) {
      Log.warn(e);
      return Collections.emptyList();
    } catch (IOException e) {
      Log.warn(e);
      return Collections.emptyList();
    } finally {
      // Runs on every path, so the stream is closed after success too.
      Streams.closeQuietly(input);
    }
  }

  private static List parseRealms(XmlElement x) {
    List realms = Collections15.arrayList();
    for (Iterator it = x.getChildren("realm").iterator(); it.hasNext(); ) {
      XmlElement e = (XmlElement) it.next();
      List resList = e.getChildTexts("protected");
      // A realm with no protected entries is skipped with a warning before any required field is
      // read.
      if (resList.isEmpty()) {
        Log.warn("Empty resources");
        continue;
      }
      try {
        String realm = e.getRequiredText("id");
        String name = e.getRequiredText("displayName");
        String loginUrl = e.getRequiredText("loginUrl");
        String loginAction = e.getRequiredText("loginAction");
        String http404Url = e.getRequiredText("http404url");
        String controlUrl = e.getRequiredText("controlUrl");
        // The protected texts become the String array passed last to RealmConfig, in document
        // order.
        realms.add(new RealmConfig(realm, name, loginUrl, loginAction, http404Url, controlUrl, (String[]) resList.toArray(new String[resList.size()])));
      } catch (XmlFormatException e1) {
        Log.warn(e1);
      }
    }
    return realms;
  }
}
