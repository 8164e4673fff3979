package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;

/**
 * Told when a background action ends. Kind 27 ends a POI import: the progress dialog closes and a
 * toast gives the number of points stored or the reason the import failed.
 */
public final class ActionCallback {
    public final GPSStatus status;
    public final ProgressDialog dialog;
    public final int kind;
    public final boolean flag;

    public ActionCallback(GPSStatus status, ProgressDialog dialog, int kind, boolean flag) {
        this.status = status;
        this.dialog = dialog;
        this.kind = kind;
        this.flag = flag;
    }

    public void onResult(Object result) {
        dialog.dismiss();
        String message = result instanceof Integer
                ? status.getString(R.string.toast_pois_imported, result)
                : status.getString(R.string.toast_pois_import_failed, String.valueOf(result));
        Toast.makeText(status, message, Toast.LENGTH_LONG).show();
    }
}
