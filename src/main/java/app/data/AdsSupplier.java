/*
 * Wraps a new MeasurementFlags in a Lazy when the supplier is built, and get reads that Lazy's
 * value field and casts it to FlagsProvider.
 */
package app.data;

import app.util.Lazy;
import app.util.Provider;

/** Supplies the {@link FlagsProvider} instance. */
public final class AdsSupplier implements Provider {

  public static final AdsSupplier INSTANCE = new AdsSupplier();
  public final Lazy supplier;

  public AdsSupplier() {
    MeasurementFlags measurementFlags = new MeasurementFlags();
    Lazy lazy = new Lazy(measurementFlags);
    this.supplier = lazy;
  }

  @Override
  public final Object get() {
    Lazy lazy = this.supplier;
    // Throws ClassCastException if the value held by the Lazy is not a FlagsProvider.
    return (FlagsProvider) lazy.value;
  }
}
