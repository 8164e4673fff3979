/*
 * Wraps a new ConfigSource in a Lazy when the supplier is built, and get reads that Lazy's value
 * field and casts it to ConfigFlags.
 */
package app.data;

import app.util.Lazy;
import app.util.Provider;

/** Supplies the {@link ConfigFlags} instance. */
public final class ConfigSupplier implements Provider {

  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  public final Lazy supplier;

  public ConfigSupplier() {
    ConfigSource configSource = new ConfigSource();
    this.supplier = new Lazy(configSource);
  }

  @Override
  public final Object get() {
    Lazy lazy = this.supplier;
    // Throws ClassCastException if the value held by the Lazy is not a ConfigFlags.
    return (ConfigFlags) lazy.value;
  }
}
