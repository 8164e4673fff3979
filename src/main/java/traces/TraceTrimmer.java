package traces;

/** Shortens a stack trace. */
public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] trace);
}
