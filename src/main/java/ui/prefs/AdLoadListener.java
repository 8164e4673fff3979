/*
 * Handles the result of loading an interstitial for SensorDiagnosticActivity. A loaded ad is
 * stored on the activity and given an AdCallbackListener, so its full-screen events reach the
 * activity. A failed load leaves the field null.
 */
package ui.prefs;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torretia.gpsstatus2.activity.SensorDiagnosticActivity;

import kotlin.jvm.internal.Intrinsics;

import strings.ExportAndAdStrings;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final SensorDiagnosticActivity activity;

    public AdLoadListener(SensorDiagnosticActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Cleared so the activity holds no ad after a failed load.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd sender) {
        Intrinsics.checkNotNullParameter(sender, ExportAndAdStrings.interstitialAdParam);
        SensorDiagnosticActivity activity = this.activity;
        activity.interstitialAd = sender;
        AdCallbackListener listener = new AdCallbackListener(activity);
        sender.setFullScreenContentCallback(listener);
    }
}
