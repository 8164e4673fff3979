/*
 * Same single-instance pattern for a SharedStore: INSTANCE builds one store at class
 * initialization and get() returns it through the holder.
 */
package unnamed;

public final class SharedStoreProvider implements InstanceProvider {
    public static final SharedStoreProvider INSTANCE = new SharedStoreProvider();
    public final InstanceHolder provider;

    @Override
    public final Object get() {
        return (SharedStore) provider.instance;
    }

    public SharedStoreProvider() {
        SharedStore store = new SharedStore();
        provider = new InstanceHolder(store);
    }
}
