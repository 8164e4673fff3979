/*
 * Base for tasks posted to a TaskOwner. The task stores wall-clock and elapsed time when it is
 * created. When run, it checks whether the owner is cancelled, then runs execute, and sends any
 * exception to the owner.
 */
package app.data;

import android.os.RemoteException;
import android.os.SystemClock;

/** Task that records when it was created and reports failures to its owner. */
public abstract class TimedTask implements Runnable {
  public final TaskOwner owner;
  public final long startWallTime;
  public final long startElapsedTime;
  public final boolean reportErrors;

  public TimedTask(TaskOwner owner, boolean reportErrors) {
    this.owner = owner;
    MainThreadPost postRunner = owner.clock;
    // getClass on the clock throws NullPointerException if the owner has no clock, before any time
    // is read.
    postRunner.getClass();
    this.startWallTime = System.currentTimeMillis();
    MainThreadPost postRunner2 = owner.clock;
    postRunner2.getClass();
    // Elapsed realtime does not change when the wall clock is adjusted, so both start times are
    // kept.
    this.startElapsedTime = SystemClock.elapsedRealtime();
    this.reportErrors = reportErrors;
  }

  public abstract void execute() throws RemoteException;

  /**
   * Hook for subclasses; it does nothing by default and runs after a cancellation or a failure.
   */
  public void onSkip() {}

  @Override
  public final void run() {
    if (owner.cancelled) {
      // A cancelled owner skips execute entirely.
      onSkip();
    } else {
      try {
        this.execute();
      } catch (Exception e) {
        TaskOwner taskOwner = owner;
        // Any exception from execute is reported here with reportErrors passed through, then
        // onSkip runs, so it does not reach the thread running the task.
        taskOwner.handleError(e, false, reportErrors);
        onSkip();
      }
    }
  }
}
