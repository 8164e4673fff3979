/*
 * A bitmap drawable that tints through a LightingColorFilter and the paint alpha, set lazily on
 * its first draw. setTint only records the colour and its alpha.
 */
package ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class TintedBitmapDrawable extends BitmapDrawable {
    public static final int NO_TINT = 0;
    public int tintAlpha;
    public int tintColor;

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint paint = getPaint();
        // The tint is applied once, on the first draw.
        if (paint.getColorFilter() == null) {
            // The filter multiplies each channel by the tint colour and adds nothing, so white
            // pixels take the tint and black stays black.
            paint.setColorFilter(new LightingColorFilter(this.tintColor, NO_TINT));
            // The tint's own alpha becomes the paint alpha, so 0x80FF0000 gives 128.
            paint.setAlpha(this.tintAlpha);
        }
        super.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int tintColor) {
        this.tintColor = tintColor;
        // A setTint after the first draw has no visible effect, because draw only installs the
        // filter while none is set.
        this.tintAlpha = Color.alpha(tintColor);
    }

    public TintedBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
