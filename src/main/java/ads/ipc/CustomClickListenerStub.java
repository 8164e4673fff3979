/*
 * Handles custom-click callbacks arriving over Binder under code 1: it rebuilds the custom
 * template ad from the passed binder, reads the click name, and forwards both to the service of
 * the AdWrapper paired with this listener. The template ad is kept in a ControllerHolder cached on
 * the listener's wrapper, created under that wrapper's lock, so only the first click's ad is ever
 * stored.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import adapter.AdWrapper;
import controllers.ControllerHolder;
import listeners.AdPairHolder;
import logging.AdLog;

public final class CustomClickListenerStub extends RemoteStub implements CustomClickListener {
    public final AdWrapper listener;

    public CustomClickListenerStub(AdWrapper adWrapper) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        this.listener = adWrapper;
    }

    @Override
    public final boolean dispatchTransaction(int transaction, Parcel in, Parcel out) {
        if (transaction == 1) {
            // A null binder gives a null ad; a same-process object with the matching descriptor is
            // used directly, anything else is wrapped in a new CustomTemplateAdProxy.
            IBinder binder = in.readStrongBinder();
            CustomTemplateAdProxy customAd;
            if (binder == null) {
                customAd = null;
            }
            else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                if (local instanceof CustomTemplateAdProxy) {
                    customAd = (CustomTemplateAdProxy)local;
                }
                else {
                    customAd = new CustomTemplateAdProxy(binder);
                }
            }
            // The name follows the binder in the request, so the reads must keep this order.
            String name = in.readString();
            ParcelHelper.finishReading(in);
            AdWrapper adWrapper = this.listener;
            AdPairHolder pair = (AdPairHolder)adWrapper.pairHolder;
            // With no pair holder nothing is forwarded, but the reply still reports success.
            if (pair != null) {
                ControllerHolder controller = null;

                // the holder is created once per wrapper and cached on it
                synchronized (adWrapper) {
                    // Once a holder exists later clicks reuse it, so onCustomClick receives the
                    // first click's ad even when this click carried a different or null one.
                    controller = (ControllerHolder)adWrapper.controllerHolder;
                    if (controller == null) {
                        controller = new ControllerHolder(customAd);
                        adWrapper.controllerHolder = controller;
                    }
                }
                AdWrapper wrapper = (AdWrapper) pair.wrapper;

                try {
                    ((AdService)wrapper.service).onCustomClick((CustomTemplateAdProxy)controller.templateAd, name);
                } catch (RemoteException e) {
                    AdLog.error(e);
                }
            }
            out.writeNoException();
            return true;
        }
        return false;
    }
}
