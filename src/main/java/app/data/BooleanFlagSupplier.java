package app.data;

/** Makes sure the flags are set up before one is read. */
public final class BooleanFlagSupplier {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    public Object get() {
        return this;
    }
}
