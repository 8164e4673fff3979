package ui.insets;

import android.view.View;

/** Controls the window insets of a view's window (API 30). */
public final class InsetsController {
    public final View view;

    public InsetsController(View view) {
        this.view = view;
    }
}
