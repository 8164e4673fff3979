package com.torretia.gpsstatus2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torretia.gpsstatus2.R;
import app.poi.contract.Waypoint;

import platform.compat.PoiFormatter;

import java.util.HashMap;

/**
 * Custom view that shows the data related to a POI
 */
public final class POIView extends RelativeLayout {

    public HashMap<Integer, View> viewCache;

    public Waypoint poi;

    /**
     * @param defaultsMask bit 4 selects the default style instead of defStyleAttr
     */
    public POIView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? R.style.Default : defStyleAttr);
        View.inflate(context, R.layout.item_poi, this);
        setBackgroundResource(R.drawable.location_list_selector);
        poi = new Waypoint();
    }

    /**
     * Looks up a child view by id, caching the result
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * @return POI currently shown by this view
     */
    public final Waypoint getPoi() {
        return poi;
    }

    /**
     * Set the POI to be shown in this view
     * @param poi POI to show
     */
    public final void setPoi(Waypoint poi) {
        this.poi = poi;
        TextView titleView = (TextView) findCachedViewById(R.id.tv_poilist_item_title);
        titleView.setText(poi.getName());
        TextView infoView = (TextView) findCachedViewById(R.id.tv_poilist_item_info);
        infoView.setText(PoiFormatter.formatLocation(poi, true));
        findCachedViewById(R.id.v_poilist_item_color_indicator).setBackgroundColor(poi.getColor());
        CheckBox checkBox = (CheckBox) findCachedViewById(R.id.cb_poilist_item);
        checkBox.setChecked(poi.isSelected());
    }

    /**
     * Add check changed listener for the checkbox in this view
     */
    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        ((CheckBox) findCachedViewById(R.id.cb_poilist_item)).setOnCheckedChangeListener(listener);
    }

    public final void setOnDraggedListener(View.OnLongClickListener listener) {
        ((ImageView) findCachedViewById(R.id.iv_poilist_item_reorder)).setOnLongClickListener(listener);
    }
}
