/*
 * Turns density-independent sizes into pixel values using the display metrics of the given
 * resources.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /**
     * For example, at a display density of 2.0, 8 dp returns 16.0 pixels.
     */
    public static float dpToPx(int dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
