/*
 * Sends a create request over a binder and turns the returned binder into an
 * OutOfContextTesterProxy. The request carries two interface arguments and one int, goes out as
 * transaction code 1, and the reply is recycled only after the binder has been read from it.
 */
package ads.client;

import ads.ipc.ParcelUtils;
import ads.ipc.RemoteProxy;
import ads.ipc.TesterConfig;
import ads.wrapper.ObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdsClientProxy extends RemoteProxy
{

    public AdsClientProxy(IBinder ibinder, String s, int i)
    {
        super(ibinder, s, i);
    }

    public final OutOfContextTesterProxy createOutOfContextTester(ObjectWrapper objectwrapper, TesterConfig testerconfig)
    {
        Parcel parcel = newVersionedParcel();
        ParcelUtils.writeInterface(parcel, objectwrapper);
        ParcelUtils.writeInterface(parcel, testerconfig);
        parcel.writeInt(242402000);
        Parcel reply = transactForReplyOrRecycle(parcel, 1);
        IBinder ibinder = reply.readStrongBinder();
        OutOfContextTesterProxy tester;
        // A null binder yields null. Otherwise, a same-process object that is already this proxy
        // type is reused, and anything else is wrapped in a new proxy.
        if (ibinder == null)
        {
            tester = null;
        } else
        {
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (iinterface instanceof OutOfContextTesterProxy)
                tester = (OutOfContextTesterProxy)iinterface;
            else
                tester = new OutOfContextTesterProxy(ibinder);
        }
        reply.recycle();
        return tester;
    }
}
