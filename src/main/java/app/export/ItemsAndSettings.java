/*
 * Holds an item list together with a TaskCallback so both travel as one value.
 */
package app.export;

import app.task.TaskCallback;

import java.util.List;

public final class ItemsAndSettings {
    public final List items;
    public final TaskCallback settings;

    public ItemsAndSettings(List items, TaskCallback settings) {
        this.items = items;
        this.settings = settings;
    }
}
