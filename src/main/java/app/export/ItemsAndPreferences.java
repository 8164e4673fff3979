/*
 * An immutable pairing of an item list with a ControllerHolder, passed around as one value.
 */
package app.export;

import app.controller.ControllerHolder;

import java.util.List;

public final class ItemsAndPreferences {
    public final List items;
    public final ControllerHolder preferences;

    public ItemsAndPreferences(List items, ControllerHolder preferences) {
        this.items = items;
        this.preferences = preferences;
    }
}
