/*
 * Holds a work owner, a task executor and an empty map for pending work, all set once at
 * construction. The class tag is registered with the work logger when the class loads.
 */
package work.scheduler;

import androidx.work.Logger;

import app.task.TaskExecutor;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int DEFAULT_FLAGS = 0;
    public final WorkOwner owner;
    public final TaskExecutor executor;
    public final HashMap pendingWork;
    
    static {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }
    
    public DelayedWorkTracker(final WorkOwner owner, final TaskExecutor executor) {
        this.owner = owner;
        this.executor = executor;
        this.pendingWork = new HashMap();
    }
}
