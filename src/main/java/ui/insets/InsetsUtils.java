/*
 * Static helpers that walk a view tree to find insets animation callbacks and deliver insets,
 * progress and translation to them. A callback is found through a view tag that holds an
 * InsetsListener. dispatchInsets records each callback's starting screen Y. applyTranslation later
 * offsets the callback view by how far it has moved since then, so the content appears to stay put
 * while the insets animate. Most walks stop at the first callback on a branch, but dispatchInsets
 * keeps descending.
 */
package ui.insets;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.torretia.gpsstatus2.R;

import java.util.List;

import app.animation.TypeParams;
import tasks.CollectionTask;

public final class InsetsUtils extends BaseInsetsAnimation {
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final TypeParams ZERO_TYPE_PARAMS = new TypeParams(0);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Clears the translation set by applyTranslation, on the first callback view found down each
     * branch.
     */
    public static void resetTranslation(View view) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            android.view.View boundView = (View) callback.view;
            boundView.setTranslationY(0.0f);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                resetTranslation(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * update false means no callback above this view has been reached yet. The first callback on a
     * branch captures its start Y and switches update to true, so nested callbacks below it only
     * receive lastInsets.
     */
    public static void dispatchInsets(View view, WindowInsets insets, boolean update) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.lastInsets = insets;
            if (!update) {
                android.view.View boundView = (View) callback.view;
                int[] location = (int[]) callback.location;
                boundView.getLocationOnScreen(location);
                callback.startY = location[1];
                update = true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsets(viewGroup.getChildAt(i), insets, update);
            }
        }
    }

    /**
     * Delivers progress only to the topmost callback on each branch; views below that callback are
     * not visited.
     */
    public static void dispatchProgress(View view, InsetsSnapshot insets, List runningAnimations) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onProgress(insets, runningAnimations);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void applyTranslation(View view, CollectionTask bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            android.view.View boundView = (View) callback.view;
            int[] location = (int[]) callback.location;
            boundView.getLocationOnScreen(location);
            // The offset is the start Y minus the current Y, e.g. a start of 1800 and a current
            // 1500 give 300, which moves the view back down to where it began.
            callback.translationY = callback.startY - location[1];
            boundView.setTranslationY(callback.translationY);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTranslation(viewGroup.getChildAt(i), bounds);
            }
        }
    }

    public static WindowInsets dispatchApplyInsets(View view, WindowInsets insets) {
        // A view tagged with its own apply-insets listener gets the insets back untouched, and
        // onApplyWindowInsets is not called.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    public static InsetsAnimationCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // A tag of any other type, or no tag at all, means the view has no callback.
        if (tag instanceof InsetsListener) {
            return ((InsetsListener) tag).callback;
        }
        return null;
    }

    public InsetsUtils(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
