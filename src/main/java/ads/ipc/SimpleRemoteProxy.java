/*
 * Concrete RemoteProxy passing binder, descriptor and version through unchanged.
 */
package ads.ipc;

import android.os.IBinder;

public final class SimpleRemoteProxy extends RemoteProxy {
    public SimpleRemoteProxy(IBinder remote, String interfaceDescriptor, int version) {
        super(remote, interfaceDescriptor, version);
    }
}
