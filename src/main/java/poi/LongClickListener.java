/*
 * Starts a drag for kind 0 by working directly on the list fragment's ItemTouchHelper fields. It
 * first checks that the callback's movement flags allow dragging. It then checks that the holder's
 * view is a child of the helper's RecyclerView. If both hold, it replaces the velocity tracker,
 * resets the drag deltas and selects the holder. Every path returns true, so the long click counts
 * as handled even when the drag is refused or selection mode blocks it.
 */
package poi;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import app.poi.contract.Waypoint;
import app.poilist.PoiListFragment;
import app.task.TaskController;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torretia.gpsstatus2.view.POIView;

/**
 * Long-click handler of a POI item. Kind 0 starts dragging the holder unless selection mode is on;
 * any other kind passes the item's POI to the list fragment.
 */
public final class LongClickListener implements View.OnLongClickListener {
    
    public final Object target;
    public final PoiAdapter owner;
    public final int kind;
    
    public LongClickListener(PoiAdapter owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        Object target = this.target;
        PoiAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                // Kind 0 receives the holder as its target; any other kind receives the
                // POIView.
                RecyclerView.ViewHolder holder = (ViewHolder) target;
                // In selection mode a drag is never started, but the event is still consumed by
                // the return below.
                if (!owner.editMode) {
                    TaskController controller = (TaskController) owner.controller;
                    ItemTouchHelper touchHelper = ((PoiListFragment) controller.fragment).itemTouchHelper;
                    View recyclerView = touchHelper.mRecyclerView;
                    // Movement flags of the list; the 0xff0000 mask keeps the drag directions.
                    if ((ItemTouchHelper.Callback.convertToAbsoluteDirection(196611, recyclerView.getLayoutDirection()) & 0xff0000) == 0) {
                        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                    } else if (holder.itemView.getParent() != touchHelper.mRecyclerView) {
                        Log.e("ItemTouchHelper",
                                "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        // The old tracker is recycled back to the pool before a fresh one is
                        // obtained, so the new drag starts with no velocity samples from earlier
                        // gestures.
                        VelocityTracker velocityTracker = touchHelper.mVelocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        touchHelper.mVelocityTracker = VelocityTracker.obtain();
                        // Both deltas are zeroed so the drag offset is measured from where the
                        // drag begins.
                        touchHelper.mDy = 0.0F;
                        touchHelper.mDx = 0.0F;
                        // Action state 2 is ItemTouchHelper's drag state, so the holder becomes
                        // the item being dragged.
                        touchHelper.select(holder, 2);
                    }
                }
                return true;
            }
            default: {
                POIView item = (POIView) target;
                final Waypoint poi = item.getPoi();
                // The list fragment gets the POI itself rather than its position.
                TaskController controller = (TaskController) owner.controller;
                ((PoiListFragment) controller.fragment).selectItem(poi);
                return true;
            }
        }
    }
    
}
