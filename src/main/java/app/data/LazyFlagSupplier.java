package app.data;

import app.common.Lazy;
import app.common.Provider;

/**
 * A shared Provider whose get returns the value field of a Lazy built over MarkerFlags, cast to
 * Marker.
 */
public final class LazyFlagSupplier implements Provider {
    public static final LazyFlagSupplier lazyFlagSupplier = new LazyFlagSupplier();
    public final Lazy lazyValue;

    public LazyFlagSupplier() {
        MarkerFlags flags = new MarkerFlags();
        lazyValue = new Lazy(flags);
    }

    @Override
    public final Object get() {
        return (Marker) lazyValue.value;
    }
}
