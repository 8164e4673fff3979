package app.poilist;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torretia.gpsstatus2.R;
import com.google.android.gms.ads.mediation.customevent.Cbp.WQcIMDQUlHiYa;

import kotlin.jvm.internal.Intrinsics;

public final class TouchHelperCallback extends ItemTouchHelper.Callback {
    public final PoiListFragment fragment;

    public TouchHelperCallback(PoiListFragment poiListFragment) {
        this.fragment = poiListFragment;
        this.mCachedMaxScrollSpeed = -1;
    }

    /**
     * Restores the elevation saved under item_touch_helper_previous_elevation and clears that tag
     * so it is not restored twice. Then resets translation and the activated state.
     */
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, WQcIMDQUlHiYa.KuBTyiHhWXZ);
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is restored; a missing or other-typed tag leaves the elevation as it
        // is.
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            view.setElevation(floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setActivated(false);
    }
}
