/*
 * Collapses bursts of requests into one delayed run on the gate; requests that arrive while a run
 * is pending are ignored.
 */
package torvino;

public class DelayedRunner {
  private final long delay;
  private final ThreadGate gate;
  private final Runnable runnable;
  private boolean pending;

  public DelayedRunner(long delayMillis, ThreadGate gate, Runnable runnable) {
    this.delay = delayMillis;
    this.gate = gate;
    this.runnable = runnable;
  }

  public synchronized void request() {
    if (pending)
      return;
    pending = true;
    gate.execute(new Runnable() {
      public void run() {
        try {
          Thread.sleep(delay);
        } catch (InterruptedException e) {
        }
        // Clearing pending before the run lets a request made during the run schedule another one.
        synchronized (DelayedRunner.this) {
          pending = false;
        }
        runnable.run();
      }
    });
  }
}
