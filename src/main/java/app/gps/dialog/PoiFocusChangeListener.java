/*
 * Selects the whole text of a POI edit dialog field when it gains focus, so typing replaces the
 * old value. Kind 0 acts on the name field and any other kind on the location field. Losing focus
 * does nothing.
 */
package app.gps.dialog;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PoiFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final PoiEditDialog editDialog;

    public PoiFocusChangeListener(PoiEditDialog editDialog, int kind) {
        this.kind = kind;
        this.editDialog = editDialog;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        PoiEditDialog poiEditDialog = this.editDialog;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(poiEditDialog, "this$0");
                // The selection runs from 0 to the current text length, so 0 to 5 for "Cabin"; an
                // empty field gives an empty selection.
                if (hasFocus) {
                    // The layout is read twice, and if it is not set yet either read throws
                    // instead of selecting.
                    TextInputLayout nameLayout = poiEditDialog.poi_location_dialog_name;
                    if (nameLayout != null) {
                        EditText nameText = nameLayout.getEditText();
                        TextInputLayout nameLayoutAgain = poiEditDialog.poi_location_dialog_name;
                        if (nameLayoutAgain != null) {
                            nameText.setSelection(0, nameLayoutAgain.getEditText().getText().length());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(poiEditDialog, "this$0");
                // Mirrors kind 0 for the location field, so text written there by other handlers
                // is fully selected when the field gains focus.
                if (hasFocus) {
                    TextInputLayout locationLayout = poiEditDialog.poi_location_dialog_location;
                    if (locationLayout != null) {
                        EditText locationText = locationLayout.getEditText();
                        TextInputLayout locationLayoutAgain = poiEditDialog.poi_location_dialog_location;
                        if (locationLayoutAgain != null) {
                            locationText.setSelection(0, locationLayoutAgain.getEditText().getText().length());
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
                    return;
                }
        }
    }
}
