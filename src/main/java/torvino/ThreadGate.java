/*
 * Starts each task on a fresh daemon thread, which will not keep the JVM running; runInBackground
 * uses the shared BACKGROUND gate.
 */
package torvino;

public class ThreadGate {
  public static final ThreadGate BACKGROUND = new ThreadGate();

  public void execute(Runnable runnable) {
    Thread thread = new Thread(runnable);
    thread.setDaemon(true);
    thread.start();
  }

  public static void runInBackground(final BackgroundTask task) {
    BACKGROUND.execute(new Runnable() {
      public void run() {
        task.execute();
      }
    });
  }
}
