/*
 * Serves as one animator listener whose callbacks branch on a mode fixed by the constructor used.
 * Mode 0 shows and hides a view, mode 1 records running-animation state on an ExpandableFabHost,
 * and mode 2 updates a ValueAnimatorHost when its animator finishes. The cancelled flag is shared
 * across callbacks: in mode 0 it is set only at construction and picks whether start shows the
 * view or end hides it. In modes 1 and 2, onAnimationCancel sets it so the following
 * onAnimationEnd skips its final step.
 */
package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import p6.ExpandableFabHost;

import y1.ValueAnimatorHost;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    // Selects which target type and behaviour this listener uses (0: view, 1: fab host, 2: animator host)
    public final int mode;
    public boolean cancelled; // Used for different things depending on the mode field;
    public final Object target;

    public AnimationStateListener(View view, boolean cancelled) {
        mode = 0;
        this.cancelled = cancelled;
        target = view;
    }

    public AnimationStateListener(ExpandableFabHost host) {
        super();
        mode = 1;
        target = host;
    }

    public AnimationStateListener(ValueAnimatorHost host) {
        super();
        mode = 2;
        target = host;
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 1: {
                cancelled = true;
                break;
            }
            case 2: {
                cancelled = true;
                break;
            }
            default: {
                super.onAnimationCancel(animator);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                // With cancelled false, end sets the view INVISIBLE (4); with it true, start makes
                // it VISIBLE (0) instead.
                if (!cancelled) {
                    ((View)this.target).setVisibility(4);
                }
                break;
            }
            case 1: {
                ExpandableFabHost host = (ExpandableFabHost) this.target;
                // Running state is cleared even after a cancel; only the s.a(4, false) call is
                // skipped.
                host.r = 0;
                host.l = null;
                if (!cancelled) {
                    host.s.a(4, false);
                }
                break;
            }
            default: {
                // The flag is cleared here so a reused listener is not left cancelled for the next
                // run.
                if (this.cancelled) {
                    this.cancelled = false;
                    break;
                }
                ValueAnimatorHost host = (ValueAnimatorHost)this.target;
                // An animated value of exactly 0 means the animator ended at its start: A becomes
                // 0 and j(0) runs, otherwise A becomes 2 and s is redrawn.
                if (((Float)host.z.getAnimatedValue()).floatValue() == 0.0F) {
                    host.A = 0;
                    host.j(0);
                    break;
                }
                host.A = 2;
                host.s.invalidate();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0: {
                if (cancelled) {
                    ((View) this.target).setVisibility(0);
                }
                break;
            }
            case 1: {
                ExpandableFabHost host = (ExpandableFabHost) this.target;
                host.s.a(0, false);
                host.r = 1;
                host.l = animator;
                // Reset on every start so a cancel from an earlier run cannot suppress this run's
                // end step.
                cancelled = false;
                break;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
