/*
 * A layout listener that runs once and starts a circular reveal centred on a screen point, shifted
 * by the view's on-screen position. The end radius reaches the farthest corner. The start radius
 * is the vertical gap when the centre lies above or below the view.
 */
package ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CircularRevealOnLayout implements View.OnLayoutChangeListener {
    public final int centerX;
    public final int centerY;

    public CircularRevealOnLayout(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "");
        // Removed first so later layouts do not start the reveal again.
        view.removeOnLayoutChangeListener(this);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        // Example: a centre at (500, 800) with the view at screen (100, 300) gives x = 400 and y =
        // 500.
        int x = this.centerX - screenX;
        int y = this.centerY - screenY;
        double toTopLeft = Math.hypot((double) (x - view.getLeft()), (double) (y - view.getTop()));
        double toBottomLeft = Math.hypot((double) (x - view.getLeft()), (double) (y - view.getBottom()));
        double toTopRight = Math.hypot((double) (x - view.getRight()), (double) (y - view.getTop()));
        double toBottomRight = Math.hypot((double) (x - view.getRight()), (double) (y - view.getBottom()));
        // The largest of the four corner distances, so the final circle covers every corner of the
        // bounds.
        float endRadius = (float) Math.max(Math.max(Math.max(toTopLeft, toBottomLeft), toTopRight), toBottomRight);
        // With getTop() = 600 and y = 500, the start radius is 100. When y lies within the
        // vertical span, it stays 0.
        float startRadius = y < view.getTop() ? (float) (view.getTop() - y) : 0.0f;
        if (y > view.getBottom()) {
            startRadius = (float) (y - view.getBottom());
        }
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
        // Made visible just before start so the view appears as the reveal begins.
        view.setVisibility(View.VISIBLE);
        reveal.start();
    }
}
