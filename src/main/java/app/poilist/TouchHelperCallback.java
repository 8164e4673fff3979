package app.poilist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torretia.gpsstatus2.R;
import com.google.android.gms.ads.mediation.customevent.Cbp.WQcIMDQUlHiYa;

import java.util.WeakHashMap;

import ui.insets.e0_2;
import ui.insets.p0_2;

import y1.c1_2;

public final class TouchHelperCallback extends y1.r_2 {
    public final PoiListFragment fragment;

    public TouchHelperCallback(PoiListFragment poiListFragment) {
        this.fragment = poiListFragment;
        this.a = -1;
    }

    /**
     * Restores the elevation saved under item_touch_helper_previous_elevation and clears that tag
     * so it is not restored twice. Then resets translation and the activated state.
     */
    public final void e(RecyclerView recyclerView, c1_2 viewHolder) {
        r9.h_2.e(recyclerView, WQcIMDQUlHiYa.KuBTyiHhWXZ);
        r9.h_2.e(viewHolder, "viewHolder");
        View view = viewHolder.a;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is restored; a missing or other-typed tag leaves the elevation as it
        // is.
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = p0_2.a;
            e0_2.s(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setActivated(false);
    }
}
