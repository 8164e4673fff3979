/*
 * Binder proxy fixed to the out-of-context tester descriptor, passing 0 as the base class int
 * argument.
 */
package ads.client;

import ads.ipc.RemoteProxy;

import android.os.IBinder;

public final class OutOfContextTesterProxy extends RemoteProxy
{

    public OutOfContextTesterProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }
}
