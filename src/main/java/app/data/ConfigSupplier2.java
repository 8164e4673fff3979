/*
 * Provides a Config through one shared instance created at class load; get casts and returns the
 * instance held by a supply.Lazy built around a new Factory.
 */
package app.data;

public final class ConfigSupplier2 implements supply.Provider {
    public static final ConfigSupplier2 INSTANCE;
    public final supply.Lazy supplier;

    static {
        ConfigSupplier2 holder = new ConfigSupplier2();
        INSTANCE = holder;
    }

    public ConfigSupplier2() {
        Factory factory = new Factory();
        this.supplier = new supply.Lazy(factory);
    }

    @Override
    public final Object get() {
        return (Config) this.supplier.instance;
    }
}
