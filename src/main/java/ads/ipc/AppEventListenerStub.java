/*
 * Receives app events over Binder under code 1 and forwards the event name and its extra string,
 * on the main thread, to the service held by the listener's AdWrapper.
 */
package ads.ipc;

import android.os.Parcel;
import android.os.RemoteException;

import adapter.AdWrapper;
import ads.client.AppEventListenerInterface;
import billing.Checks;
import listeners.AdListenerHolder;
import logging.AdLog;

public final class AppEventListenerStub extends RemoteStub implements AppEventListenerInterface {
    /**
     * Fixed at 0 by the static block; AppEventListenerParcel reads it before querying its listener
     * binder.
     */
    public static final int DEFAULT_FLAGS;
    public final AdListenerHolder listener;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AppEventListenerStub(AdListenerHolder adListenerWrapper) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = adListenerWrapper;
    }

    @Override
    public final boolean dispatchTransaction(int transaction, Parcel in, Parcel out) {
        if (transaction == 1) {
            // The two strings are read in the order the caller wrote them: name first, then extra.
            String name = in.readString();
            String extra = in.readString();
            ParcelHelper.finishReading(in);
            AdWrapper wrapper = (AdWrapper) this.listener.wrapper;
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            AdLog.debug("Adapter called onAppEvent.");
            try {
                ((AdService)wrapper.service).onAppEvent(name, extra);
            } catch (RemoteException e) {
                AdLog.error(e);
            }
            out.writeNoException();
            return true;
        }
        // Any other code reports the transaction as unhandled.
        return false;
    }
}
