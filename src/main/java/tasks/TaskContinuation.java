package tasks;

/** Runs when a task has finished. */
public interface TaskContinuation {
    Object then(TaskQueue task);
}
