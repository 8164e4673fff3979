/*
 * Holds one shared supplier built around a new ConfigImpl. get returns that supplier's q field
 * cast to Config.
 */
package app.data;

public final class ConfigSupplier3 implements g7.d_2 {
    public static final ConfigSupplier3 INSTANCE;
    public final g7.g_2 supplier;

    static {
        INSTANCE = new ConfigSupplier3();
    }

    public ConfigSupplier3() {
        super();
        ConfigImpl config = new ConfigImpl();
        this.supplier = new g7.g_2(config);
    }

    @Override
    public final Object get() {
        return (Config)this.supplier.q;
    }
}
