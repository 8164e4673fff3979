package ui.prefs;

import android.os.RemoteException;

import com.torretia.gpsstatus2.activity.SensorDiagnosticActivity;

import ads.client.RemoteAd;
import ads.error.AdLoadError;
import ads.ipc.AdRequestSender;
import ads.log.AdLog;

import app.compat.g_2;

import ads.client.n_2;

import runtime.KotlinIntrinsics;

import w5.fvG.ktgAYXEnz;

/**
 * Stores a loaded interstitial on the activity and clears it when loading fails.
 */
public final class AdLoadListener extends g_2 {
    public final SensorDiagnosticActivity activity;

    public AdLoadListener(SensorDiagnosticActivity sda) {
        this.activity = sda;
    }

    @Override
    public final void D(AdLoadError error) {
        activity.interstitialAd = null;
    }

    @Override
    public final void E(AdRequestSender sender) {
        KotlinIntrinsics.checkNotNullParameter(sender, ktgAYXEnz.eoQunYKTsWklD);
        SensorDiagnosticActivity activity = this.activity;
        // The ad is stored even when it has no remote side. The callback is attached only when
        // remote is non-null, and a RemoteException is only logged.
        activity.interstitialAd = sender;
        AdCallbackListener listener = new AdCallbackListener(activity);

        try {
            RemoteAd ad = sender.remote;
            if (ad != null) {
                ad.setCallback(new n_2(listener));
            }

        } catch (RemoteException ex) {
            AdLog.logException(ex);
        }

    }
}
