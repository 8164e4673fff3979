/*
 * Lets the user reorder the point list by dragging rows up and down, with swiping turned off.
 * onMove reorders the adapter's pois list while the drag runs. clearView runs when the drag ends:
 * it resets the row's drag look and writes each row's index back to the content provider.
 */
package app.poilist;

import android.content.ContentUris;
import android.content.ContentValues;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;

import com.torretia.gpsstatus2.R;
import com.google.android.gms.ads.mediation.customevent.CustomEventStrings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TouchHelperCallback extends ItemTouchHelper.Callback {
    public final PoiListFragment fragment;

    public TouchHelperCallback(PoiListFragment poiListFragment) {
        this.fragment = poiListFragment;
    }

    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, CustomEventStrings.recyclerViewParam);
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // ItemTouchHelper stores the row's elevation under this tag before the drag. Restoring it
        // and clearing the tag undoes the lift, and the translations are zeroed so the view sits
        // in its normal place.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float elevation = ((Float) tag).floatValue();
            view.setElevation(elevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setActivated(false);
        // The drop stores the rows' order, which the list is shown in.
        List<Waypoint> pois = fragment.getAdapter().pois;
        // Every row is rewritten, not just the moved ones. With rows A, B, C after a move, A gets
        // user_order 0, B gets 1 and C gets 2, with one provider update each.
        for (int i = 0; i < pois.size(); i++) {
            ContentValues values = new ContentValues(1);
            values.put("user_order", i);
            recyclerView.getContext().getContentResolver().update(ContentUris.withAppendedId(PoiLocations.CONTENT_URI, pois.get(i).getId()), values, null, null);
        }
    }

    /** Drag up and down, no swipe: makeMovementFlags(UP | DOWN, 0). */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // UP is 1 and DOWN is 2, so the drag directions are 3. makeMovementFlags puts them in the
        // idle and drag bytes: 3 + (3 << 16) = 196611.
        return 196611;
    }

    /** The dragged row takes the place of the row it is moved over. */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        List<Waypoint> pois = fragment.getAdapter().pois;
        // Dragging row 0 of A, B, C over row 2: removing A leaves B, C, and inserting at 2 gives
        // B, C, A.
        pois.add(target.getPosition(), pois.remove(viewHolder.getPosition()));
        fragment.getAdapter().notifyItemMoved(viewHolder.getPosition(), target.getPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
