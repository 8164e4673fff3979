/*
 * Pairs an interrupted flag with an optional cause. Two shared instances without a cause are
 * created when the class loads unless AbstractFutureNode.generateCauses is set, in which case both
 * stay null.
 */
package app.billing;

public final class TaskResult {
    public static TaskResult CANCELLED;
    public static TaskResult NOT_CANCELLED;
    public final boolean interrupted;
    public final RuntimeException cause;

    static {
        if (AbstractFutureNode.generateCauses) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new TaskResult(false, null);
            CANCELLED = new TaskResult(true, null);
        }
    }

    public TaskResult(boolean interrupted, RuntimeException cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
