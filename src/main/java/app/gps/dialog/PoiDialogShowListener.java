/*
 * Wires the POI edit dialog's buttons once the dialog is shown, because AlertDialog returns its
 * buttons from getButton only after it has been created. Setting click listeners directly on the
 * buttons replaces the default handling, which would dismiss the dialog on every press. The
 * listener then refreshes button state and moves focus to the name field.
 */
package app.gps.dialog;

import android.content.DialogInterface;

import android.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final PoiEditDialog editDialog;
    public final boolean isTarget;
    public final boolean negativeSaves;

    public PoiDialogShowListener(AlertDialog dialog, PoiEditDialog editDialog, boolean isTarget, boolean negativeSaves) {
        this.dialog = dialog;
        this.editDialog = editDialog;
        this.isTarget = isTarget;
        this.negativeSaves = negativeSaves;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        PoiEditDialog editDialog = this.editDialog;
        Intrinsics.checkNotNullParameter(editDialog, "this$0");
        // Neutral and positive both get the isTarget flag, as kinds 0 and 1 of
        // DialogButtonListener.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogButtonListener(this.isTarget, editDialog, dialogInterface, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(this.isTarget, editDialog, dialogInterface, 1));
        // The negative button may be absent, so it is wired only when present, and its listener
        // receives negativeSaves instead of isTarget.
        if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener(this.negativeSaves, dialogInterface, editDialog));
        }
        // updateButtons runs after wiring, then the name field gets delayed focus; a missing name
        // layout throws.
        editDialog.updateButtons();
        TextInputLayout textInputLayout = editDialog.poi_location_dialog_name;
        if (textInputLayout != null) {
            editDialog.requestFocusDelayed(textInputLayout.getEditText());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
            throw null;
        }
    }
}
