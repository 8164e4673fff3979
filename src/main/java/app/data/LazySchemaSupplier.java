package app.data;

import app.common.Lazy;
import app.common.Provider;

/**
 * A shared Provider whose get returns the value field of a Lazy built over MeasurementFlags2, cast
 * to Flags.
 */
public final class LazySchemaSupplier implements Provider {
    public static final LazySchemaSupplier lazySchemaSupplier = new LazySchemaSupplier();
    public final Lazy lazyValue;

    public LazySchemaSupplier() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        lazyValue = new Lazy(flags);
    }

    @Override
    public final Object get() {
        return (Flags) lazyValue.value;
    }
}
