/*
 * Parcelable carrying an enabled flag, an app-event listener and a second binder. The constructor
 * turns the listener binder into an AppEventListenerInterface, and writeToParcel turns it back
 * into a binder for field 2, so the three values are written as fields 1 to 3 in constructor
 * order.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AppEventListenerInterface;
import ads.client.RemoteAppEventListenerProxy;
import ads.ipc.AppEventListenerStub;
import billing.CreatorFactory;
import parcelio.ParcelWriter;
import parcels.ParcelableBase;

public final class AppEventListenerParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventListenerParcel> CREATOR = new CreatorFactory(18);
    public final IBinder binder;
    public final AppEventListenerInterface appEventListener;
    public final boolean enabled;

    public AppEventListenerParcel(boolean enabled, IBinder appEventListenerBinder, IBinder binder) {
        AppEventListenerInterface block = null;
        this.enabled = enabled;
        // A null binder leaves the listener null; a same-process object attached under the
        // descriptor is used directly, anything else is wrapped in a RemoteAppEventListenerProxy
        // with version 0.
        if (appEventListenerBinder != null) {
            int defaultFlags = AppEventListenerStub.DEFAULT_FLAGS;
            IInterface iinterface = appEventListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (iinterface instanceof AppEventListenerInterface) {
                block = (AppEventListenerInterface)iinterface;
            } else {
                block = new RemoteAppEventListenerProxy(appEventListenerBinder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
            }
        }
        this.appEventListener = block;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        // The boolean goes out as int 1 or 0 after a field 1 header of size 4.
        out.writeInt(this.enabled ? 1 : 0);
        IInterface iinterface = this.appEventListener;
        // A null listener is written as a null binder, matching the null the constructor keeps for
        // a null input.
        ParcelWriter.writeBinder(out, 2, iinterface == null ? (IBinder)null : iinterface.asBinder());
        ParcelWriter.writeBinder(out, 3, this.binder);
        ParcelWriter.finishObject(out, start);
    }
}
