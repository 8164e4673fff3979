package work.impl;

import java.util.concurrent.Executor;

/** Runs the work that is enqueued. */
public abstract class WorkScheduler {
    public Executor taskExecutor;
}
