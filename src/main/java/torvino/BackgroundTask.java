/*
 * A unit of work that ThreadGate.runInBackground runs on a daemon thread.
 */
package torvino;

public interface BackgroundTask {
  void execute();
}
