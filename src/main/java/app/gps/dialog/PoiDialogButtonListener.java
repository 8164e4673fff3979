/*
 * Handles three click actions selected by kind, with owner and extra typed differently per kind.
 * Kind 0 builds a new Waypoint from the dialog's parsed location, name and colour and makes it the
 * activity's target. Kind 1 saves edits to an existing POI, or deletes it when the location text
 * is blank. Any other kind opens compass calibration sized to the display. For kinds 0 and 1,
 * owner is a PoiEditDialog and extra is the dialog to dismiss; otherwise owner is an ImageView and
 * extra is a Context.
 */
package app.gps.dialog;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.UriMatcher;
import android.location.Location;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.GPSStatusApp;
import com.torretia.gpsstatus2.R;
import com.torretia.gpsstatus2.poiprovider.POIProvider;
import com.torretia.gpsstatus2.sensor.MagneticFieldSensorView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.constants.StringConstants;
import app.constants.AppStrings;
import app.measurement.startup.CollectionsBase;
import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;
import app.ui.CompatUtils;
import kotlin.jvm.internal.Intrinsics;
import store.PoiStore;
import com.torretia.gpsstatus2.view.ColorSelectorView;

public final class PoiDialogButtonListener implements View.OnClickListener {
    public final int kind;
    /**
     * A PoiEditDialog for kinds 0 and 1 and an ImageView otherwise; any other type makes the cast
     * in onClick throw.
     */
    public final Object owner;
    /**
     * The DialogInterface to dismiss for kinds 0 and 1, and a Context otherwise.
     */
    public final Object extra;

    public PoiDialogButtonListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                PoiEditDialog poiEditDialog = (PoiEditDialog) owner;
                // Until both name and location pass validation the click does nothing and the
                // dialog stays open.
                if (poiEditDialog.nameValid && poiEditDialog.locationValid) {
                    // The new Waypoint is built from newLocation, so a null location throws here
                    // instead of creating a target.
                    Location location = poiEditDialog.newLocation;
                    if (location != null) {
                        Waypoint poi = new Waypoint(location);
                        TextInputLayout nameLayout = poiEditDialog.poi_location_dialog_name;
                        if (nameLayout != null) {
                            String name = nameLayout.getEditText().getText().toString();
                            poi.setName(name);
                            ColorSelectorView colorSwatchView = poiEditDialog.selectedView;
                            if (colorSwatchView != null) {
                                poi.setColor(colorSwatchView.getColor());
                                GPSStatus activity = poiEditDialog.activity;
                                // Any previous target is replaced. The activity then switches to
                                // page 1, and a select_content analytics event is logged with no
                                // parameters before the dialog closes.
                                activity.target = poi;
                                Toast.makeText(activity, activity.getString(R.string.toast_new_target_set), Toast.LENGTH_SHORT).show();
                                activity.selectPage(1);
                                FirebaseAnalytics.getInstance(activity).logEvent("select_content", null);
                                ((android.content.DialogInterface) extra).dismiss();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("selectedView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("newLocation");
                    throw null;
                }
                return;
            case 1:
                PoiEditDialog editDialog = (PoiEditDialog) owner;
                if (editDialog.nameValid && editDialog.locationValid) {
                    try {
                        TextInputLayout locationLayout = editDialog.poi_location_dialog_location;
                        if (locationLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(AppStrings.poiLocationDialogKey);
                            throw null;
                        }
                        EditText locationText = locationLayout.getEditText();
                        Intrinsics.checkNotNull(locationText);
                        // Colons and slashes become '*' and commas become '.', so "45,5/7" turns
                        // into "45.5*7". This text is only checked for blankness; the stored
                        // coordinates come from newLocation.
                        String locationInput = locationText.getText().toString().replace(':', '*').replace('/', '*').replace(',', '.');
                        // Trim characters up to and including the space from both ends
                        int end = locationInput.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        // start moves forward past leading characters at or below ' ', then end
                        // moves back past trailing ones. For "  a " it stops with start 2 and end
                        // 2, giving "a". For all-blank text start passes end and the result is "".
                        while (start <= end) {
                            boolean blank = locationInput.charAt(!startFound ? start : end) <= ' ';
                            if (!startFound) {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!blank) {
                                    break;
                                }
                                end--;
                            }
                        }
                        // Blank text deletes the row whose id is the dialog's timestamp and
                        // closes the dialog.
                        if ("".equals(locationInput.subSequence(start, end + 1).toString())) {
                            UriMatcher uriMatcher = POIProvider.uriMatcher;
                            // The row URI is CONTENT_URI with poiId appended, and the delete goes
                            // through the app's content resolver rather than PoiStore.
                            Uri poiUri = ContentUris.withAppendedId(PoiLocations.CONTENT_URI, editDialog.poiId);
                            Intrinsics.checkNotNullExpressionValue(poiUri, "withAppendedId(...)");
                            GPSStatusApp app = GPSStatusApp.instance;
                            CollectionsBase.getApp().getContentResolver().delete(poiUri, null, null);
                            ((android.content.DialogInterface) extra).dismiss();
                            return;
                        } else {
                            // Otherwise the existing poi is changed in place: latitude and
                            // longitude from newLocation, then name and colour. Only after all of
                            // these is it written with PoiStore.updatePoi under poiId.
                            Waypoint waypointForLatitude = editDialog.poi;
                            Intrinsics.checkNotNull(waypointForLatitude);
                            Location newLocation = editDialog.newLocation;
                            if (newLocation != null) {
                                waypointForLatitude.setLatitude(newLocation.getLatitude());
                                Waypoint waypointForLongitude = editDialog.poi;
                                Intrinsics.checkNotNull(waypointForLongitude);
                                Location newLocationAgain = editDialog.newLocation;
                                if (newLocationAgain != null) {
                                    waypointForLongitude.setLongitude(newLocationAgain.getLongitude());
                                    Waypoint waypointForName = editDialog.poi;
                                    Intrinsics.checkNotNull(waypointForName);
                                    TextInputLayout nameLayout = editDialog.poi_location_dialog_name;
                                    if (nameLayout != null) {
                                        EditText nameText = nameLayout.getEditText();
                                        Intrinsics.checkNotNull(nameText);
                                        waypointForName.setName(nameText.getText().toString());
                                        Waypoint waypointForColor = editDialog.poi;
                                        Intrinsics.checkNotNull(waypointForColor);
                                        ColorSelectorView colorSwatchView = editDialog.selectedView;
                                        if (colorSwatchView != null) {
                                            waypointForColor.setColor(colorSwatchView.getColor());
                                            UriMatcher uriMatcher2 = POIProvider.uriMatcher;
                                            long id = editDialog.poiId;
                                            Waypoint waypointToSave = editDialog.poi;
                                            Intrinsics.checkNotNull(waypointToSave);
                                            PoiStore.updatePoi(id, waypointToSave);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("selectedView");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("newLocation");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("newLocation");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(editDialog.activity, R.string.toast_invalid_location, Toast.LENGTH_LONG).show();
                        return;
                    }
                    ((android.content.DialogInterface) extra).dismiss();
                    return;
                }
                return;
            default:
                int calibrationMode = MagneticFieldSensorView.calibrationMode;
                ImageView imageView = (ImageView) owner;
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                String paramName = StringConstants.CONTEXT_KEY;
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(context, paramName);
                // The display's width and height in pixels come from the image view's resources,
                // while the calibration dialog is shown with the Context passed as extra.
                DisplayMetrics displayMetrics = imageView.getResources().getDisplayMetrics();
                CompatUtils.showCompassCalibrationDialog(context, displayMetrics.widthPixels, displayMetrics.heightPixels);
                return;
        }
    }
}
