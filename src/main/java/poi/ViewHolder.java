/*
 * Wraps a POIView and wires all four of its listeners to the adapter. The drag listener receives
 * this holder so it can start a drag. Click and long-click listeners receive the view, to toggle
 * selection, open the editor or pass the POI on.
 */
package poi;

import androidx.recyclerview.widget.RecyclerView;

import ui.prefs.CheckedChangeListener;

import com.torretia.gpsstatus2.view.POIView;

/**
 * Straightforward holder.
 */
public final class ViewHolder extends RecyclerView.ViewHolder {
    
    public final POIView itemView;
    
    public ViewHolder(PoiAdapter owner, POIView itemView) {
        super(itemView);
        this.itemView = itemView;
        itemView.setOnCheckedChangeListener(new CheckedChangeListener(owner, 1, itemView));
        itemView.setOnDraggedListener(new LongClickListener(owner, this, 0));
        itemView.setOnClickListener(new PoiClickListener(owner, itemView, this));
        itemView.setOnLongClickListener(new LongClickListener(owner, itemView, 1));
    }
}
