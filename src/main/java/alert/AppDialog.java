package alert;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The alert dialog that a DialogBuilder creates.
 */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
