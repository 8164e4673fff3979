/*
 * Supplies the configuration held by the client settings and fails instead of returning null when
 * none is set. Both accessors reread the current value on each call.
 */
package unnamed;

public final class NonNullProvider implements ValueProvider {
    public final ClientSettings settings;

    public NonNullProvider(ClientSettings clientSettings) {
        this.settings = clientSettings;
    }

    public final ClientConfig getNonNullValue() {
        ClientConfig config = (ClientConfig) this.settings.config;
        Checks.requireNonNull(config);
        return config;
    }

    @Override
    public final Object get() {
        ClientConfig config = (ClientConfig) this.settings.config;
        Checks.requireNonNull(config);
        return config;
    }
}
