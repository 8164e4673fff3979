/*
 * Runs two unrelated animations, and type picks which one. For type 0 the target is the GPSStatus
 * activity. Start begins a fake drag on its view pager. End posts a type 3 StatusTask one second
 * later on the main thread, and that task ends the drag if it is still running. For any other type
 * the target is an AccuracyMeter, and its animator set is restarted each time it ends, so it loops
 * until the meter's stopped flag is set. Cancel and repeat only check the animator argument.
 */
package app.poilist;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;

import com.torretia.gpsstatus2.GPSStatus;

import app.gps.dialog.AccuracyMeter;

import app.savedstate.KeyStrings;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCallback implements Animator.AnimatorListener {
    public final int type;
    public final Object target;

    public AnimatorCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int type = this.type;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The task is posted rather than run at once so the fake drag lasts about 1000 ms.
                // StatusTask with type 3 falls to its default branch, which calls endFakeDrag only
                // while isFakeDragging is true.
                new Handler(Looper.getMainLooper()).postDelayed(new StatusTask((GPSStatus) target, 3), 1000);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AccuracyMeter accuracyMeter = (AccuracyMeter) target;
                // Restarting from the end callback is what makes the set loop. Once stopped is
                // true, the next end just returns and the loop stops.
                if (!accuracyMeter.stopped) {
                    AnimatorSet animatorSet = accuracyMeter.animatorSet;
                    if (animatorSet != null) {
                        animatorSet.start();
                        return;
                    } else {
                        // A null animatorSet throws UninitializedPropertyAccessException, so the
                        // meter's set must be assigned before this listener sees an end event.
                        Intrinsics.throwUninitializedPropertyAccessException("animatorSet");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int type = this.type;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, KeyStrings.animationParam);
                // A null binding or pager makes this throw NullPointerException. The exception is
                // swallowed, so the animation goes on without a drag.
                try {
                    ((GPSStatus) target).getBinding().viewPager.beginFakeDrag();
                    return;
                } catch (NullPointerException ignored) {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
