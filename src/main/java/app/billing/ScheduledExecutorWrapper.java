/*
 * Adapts a ScheduledExecutorService so each scheduling call wraps the work in a future-backed task
 * and submits that task to the delegate. It returns a ScheduledFutureWrapper that pairs the task
 * with the delegate's own ScheduledFuture. One-shot jobs use CallableTask, and periodic jobs use
 * WrappedRunnableTask, which records a thrown exception before rethrowing it.
 */
package app.billing;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ForwardingExecutor implements ListeningScheduledExecutor {
    /**
     * The same object passed to the superclass, kept here with its scheduled type so the schedule
     * calls can reach it.
     */
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a callable that yields null when it
        // completes.
        CallableTask task = new CallableTask(Executors.callable(runnable, null));
        // The one task object is both submitted to the delegate and handed to the wrapper, so both
        // refer to the same work.
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        CallableTask task = new CallableTask(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // One task object serves every run. Because it rethrows a failure, the delegate stops
        // repeating after the first thrown exception, as a ScheduledExecutorService does for
        // periodic tasks.
        WrappedRunnableTask wrappedRunnableTask = new WrappedRunnableTask(runnable);
        return new ScheduledFutureWrapper(wrappedRunnableTask, this.delegate.scheduleAtFixedRate(wrappedRunnableTask, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        WrappedRunnableTask wrappedRunnableTask = new WrappedRunnableTask(runnable);
        return new ScheduledFutureWrapper(wrappedRunnableTask, this.delegate.scheduleWithFixedDelay(wrappedRunnableTask, initialDelay, delay, timeUnit));
    }
}
