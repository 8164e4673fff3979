/*
 * Saves the location source picked in a dialog under locations_source_pref. It then shows the new
 * source in a message and recreates the activity so it starts again with the stored choice.
 */
package app.gps.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;

import app.messages.Messages;
import app.task.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import platform.compat.PoiFormatter;

public final class LocationSourceClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences preferences;
    public final GPSStatus activity;
    public final DialogBuilder builder;

    public LocationSourceClickListener(SharedPreferences preferences, GPSStatus activity, DialogBuilder builder) {
        this.preferences = preferences;
        this.activity = activity;
        this.builder = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = this.preferences;
        GPSStatus activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showLocationSourceDialog");
        DialogBuilder builder = this.builder;
        String value;
        // Only index 1 selects Messages.secondLocationSource; index 0 and every other value,
        // including negative button codes, fall back to the GPS provider.
        if (which != 0 && which == 1) {
            value = Messages.secondLocationSource;
        } else {
            value = LocationManager.GPS_PROVIDER;
        }
        preferences.edit().putString("locations_source_pref", value).apply();
        // The message is the toast text from the builder's context, a space and the stored value,
        // for example ending in " gps" for the GPS provider.
        PoiFormatter.showMessage(activity, builder.params.context.getString(R.string.toast_new_location_source) + " " + value);
        activity.recreate();
        dialog.dismiss();
    }
}
