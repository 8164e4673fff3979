/*
 * Handles a dialog button click by passing the context of a held image view to one of two
 * handlers, chosen by an action code fixed at construction. The index of the clicked button is
 * never read, so every button of the dialog leads to the same handler.
 */
package app.sensor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.torretia.gpsstatus2.sensor.GPSView;

import kotlin.jvm.internal.Intrinsics;
import platform.compat.PoiFormatter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ImageView imageView;

    /**
     * Action 0 selects the primary handler. Any other value, including a negative one, falls
     * through to the alternate handler.
     */
    public DialogClickListener(ImageView imageView, int action) {
        this.action = action;
        this.imageView = imageView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                int defaultValue = GPSView.DEFAULT_VALUE;
                View view = this.imageView;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                // The image view's context is passed on, not the dialog, so the handler runs
                // against whatever context hosts that view.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PoiFormatter.handleDialogAction(context);
                return;
            }
            default: {
                int defaultValue = GPSView.DEFAULT_VALUE;
                View view = this.imageView;
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PoiFormatter.handleAlternateDialogAction(context);
                return;
            }
        }
    }
}
