/*
 * Handles two kinds of checkbox toggle, chosen by id. With id 0, the owner is a ThemeActivity and
 * arg is its SharedPreferences: the checked state becomes keepScreenOn and is saved under
 * nosleep_pref. With any other id, the owner is a PoiAdapter and arg is a POIView, and the toggle
 * writes the POI's selection flag to its content-provider row.
 */
package ui.prefs;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.net.Uri;
import android.widget.CompoundButton;

import com.torretia.gpsstatus2.GPSStatusApp;
import com.torretia.gpsstatus2.activity.ThemeActivity;
import com.torretia.gpsstatus2.poiprovider.POIProvider;

import app.measurement.startup.CollectionsBase;

import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;

import poi.PoiAdapter;
import com.torretia.gpsstatus2.view.POIView;

import store.PoiStore;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object owner;
    public final Object arg;

    public CheckedChangeListener(Object owner, int id, Object arg) {
        this.id = id;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.id != 0) {
            PoiAdapter adapter = (PoiAdapter) this.owner;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Waypoint poi = ((POIView) this.arg).getPoi();
            Intrinsics.checkNotNullParameter(poi, "poi");
            UriMatcher matcher = POIProvider.uriMatcher;
            int poiId = PoiStore.parseId(poi.getId());
            // -1 means the POI id could not be resolved
            if (poiId != -1 && poi.isSelected() != checked) {
                // Writes only when the stored state differs, so re-setting the same state leaves
                // the row untouched. The row URI is the locations URI with the numeric id
                // appended, so id 7 gives a URI ending in /7.
                Uri uri = ContentUris.withAppendedId(PoiLocations.CONTENT_URI, poiId);
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                ContentValues values = new ContentValues(1);
                // Stored as 1 or 0 under the selection column.
                values.put("selection", Integer.valueOf(checked ? 1 : 0));
                GPSStatusApp app = GPSStatusApp.instance;
                CollectionsBase.getApp().getContentResolver().update(uri, values, null, null);
            }
        } else {
            int stable = ThemeActivity.stable;

            ThemeActivity activity = (ThemeActivity)this.owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.keepScreenOn = checked;
            SharedPreferences prefs = (SharedPreferences)this.arg;
            // apply() saves asynchronously, so the listener returns without waiting for the write.
            prefs.edit().putBoolean("nosleep_pref", activity.keepScreenOn).apply();
        }

    }
}
