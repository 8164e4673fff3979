/*
 * Wraps framework WindowInsets members in static methods: inset type masks, per-type inset reads
 * and writes, inset animations, system bar appearance, window metrics and insets controllers. The
 * *Type methods return int bitmasks. These masks go to getInsets, setInsets and
 * createInsetsAnimation, and can be ORed together to cover several types at once. Animation
 * helpers read progress, duration and bounds from a WindowInsetsAnimation, while the two
 * appearance methods toggle one flag on a controller. No method checks the API level or null
 * arguments.
 */
package platform.compat;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.WindowMetrics;
import android.view.animation.Interpolator;


public abstract class WindowInsetsCompatHelper {
    public static int captionBarType() {
        return WindowInsets.Type.captionBar();
    }

    /**
     * Returns progress after the animation's interpolator is applied; getFraction below returns
     * the raw linear progress.
     */
    public static float getInterpolatedFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getInterpolatedFraction();
    }

    public static int imeType() {
        return WindowInsets.Type.ime();
    }

    /**
     * i is a type bitmask, so one call can set the same insets for several types ORed together.
     */
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setInsetsAnimationCallback(View view, WindowInsetsAnimation.Callback insetsAnimationCallback) {
        view.setWindowInsetsAnimationCallback(insetsAnimationCallback);
    }

    // 8 is WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    public static void setLightSystemBars(WindowInsetsController windowInsetsController) {
        // The second argument is a mask limiting the change to flag 8, and the first sets that
        // flag on; other appearance flags stay as they were.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static int systemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int tappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    /**
     * Passing an ORed mask returns the combined insets of all the named types.
     */
    public static Insets getInsets(WindowInsets windowInsets, int i) {
        return windowInsets.getInsets(i);
    }

    /**
     * The first argument is the lower bound and the second the upper bound, matching getLowerBound
     * and getUpperBound.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    public static int mandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    public static int displayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    public static long getDurationMillis(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getDurationMillis();
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static void noOp() {
    }

    public static float getFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getFraction();
    }

    // Clears WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    public static void clearLightSystemBars(WindowInsetsController windowInsetsController) {
        // With mask 8 and value 0, only that flag is turned off, leaving every other appearance
        // flag unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static int navigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    /**
     * Throws ClassCastException unless obj is a WindowInsetsAnimation; a null argument passes
     * through as null.
     */
    public static WindowInsetsAnimation castToInsetsAnimation(Object obj) {
        return (WindowInsetsAnimation) obj;
    }

    /**
     * i is the type mask of the insets being animated and j is the duration in milliseconds.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * Returns the framework's single shared consumed-insets instance, not a fresh object.
     */
    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static WindowInsets getWindowInsets(WindowMetrics windowMetrics) {
        return windowMetrics.getWindowInsets();
    }

    /**
     * Returns the window's bounds as a Rect in screen coordinates, alongside the insets from
     * getWindowInsets.
     */
    public static Rect getBounds(WindowMetrics windowMetrics) {
        return windowMetrics.getBounds();
    }
}
