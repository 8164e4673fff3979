package config;

import java.util.concurrent.Executor;

/** Remote config: fetched, activated and default values. Nothing is fetched here. */
public final class RemoteConfig {
    public final Executor executor = Runnable::run;
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigGetHandler getHandler = new ConfigGetHandler(activatedCache, defaultsCache, executor);
}
