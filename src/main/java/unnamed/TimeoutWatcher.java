/*
 * Thread that starts on construction and waits up to the timeout for its latch to reach zero. If
 * time runs out or the wait is interrupted, it calls the task's timeout hook and marks itself
 * timed out. The task is held weakly, so a task that has been collected gets no callback.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final CountDownLatch doneLatch;
    public final WeakReference<TimeLimitedTask> owner;
    public boolean timedOut;
    public final long timeoutMillis;

    public TimeoutWatcher(TimeLimitedTask task, long timeout) {
        this.owner = new WeakReference<>(task);
        this.timeoutMillis = timeout;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run() {
        WeakReference<TimeLimitedTask> weakReference = this.owner;
        try {
            // await returns false only when the time ran out before the count reached zero.
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeLimitedTask task = weakReference.get();
                if (task != null) {
                    task.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeLimitedTask interruptedTask = weakReference.get();
            if (interruptedTask != null) {
                interruptedTask.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
