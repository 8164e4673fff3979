/*
 * Reacts to the result of an ad load for two kinds of target. For type 0 it updates the GPSStatus
 * activity: a loaded ad sets adLoaded and redoes the layout, while a failed load hides the ad view
 * and may show the built-in banner instead. For other types it only shows the AdView on load and
 * hides it on failure. Clicks change nothing for either type.
 */
package app.poilist;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.GPSStatusApp;

import java.util.Calendar;

import platform.compat.PoiFormatter;

/**
 * type picks the behaviour: 0 treats target as the GPSStatus activity, any other value as an
 * AdView. The cast follows type, so a mismatched pair throws ClassCastException.
 */
public final class VisibilityAction extends AdListener {
    public final KeyEvent.Callback target;
    public final int type;

    public VisibilityAction(KeyEvent.Callback target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
        int type = this.type;
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0:
                GPSStatusApp app = GPSStatusApp.instance;
                GPSStatus gpsStatus = (GPSStatus) target;
                // Nothing is marked while the activity has no adView, so adLoaded keeps its old
                // value.
                if (gpsStatus.adView != null) {
                    gpsStatus.adLoaded = true;
                    // applyAdLayout runs before updateLayout, so the update sees the ad layout
                    // already applied.
                    gpsStatus.applyAdLayout();
                    gpsStatus.updateLayout();
                    Calendar calendar = PoiFormatter.calendar;
                    return;
                }
                return;
            default:
                ((AdView) target).setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public void onAdClicked() {
        int type = this.type;
        switch (type) {
            case 0:
                GPSStatusApp app = GPSStatusApp.instance;
                Calendar calendar = PoiFormatter.calendar;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int type = this.type;
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0:
                GPSStatusApp app = GPSStatusApp.instance;
                GPSStatus gpsStatus = (GPSStatus) target;
                gpsStatus.getClass();
                View view = gpsStatus.adView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                int adState = gpsStatus.adState;
                // The built-in banner takes the ad's place only when adState is neither 2 nor 3
                // and the activity is in neither picture-in-picture nor multi-window mode.
                // Otherwise no banner is shown.
                if (!(adState == 2) && !(adState == 3) && !gpsStatus.isInPictureInPictureMode() && !gpsStatus.isInMultiWindowMode()) {
                    gpsStatus.getBinding().builtinBanner.setVisibility(View.VISIBLE);
                }
                View view2 = gpsStatus.adView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    Calendar calendar = PoiFormatter.calendar;
                    return;
                }
                return;
            default:
                ((AdView) target).setVisibility(View.GONE);
                return;
        }
    }
}
