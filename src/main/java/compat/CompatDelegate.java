package compat;

import android.view.View;

/** Controls the window insets of a view's window (before API 30). */
public final class CompatDelegate {
    public final View view;

    public CompatDelegate(View view) {
        this.view = view;
    }
}
