/*
 * Finishes the owning activity when a dialog is cancelled, so backing out of such a dialog closes
 * the screen. Both kinds end the activity; kind 0 only adds a null check before finishing.
 */
package app.gps.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.torretia.gpsstatus2.GPSStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final GPSStatus activity;

    public DialogCancelListener(GPSStatus activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$this_showEULADialogIfNeeded");
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
