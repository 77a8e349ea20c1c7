/*
 * Counts unfinished startup activities: begin increments the count, each activity's done
 * decrements it and wakes waiters, and waitFor blocks until the count reaches zero.
 */
package torvino;

public class StartupActivities {
  private int pending;

  public synchronized StartupActivity begin(String name) {
    pending++;
    return new StartupActivity() {
      public void done() {
        synchronized (StartupActivities.this) {
          pending--;
          StartupActivities.this.notifyAll();
        }
      }
    };
  }

  public synchronized void waitFor() throws InterruptedException {
    while (pending > 0)
      wait();
  }
}
