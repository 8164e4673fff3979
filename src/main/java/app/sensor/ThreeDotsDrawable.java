/*
 * Draws a row of three grey dots whose radii are driven by three staggered, looping animators, as
 * a busy indicator. The constructor sizes the square and starts one animator per dot. Each
 * animator's update listener receives this drawable, the dot's index and the 1 dp base radius.
 * draw reads each dot's current radius from dotRadii. The animators start inside the constructor
 * and repeat without end.
 */
package app.sensor;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.torretia.gpsstatus2.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDotsDrawable extends Drawable {
    public final Animator[] animators;
    public final int dotSize;
    /**
     * Current radius of each dot, indexed 0 to 2 from left to right; all three start at the base
     * radius.
     */
    public final float[] dotRadii;
    public final Paint paint;

    public ThreeDotsDrawable(Context context) {
        Resources resources = context.getResources();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(resources.getColor(R.color.grey_500, null));
        this.paint = paint;
        // A 24 dp square, e.g. 72 px at density 3.
        this.dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, resources.getDisplayMetrics());
        // One dp in pixels, e.g. 3 px at density 3; this is the starting radius of every dot.
        float baseRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, resources.getDisplayMetrics());
        this.dotRadii = new float[]{baseRadius, baseRadius, baseRadius};
        this.animators = new Animator[3];
        for (int i = 0; i < 3; i++) {
            // Each value runs 1 → 2 → 1 over 3 s, repeating forever and restarting; delays of 0, 1
            // and 2 s put the dots a third of a cycle apart.
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 2.0f, 1.0f).setDuration(3000L);
            animator.setStartDelay(i * 1000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.addUpdateListener(new DrawableAnimationListener(this, i, baseRadius));
            animator.start();
            this.animators[i] = animator;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        int width = bounds.width();
        // All three dots share the vertical centre of the bounds.
        int centerY = bounds.centerY();
        float fullWidth = width;
        // Dots sit at a third, a half and two thirds of the width, e.g. x = 24, 36 and 48 for a 72
        // px wide box.
        canvas.drawCircle(fullWidth / 3.0f, centerY, this.dotRadii[0], this.paint);
        canvas.drawCircle(fullWidth / 2.0f, centerY, this.dotRadii[1], this.paint);
        canvas.drawCircle((fullWidth / 3.0f) * 2.0f, centerY, this.dotRadii[2], this.paint);
    }

    /**
     * Width and height both report dotSize, so the drawable is square at its natural size.
     */
    @Override
    public final int getIntrinsicHeight() {
        return this.dotSize;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.dotSize;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
