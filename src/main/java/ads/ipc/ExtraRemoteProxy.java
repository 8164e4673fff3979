/*
 * Concrete RemoteProxy that also declares IInterface, passing binder, descriptor and version
 * through unchanged.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class ExtraRemoteProxy extends RemoteProxy implements IInterface{
	public ExtraRemoteProxy(IBinder remote, String interfaceDescriptor, int version) {
        super(remote, interfaceDescriptor, version);
    }
}
