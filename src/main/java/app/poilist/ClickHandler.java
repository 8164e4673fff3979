/*
 * Routes clicks from two views of the GPSStatus activity through one listener; type is fixed at
 * construction and the activity is kept for the click.
 */
package app.poilist;

import android.view.View;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.GPSStatusApp;

import app.measurement.startup.CollectionsBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 starts the purchase, tagged "builtin_banner_ad". Any other type clears the
 * selection in the locations list.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final GPSStatus activity;

    public ClickHandler(GPSStatus activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        GPSStatus activity = this.activity;
        switch (type) {
            case 0: {
                int marker = GPSStatus.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GPSStatusApp app = GPSStatusApp.instance;
                // The billing manager comes from the application object through
                // CollectionsBase.getApp(). The activity is passed in so the purchase flow is
                // launched from it.
                CollectionsBase.getApp().getBillingManager().launchPurchase(activity, "builtin_banner_ad");
                return;
            }
            default: {
                int marker = GPSStatus.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PoiListFragment poiListFragment = activity.locationsFragment;
                if (poiListFragment != null) {
                    poiListFragment.clearSelection();
                    return;
                } else {
                    // locationsFragment must be assigned before this click arrives. If it is still
                    // null, this throws UninitializedPropertyAccessException rather than ignoring
                    // the click.
                    Intrinsics.throwUninitializedPropertyAccessException("locationsFragment");
                    throw null;
                }
            }
        }
    }
}
