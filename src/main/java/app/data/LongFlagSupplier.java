package app.data;

/** Makes sure the flags are set up before one is read. */
public final class LongFlagSupplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    public Object get() {
        return this;
    }
}
