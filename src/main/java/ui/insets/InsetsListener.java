/*
 * Watches window insets applied to a view and, once the view is laid out, turns a change in inset
 * types into a short animated transition for animation callbacks found in the view tree. Each
 * apply call compares the new insets with the snapshot in lastInsets. On a change it builds an
 * animation over the changed type mask, records callback start positions through InsetsUtils, and
 * hands an animation task to OneShotDispatcher. Every path ends by passing the insets to the
 * view's own insets handling.
 */
package ui.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.Objects;
import java.util.WeakHashMap;

import app.task.AnimationTask;
import listeners.AnimationEndListener;
import tasks.CollectionTask;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationCallback callback;
    public InsetsSnapshot lastInsets;

    /**
     * The starting snapshot copies the view's root insets at construction, or is null when there
     * are none yet; a null snapshot is resolved on the first apply call.
     */
    public InsetsListener(View view, InsetsAnimationCallback callback) {
        this.callback = callback;
        WeakHashMap viewMap = ViewHelper.viewMap;
        InsetsSnapshot rootInsets = PurchaseResult.getRootInsets(view);
        InsetsSnapshot copy;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // copy the root insets with the builder that fits the platform level
            copy = (sdk >= 30 ? new Api30InsetsBuilder(rootInsets) : sdk >= 29 ? new Api29InsetsBuilder(rootInsets) : new LegacyInsetsBuilder(rootInsets)).build();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before the first layout there is nothing on screen to animate from, so the insets are
        // only stored as the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsSnapshot.wrap(view, insets);
            return InsetsUtils.dispatchApplyInsets(view, insets);
        }
        InsetsSnapshot newInsets = InsetsSnapshot.wrap(view, insets);
        if (this.lastInsets == null) {
            WeakHashMap viewMap = ViewHelper.viewMap;
            this.lastInsets = PurchaseResult.getRootInsets(view);
        }
        // If asking the root still gives no baseline, the current insets become the baseline and
        // no animation runs.
        if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return InsetsUtils.dispatchApplyInsets(view, insets);
        }
        InsetsAnimationCallback callback = InsetsUtils.getCallback(view);
        // A callback that already holds these exact insets has received them, so only an unseen
        // inset set can start an animation.
        if (callback == null || !Objects.equals(callback.lastInsets, insets)) {
            // collect the inset types that changed since the last dispatch
            int diff = 0;
            // Tests the nine single-bit type masks 1, 2, 4 and so on up to 256; e.g. if only the
            // type with bit 8 differs, diff ends as 8.
            for (int i = 1; i <= 256; i <<= 1) {
                if (!newInsets.impl.get(i).equals(this.lastInsets.impl.get(i))) {
                    diff |= i;
                }
            }
            // The insets object changed but no type's values did, so nothing animates.
            if (diff == 0) {
                return InsetsUtils.dispatchApplyInsets(view, insets);
            }
            InsetsSnapshot lastInsets = this.lastInsets;
            // When type 8 is among the changes, a bottom that shrinks or stays the same (e.g. 300
            // to 0) picks ZERO_TYPE_PARAMS, and a growing bottom picks the overshoot curve.
            // Changes that leave out type 8 use the decelerate curve.
            Interpolator interpolator = (diff & 8) != 0 ? (newInsets.impl.get(8).bottom <= lastInsets.impl.get(8).bottom) ? InsetsUtils.ZERO_TYPE_PARAMS : InsetsUtils.OVERSHOOT_INTERPOLATOR : InsetsUtils.DECELERATE_INTERPOLATOR;
            InsetsAnimation animation = new InsetsAnimation(diff, interpolator, 160L);
            animation.timing.set(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.timing.duration());
            Insets newTypeInsets = newInsets.impl.get(diff);
            Insets lastTypeInsets = lastInsets.impl.get(diff);
            // For each side, the lower and upper bounds span the old and new values, e.g. bottoms
            // 0 and 300 give 0 and 300.
            int startLeft = Math.min(newTypeInsets.left, lastTypeInsets.left);
            int startTop = Math.min(newTypeInsets.top, lastTypeInsets.top);
            int startRight = Math.min(newTypeInsets.right, lastTypeInsets.right);
            int startBottom = Math.min(newTypeInsets.bottom, lastTypeInsets.bottom);
            Insets lowerBound = Insets.of(startLeft, startTop, startRight, startBottom);
            Insets upperBound = Insets.of(Math.max(newTypeInsets.left, lastTypeInsets.left), Math.max(newTypeInsets.top, lastTypeInsets.top), Math.max(newTypeInsets.right, lastTypeInsets.right), Math.max(newTypeInsets.bottom, lastTypeInsets.bottom));
            CollectionTask bounds = new CollectionTask(lowerBound, 5, upperBound);
            // Passing update false makes the first callback on each branch record its current
            // screen Y before layout moves it.
            InsetsUtils.dispatchInsets(view, insets, false);
            animator.addUpdateListener(new InsetsUpdateListener(animation, newInsets, lastInsets, diff, view));
            animator.addListener(new AnimationEndListener(animation, view, 1));
            OneShotDispatcher.dispatch(view, new AnimationTask(view, animation, bounds, animator));
            // The new insets become the baseline only after the animation has been built from the
            // old ones.
            this.lastInsets = newInsets;
            return InsetsUtils.dispatchApplyInsets(view, insets);
        }
        return InsetsUtils.dispatchApplyInsets(view, insets);
    }
}
