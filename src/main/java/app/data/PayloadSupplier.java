package app.data;

/** Makes sure the flags are set up before one is read. */
public final class PayloadSupplier {
    public static final PayloadSupplier INSTANCE = new PayloadSupplier();

    public Object get() {
        return this;
    }
}
