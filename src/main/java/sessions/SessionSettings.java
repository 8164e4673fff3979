/*
 * Holds the maximum number of custom exception events, fixed at construction.
 */
package sessions;

/** Session settings. */
public final class SessionSettings {
    public final int maxCustomExceptionEvents;

    public SessionSettings(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
