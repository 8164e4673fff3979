package config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Reads remote config values: activated first, then defaults; tells listeners what was read. */
public final class ConfigGetHandler {
    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;
    public final Set<Object> listeners = Collections.synchronizedSet(new HashSet<>());
    public final Executor executor;

    public ConfigGetHandler(ConfigCache activatedCache, ConfigCache defaultsCache, Executor executor) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
        this.executor = executor;
    }
}
