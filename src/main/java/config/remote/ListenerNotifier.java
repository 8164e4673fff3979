/*
 * Runnable holding a listener, a remote config key, the ConfigContainer it came from and an int
 * kind, so a notification can be passed to an Executor.
 */
package config.remote;

import config.ConfigContainer;

/** Tells a listener which remote config key was read. */
public final class ListenerNotifier implements Runnable {
    public final Object listener;
    public final String key;
    public final ConfigContainer container;
    public final int kind;

    public ListenerNotifier(Object listener, String key, ConfigContainer container, int kind) {
        this.listener = listener;
        this.key = key;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
