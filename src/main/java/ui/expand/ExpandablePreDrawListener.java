/*
 * Runs behavior.w once, just before the anchor view next draws, and only if the behavior's q still
 * equals the expandedState captured at construction.
 */
package ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import o6.ExpandableChild;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener{
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedState;
    public final ExpandableChild expandableChild;


    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedState, ExpandableChild expandableChild) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.expandableChild = expandableChild;
    }

    @Override
    public final boolean onPreDraw() {
        View anchorView = this.anchorView;
        // Removed first so the callback fires only once, whether or not the state still matches.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.q == expandedState) {
            ExpandableChild expandableChild;
            ExpandableChild castChild = expandableChild = this.expandableChild;
            // The child must be both a View and a FloatingActionButton, since it is passed as one
            // and read for E.a as the other.
            behavior.w((View) expandableChild, anchorView, ((FloatingActionButton) castChild).E.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
