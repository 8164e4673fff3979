/*
 * Abstract RemoteStub attached with a null descriptor, leaving dispatchTransaction to subclasses.
 */
package ads.ipc;

public abstract class BaseListenerStub extends RemoteStub implements RemoteInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseListenerStub() {
        super(null);
    }
}
