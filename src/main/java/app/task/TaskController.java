package app.task;

/**
 * Holds the page (kind 5: the POI list) for the listeners of its rows.
 */
public final class TaskController {
    public final int kind;
    public final Object fragment;

    public TaskController(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
