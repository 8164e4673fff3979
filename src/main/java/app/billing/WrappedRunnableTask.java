/*
 * A future-backed task that runs a wrapped Runnable. A throw is stored on the future through
 * setException and then rethrown.
 */
package app.billing;

import text.Texts;

public final class WrappedRunnableTask extends AbstractFutureNode implements Runnable, Interruptible {
    public final Runnable task;

    public WrappedRunnableTask(Runnable runnable) {
        // Rejects a null task.
        runnable.getClass();
        task = runnable;
    }

    @Override
    public final String pendingToString() {
        return Texts.concat("task=[", this.task.toString(), "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            setException(throwable);
            // Rethrowing lets the executing thread and its executor also see the failure.
            throw throwable;
        }
    }
}
