/*
 * Concrete RemoteProxy that adds nothing beyond the binder, descriptor and version passed to it.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class AdsProxy extends RemoteProxy implements IInterface{
	public AdsProxy(IBinder remote, String interfaceDescriptor, int version) {
        super(remote, interfaceDescriptor, version);
    }
}
