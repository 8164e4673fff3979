package app.gps.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Kind 1: the stored-POI edit dialog; once it shows, its neutral button sets the POI as the target
 * and its positive button saves the edit (PoiDialogButtonListener kinds 0 and 1).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final PoiEditDialog editDialog;

    public DialogShowListener(int kind, PoiEditDialog editDialog) {
        this.kind = kind;
        this.editDialog = editDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new PoiDialogButtonListener(editDialog, 0, dialogInterface));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new PoiDialogButtonListener(editDialog, 1, dialogInterface));
    }
}
