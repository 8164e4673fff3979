/*
 * Relays full-screen ad events either to a SensorDiagnosticActivity or to a remote ad listener,
 * chosen by the type set in the constructor (0 for the activity, 1 for the adapter). For the
 * activity, dismissal, failure to show and impression each resume its flow through
 * continueAfterAd. Dismissal and failure also clear the activity's stored interstitial. For the
 * adapter, open and close events are forwarded on the main thread, and a RemoteException is logged
 * rather than rethrown.
 */
package ui.prefs;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;

import com.torretia.gpsstatus2.activity.SensorDiagnosticActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.adapter.AdWrapper;
import ads.ipc.AdService;
import ads.log.AdLog;
import ads.mediation.AdapterListener;

public final class AdCallbackListener extends FullScreenContentCallback {
    /**
     * 0 means target is the activity. Any other value takes the adapter path in every callback.
     */
    public final int type;
    public final Object target;

    public AdCallbackListener(SensorDiagnosticActivity activity) {
        super();
        this.type = 0;
        this.target = activity;
    }

    public AdCallbackListener(AbstractAdViewAdapter adapter, AdapterListener listener) {
        super();
        this.type = 1;
        this.target = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch(this.type) {
            // The activity variant takes no action when the ad opens.
            case 0:

                return;
            default:
                final AdWrapper wrapper = (AdWrapper) this.target;
                // Throws when not on the main thread, before any logging or forwarding happens.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");

                try {
                    ((AdService) wrapper.remoteListener).notifyAdOpened();
                } catch (RemoteException ex) {
                    AdLog.logException(ex);
                }

        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.type) {
            case 0:
                SensorDiagnosticActivity activity = (SensorDiagnosticActivity)this.target;
                activity.interstitialAd = null;
                SensorDiagnosticActivity.continueAfterAd(activity);
                return;
            default:
                final AdWrapper wrapper = (AdWrapper) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");

                try {
                    ((AdService) wrapper.remoteListener).notifyAdClosed();
                } catch (RemoteException ex) {
                    AdLog.logException(ex);
                }

        }
    }

    @Override
    public void onAdImpression() {
        // Only the activity variant reacts here. It resumes the activity without clearing
        // interstitialAd, unlike the dismissal and failure handlers.
        if (this.type == 0) {
            SensorDiagnosticActivity activity = (SensorDiagnosticActivity) this.target;
            SensorDiagnosticActivity.continueAfterAd(activity);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (this.type == 0) {
            SensorDiagnosticActivity activity = (SensorDiagnosticActivity)this.target;
            activity.interstitialAd = null;
            SensorDiagnosticActivity.continueAfterAd(activity);
        }

    }
}
