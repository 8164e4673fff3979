/*
 * Wraps newer View, TextView, EditText, WindowInsets.Builder, Insets, Drawable, Context and Trace
 * members in static methods. Each method simply forwards to one framework call or field, with no
 * version or null check of its own. The insets helpers work as a chain: createBuilder or
 * createBuilderWithInsets, then the set*Insets methods, then buildInsets. Insets values come from
 * createInsets or maxInsets and are read back through getTop, getRight and getBottom.
 */
package platform.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.text.TextDirectionHeuristic;
import android.view.View;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.Executor;

import android.app.Application.ActivityLifecycleCallbacks;

public abstract class ViewApiHelper {
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Transition alpha is kept separately from the view's normal alpha, and both are applied when
     * the view is drawn.
     */
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    public static Drawable getTextCursorDrawable(EditText editText) {
        return editText.getTextCursorDrawable();
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * A plain cast: it throws ClassCastException unless the drawable is a ColorStateListDrawable,
     * and a null argument comes back as null. castToColorStateListDrawable below behaves the same
     * way.
     */
    public static ColorStateListDrawable toColorStateListDrawable(Drawable drawable) {
        return (ColorStateListDrawable) drawable;
    }

    public static ColorStateList getColorStateList(ColorStateListDrawable colorStateListDrawable) {
        return colorStateListDrawable.getColorStateList();
    }

    /**
     * The callbacks fire only for lifecycle events of this one activity, not for every activity in
     * the application.
     */
    public static void registerActivityLifecycleCallbacks(Activity activity, ActivityLifecycleCallbacks activityLifecycleListener) {
        activity.registerActivityLifecycleCallbacks(activityLifecycleListener);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        // The method name leaves out "Element", but it forwards to setTappableElementInsets.
        builder.setTappableElementInsets(insets);
    }

    public static ColorStateListDrawable castToColorStateListDrawable(Drawable drawable) {
        return (ColorStateListDrawable) drawable;
    }

    /**
     * Service connection callbacks are delivered on the given executor, not on the main thread; i
     * carries the bind flags. The call returns false when the system cannot bind to the service.
     */
    public static boolean bindService(Context context, Intent intent, int i, Executor executor, ServiceConnection serviceConnection) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

    /**
     * Insets exposes its sides as public final fields, so these getters read the fields directly;
     * there is no getter here for the left side.
     */
    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    /**
     * The arguments are in left, top, right, bottom order; for example, createInsets(0, 24, 0, 48)
     * gives a top of 24 and a bottom of 48.
     */
    public static Insets createInsets(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from a copy of every inset type already in windowInsets, so setters
     * replace only the types they name.
     */
    public static WindowInsets.Builder createBuilderWithInsets(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static WindowInsets buildInsets(WindowInsets.Builder builder) {
        return builder.build();
    }

    /**
     * The view adds its transform into the given matrix in place, so the caller's matrix is
     * changed and nothing new is returned; transformMatrixToLocal applies the opposite mapping.
     */
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * Each side is compared on its own: maxInsets(of(0,10,0,0), of(5,0,0,20)) yields (5,10,0,20).
     */
    public static Insets maxInsets(Insets insets, Insets insets2) {
        return Insets.max(insets, insets2);
    }

    /**
     * Sets all four edges in one call, not through separate setLeft, setTop, setRight and
     * setBottom calls.
     */
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    public static TextDirectionHeuristic getTextDirectionHeuristic(TextView textView) {
        return textView.getTextDirectionHeuristic();
    }

    public static boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
