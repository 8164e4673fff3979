package app.gps.dialog;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a field's whole text when it gains focus, so typing replaces it. kind 0 is the name
 * field; any other kind is the location field.
 */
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
                // Losing focus does nothing. The layout is read only on focus gain, so an
                // unassigned layout throws only then.
                if (hasFocus) {
                    TextInputLayout textInputLayout = poiEditDialog.poi_location_dialog_name;
                    if (textInputLayout != null) {
                        EditText editText = textInputLayout.getEditText();
                        TextInputLayout textInputLayout2 = poiEditDialog.poi_location_dialog_name;
                        if (textInputLayout2 != null) {
                            // The selection runs from 0 to the current length; an empty field gets
                            // an empty selection at 0.
                            editText.setSelection(0, textInputLayout2.getEditText().getText().length());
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
                if (hasFocus) {
                    TextInputLayout textInputLayout3 = poiEditDialog.poi_location_dialog_location;
                    if (textInputLayout3 != null) {
                        EditText editText2 = textInputLayout3.getEditText();
                        TextInputLayout textInputLayout4 = poiEditDialog.poi_location_dialog_location;
                        if (textInputLayout4 != null) {
                            editText2.setSelection(0, textInputLayout4.getEditText().getText().length());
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
