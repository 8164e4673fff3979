/*
 * Gives the dialog's text field the focus and asks the input method to show the keyboard. The
 * input method service is looked up through the dialog's activity.
 */
package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.gps.dialog.PoiEditDialog;

/**
 * Kind 4: gives the edit dialog's field the focus and shows the soft keyboard for it.
 */
public final class DelayedFocusRunnable implements Runnable {
    public final EditText editText;
    public final int kind;
    public final PoiEditDialog dialog;

    public DelayedFocusRunnable(EditText editText, int kind, PoiEditDialog dialog) {
        this.editText = editText;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The keyboard is requested only when the field exists and actually took the focus.
        if (editText != null && editText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) dialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
