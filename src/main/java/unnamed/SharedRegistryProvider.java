/*
 * Process-wide singleton whose get() returns the one SharedRegistry built in the constructor and
 * kept in an InstanceHolder.
 */
package unnamed;

public final class SharedRegistryProvider implements InstanceProvider {
    public static final SharedRegistryProvider INSTANCE = new SharedRegistryProvider();
    public final InstanceHolder provider;

    @Override
    public final SharedRegistry get() {
        return (SharedRegistry) provider.instance;
    }

    public SharedRegistryProvider() {
        SharedRegistry registry = new SharedRegistry();
        provider = new InstanceHolder(registry);
    }
}
