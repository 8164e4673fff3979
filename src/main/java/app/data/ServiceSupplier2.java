/*
 * Holds one shared supplier built around a new ServiceImpl. get returns that supplier's q field
 * cast to Service.
 */
package app.data;

public final class ServiceSupplier2 implements g7.d_2 {
    public static final ServiceSupplier2 INSTANCE;
    public final g7.g_2 supplier;

    static {
        INSTANCE = new ServiceSupplier2();
    }

    public ServiceSupplier2() {
        super();
        ServiceImpl service = new ServiceImpl();
        this.supplier = new g7.g_2(service);
    }

    @Override
    public final Object get() {
        return (Service)this.supplier.q;
    }
}
