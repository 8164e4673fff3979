/*
 * Handles clicks on two views of PositionFragment, chosen by type, by forwarding them to the
 * fragment's GPSStatus activity. Type 0 hands the click to the activity's onLocationClick. Any
 * other type opens a PoiEditDialog for the marked waypoint, or, if there is none, for the last
 * fix. Each path throws UninitializedPropertyAccessException if the fragment's gpsAct is not yet
 * set.
 */
package app.poilist;

import android.location.Location;
import android.view.View;

import com.torretia.gpsstatus2.GPSStatus;

import app.gps.dialog.PoiEditDialog;

import app.poi.contract.Waypoint;

import kotlin.jvm.internal.Intrinsics;

public final class LocationClickHandler implements View.OnClickListener {
    public final int type;
    public final PositionFragment fragment;

    public LocationClickHandler(PositionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PositionFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                String[][] table = PositionFragment.stringTable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GPSStatus gpsStatus = fragment.gpsAct;
                if (gpsStatus != null) {
                    gpsStatus.onLocationClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
                    throw null;
                }
            }
            default: {
                String[][] table = PositionFragment.stringTable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GPSStatus gpsStatus = fragment.gpsAct;
                if (gpsStatus != null) {
                    PoiEditDialog poiEditDialog = new PoiEditDialog(gpsStatus);
                    GPSStatus gpsStatusAgain = fragment.gpsAct;
                    if (gpsStatusAgain != null) {
                        Waypoint waypoint = gpsStatusAgain.markedWaypoint;
                        Location location = gpsStatusAgain.lastLocation;
                        // A marked waypoint takes precedence and is shown with true as the second
                        // argument. Without one, the last location is wrapped in a new Waypoint
                        // and shown with false.
                        if (waypoint != null) {
                            poiEditDialog.show(waypoint, true, true);
                            return;
                        }
                        // With neither a marked waypoint nor a fix, the dialog is given a null
                        // waypoint.
                        poiEditDialog.show(location != null ? new Waypoint(location) : null, false, true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gpsAct");
                throw null;
            }
        }
    }
}
