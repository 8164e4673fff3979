/*
 * Returns a view's elevation by calling the platform View getter directly.
 */
package ui.insets;

import android.view.View;

/** View elevation helpers. */
public final class ElevationHelper {
    public static float getElevation(View view) {
        return view.getElevation();
    }
}
