/*
 * Handles clicks inside the POI edit dialog, by kind. Kind 0 moves the colour selection to the
 * clicked swatch and stores its colour in the static PoiEditDialog.defaultColor. Kind 1 clears the
 * location field, and any other kind fills that field from the activity's last known location.
 * After the location field is changed, requestFocusDelayed is asked to focus it.
 */
package app.gps.dialog;

import android.location.Location;
import android.view.View;
import android.widget.Toast;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;
import com.google.android.material.textfield.TextInputLayout;

import app.strings.ParamNames;
import kotlin.jvm.internal.Intrinsics;
import platform.compat.PoiFormatter;
import com.torretia.gpsstatus2.view.ColorSelectorView;

public final class PoiDialogActionListener implements View.OnClickListener {
    public final int kind;
    public final PoiEditDialog editDialog;

    public PoiDialogActionListener(PoiEditDialog editDialog, int kind) {
        this.kind = kind;
        this.editDialog = editDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PoiEditDialog poiEditDialog = this.editDialog;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(poiEditDialog, "this$0");
                // If no swatch is selected yet, the click throws instead of selecting; otherwise
                // the previous swatch is deselected before the clicked one is marked.
                ColorSelectorView previousSwatch = poiEditDialog.selectedView;
                if (previousSwatch != null) {
                    previousSwatch.setSelected(false);
                    // The clicked view must be a ColorSelectorView, or the cast fails.
                    Intrinsics.checkNotNull(view, ParamNames.viewCastMessage);
                    ColorSelectorView clickedSwatch = (ColorSelectorView) view;
                    poiEditDialog.selectedView = clickedSwatch;
                    clickedSwatch.setSelected(true);
                    ColorSelectorView selectedSwatch = poiEditDialog.selectedView;
                    if (selectedSwatch != null) {
                        // defaultColor is static, so the chosen colour is shared by all
                        // PoiEditDialog instances, not kept per dialog.
                        PoiEditDialog.defaultColor = selectedSwatch.getColor();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedView");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(poiEditDialog, "this$0");
                TextInputLayout textInputLayout = poiEditDialog.poi_location_dialog_location;
                if (textInputLayout != null) {
                    // The field is emptied and then focused so a new location can be typed
                    // straight away.
                    textInputLayout.getEditText().setText("");
                    TextInputLayout textInputLayout2 = poiEditDialog.poi_location_dialog_location;
                    if (textInputLayout2 != null) {
                        poiEditDialog.requestFocusDelayed(textInputLayout2.getEditText());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_location");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_location");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(poiEditDialog, "this$0");
                GPSStatus activity = poiEditDialog.activity;
                // Without a last location only a short toast appears and the field is left as it
                // was.
                Location location = activity.lastLocation;
                if (location != null) {
                    TextInputLayout textInputLayout3 = poiEditDialog.poi_location_dialog_location;
                    if (textInputLayout3 != null) {
                        // The last location is written into the field as text from formatLocation,
                        // then the field is focused the same way as in kind 1.
                        textInputLayout3.getEditText().setText(PoiFormatter.formatLocation(location, false));
                        TextInputLayout textInputLayout4 = poiEditDialog.poi_location_dialog_location;
                        if (textInputLayout4 != null) {
                            poiEditDialog.requestFocusDelayed(textInputLayout4.getEditText());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_location");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_location");
                        throw null;
                    }
                } else {
                    Toast.makeText(activity, R.string.location_not_available, Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
