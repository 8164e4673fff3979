package config;

import tasks.CompletedTask;
import tasks.TaskQueue;

/** Stored remote config values; none are stored here. */
public final class ConfigCache {
    public ConfigContainer container;

    public TaskQueue get() {
        return new CompletedTask(container, null);
    }

    public ConfigContainer getBlocking() {
        return container;
    }
}
