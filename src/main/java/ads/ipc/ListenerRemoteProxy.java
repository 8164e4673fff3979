/*
 * RemoteProxy that also carries the RemoteInterface type, adding no calls of its own.
 */
package ads.ipc;

import android.os.IBinder;

public final class ListenerRemoteProxy extends RemoteProxy implements RemoteInterface{
	public ListenerRemoteProxy(IBinder remote, String interfaceDescriptor, int version) {
		super(remote, interfaceDescriptor, version);
	}
}
