package poi;

import recycler.RecyclerHolder;

import ui.prefs.CheckedChangeListener;

import widget.PoiItemView;

/**
 * Straightforward holder.
 */
public final class ViewHolder extends RecyclerHolder {
    
    public final PoiItemView itemView;
    
    public ViewHolder(PoiAdapter owner, PoiItemView itemView) {
        super(itemView);
        this.itemView = itemView;
        itemView.setOnCheckedChangeListener(new CheckedChangeListener(owner, 1, itemView));
        // The drag listener gets the holder (kind 0) and the long-click listener gets the item
        // view (kind 1), matching the casts in LongClickListener.
        itemView.setOnDraggedListener(new LongClickListener(owner, this, 0));
        itemView.setOnClickListener(new PoiClickListener(owner, itemView, this));
        itemView.setOnLongClickListener(new LongClickListener(owner, itemView, 1));
    }
}
