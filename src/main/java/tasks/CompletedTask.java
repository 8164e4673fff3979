/*
 * A task whose outcome is fixed at construction. A continuation runs on the given executor and
 * receives this same task, and continueWithTask returns the task itself.
 */
package tasks;

import java.util.concurrent.Executor;

/** A task that has finished: with a result, or failed with an exception. */
public final class CompletedTask implements TaskQueue {
    public final Object result;
    public final Exception exception;

    public CompletedTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isSuccessful() {
        // A null exception counts as success even when the result is null.
        return exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public TaskQueue continueWithTask(Executor executor, TaskContinuation continuation) {
        executor.execute(() -> continuation.then(this));
        return this;
    }
}
