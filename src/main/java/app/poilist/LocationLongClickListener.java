/*
 * Marks the current position when the user long-presses in PositionFragment. If the activity has a
 * last fix, that fix becomes the activity's marked waypoint, named after the fix time, and the
 * press is logged to Firebase Analytics and confirmed with a toast. Without a fix nothing changes.
 * The listener returns true whenever gpsAct is set, so the press is consumed and no click follows
 * it.
 */
package app.poilist;

import android.location.Location;
import android.view.View;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import platform.compat.PoiFormatter;

import app.poi.contract.Waypoint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocationLongClickListener implements View.OnLongClickListener {
    public final PositionFragment fragment;

    public LocationLongClickListener(PositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        String[][] table = PositionFragment.stringTable;
        PositionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GPSStatus gpsStatus = fragment.gpsAct;
        if (gpsStatus != null) {
            Location location = gpsStatus.lastLocation;
            if (location != null) {
                // The name uses the fix's own timestamp, not the current time. Locale.US keeps the
                // digits ASCII whatever the device locale is. The pattern has no zone, so the
                // device's default time zone applies.
                String name = new SimpleDateFormat("yyMMdd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
                GPSStatus markingActivity = fragment.gpsAct;
                if (markingActivity != null) {
                    Waypoint waypoint = new Waypoint(location);
                    Intrinsics.checkNotNull(name);
                    waypoint.setName(name);
                    // The marker is set before the analytics and toast steps. If firebaseAnalytics
                    // is unset and the code below throws, the waypoint is already marked.
                    markingActivity.markedWaypoint = waypoint;
                    GPSStatus analyticsActivity = fragment.gpsAct;
                    if (analyticsActivity != null) {
                        FirebaseAnalytics firebaseAnalytics = analyticsActivity.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            // Logged with a null parameter bundle, so only the event name is
                            // recorded.
                            firebaseAnalytics.logEvent("select_content", null);
                            GPSStatus toastActivity = fragment.gpsAct;
                            if (toastActivity != null) {
                                PoiFormatter.showToast(toastActivity, R.string.toast_location_set);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
                    throw null;
                }
            }
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
        throw null;
    }
}
