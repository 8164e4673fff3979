/*
 * Request with a fixed priority; subclasses supply run, and createAction returns null unless
 * overridden.
 */
package unnamed;

public abstract class BaseRequest {
    public final int priority;

    public BaseRequest(int priority) {
        this.priority = priority;
    }

    public RequestAction createAction() {
        return null;
    }

    public abstract void run();
}
