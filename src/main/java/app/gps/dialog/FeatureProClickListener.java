/*
 * Starts a purchase flow from a dialog button by passing the activity and the source string given
 * at construction to the app's billing manager. The button index is ignored, so any button wired
 * to this listener launches the same purchase.
 */
package app.gps.dialog;

import android.content.DialogInterface;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.GPSStatusApp;

import app.measurement.startup.CollectionsBase;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureProClickListener implements DialogInterface.OnClickListener {
    public final GPSStatus activity;
    public final String source;

    public FeatureProClickListener(GPSStatus activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        GPSStatus activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showFeatureNeedsProDialog");
        String source = this.source;
        GPSStatusApp app = GPSStatusApp.instance;
        CollectionsBase.getApp().getBillingManager().launchPurchase(activity, source);
    }
}
