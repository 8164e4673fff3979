/*
 * Applies one color to a drawable through Drawable.setTint.
 */
package graphics;

import android.graphics.drawable.Drawable;

/** Drawable tinting. */
public final class DrawableApi {
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
