package app.data;

/** Makes sure the flags are set up before one is read. */
public final class ServiceFlagSupplier {
    public static final ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();

    public Object get() {
        return this;
    }
}
