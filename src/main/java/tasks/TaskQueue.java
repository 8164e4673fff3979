package tasks;

/** The result of a background task. */
public interface TaskQueue {
    boolean isSuccessful();

    Exception getException();
}
