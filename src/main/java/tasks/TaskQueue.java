package tasks;

import java.util.concurrent.Executor;

/** The result of a background task. */
public interface TaskQueue {
    boolean isSuccessful();

    Exception getException();

    TaskQueue continueWithTask(Executor executor, TaskContinuation continuation);
}
