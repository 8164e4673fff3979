package app.export;

import task.TaskSettings;

import java.util.List;

/**
 * Both references are final; the list is stored as passed, not copied.
 */
public final class ItemsAndSettings {
    public final List items;
    public final TaskSettings settings;

    public ItemsAndSettings(List list, TaskSettings settings) {
        this.items = list;
        this.settings = settings;
    }
}
