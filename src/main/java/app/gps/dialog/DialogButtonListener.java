/*
 * Handles clicks on the buttons of the POI edit dialog, choosing behaviour by kind: 0 for neutral,
 * 1 for positive and anything else for negative. The three-argument constructor fixes kind at 2.
 * The isTarget flag decides whether a button acts on the activity's target or on a saved POI. The
 * dialog is dismissed only when the chosen save step reports success.
 */
package app.gps.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.torretia.gpsstatus2.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final boolean isTarget;
    public final PoiEditDialog editDialog;
    public final DialogInterface dialog;

    public DialogButtonListener(boolean isTarget, PoiEditDialog editDialog, DialogInterface dialog, int kind) {
        this.kind = kind;
        this.isTarget = isTarget;
        this.editDialog = editDialog;
        this.dialog = dialog;
    }

    /**
     * Used for the negative button; kind 2 falls through to the default branch of onClick.
     */
    public DialogButtonListener(boolean isTarget, DialogInterface dialog, PoiEditDialog editDialog) {
        this.kind = 2;
        this.isTarget = isTarget;
        this.dialog = dialog;
        this.editDialog = editDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PoiEditDialog poiEditDialog = this.editDialog;
                Intrinsics.checkNotNullParameter(poiEditDialog, "this$0");
                // The target is cleared, with a toast, only when the flag is set; the dialog
                // closes either way.
                if (this.isTarget) {
                    poiEditDialog.activity.target = null;
                    Toast.makeText(poiEditDialog.activity, R.string.toast_target_removed, Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
                return;
            case 1:
                PoiEditDialog poiEditDialog2 = this.editDialog;
                Intrinsics.checkNotNullParameter(poiEditDialog2, "this$0");
                // A false result from setTarget or saveAsPoi leaves the dialog open.
                if ((this.isTarget ? poiEditDialog2.setTarget() : poiEditDialog2.saveAsPoi()) != false) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                PoiEditDialog poiEditDialog3 = this.editDialog;
                Intrinsics.checkNotNullParameter(poiEditDialog3, "this$0");
                boolean isTarget = this.isTarget;
                DialogInterface dialogInterface = this.dialog;
                // Without the flag the button only closes the dialog. With it, the entry is saved
                // as a POI first and, only if that succeeds, also made the target before closing.
                if (!isTarget) {
                    dialogInterface.dismiss();
                    return;
                } else if (poiEditDialog3.saveAsPoi()) {
                    poiEditDialog3.setTarget();
                    dialogInterface.dismiss();
                    return;
                } else {
                    return;
                }
        }
    }
}
