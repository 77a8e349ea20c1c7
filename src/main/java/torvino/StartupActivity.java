/*
 * A handle returned by StartupActivities.begin; calling done marks that activity finished.
 */
package torvino;

public interface StartupActivity {
  void done();
}
