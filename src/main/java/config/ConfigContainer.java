package config;

import org.json.JSONObject;

/** A set of remote config values. */
public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
