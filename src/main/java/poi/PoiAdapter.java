/*
 * Feeds a RecyclerView from the pois list, one POIView per row. A row is drawn activated when its
 * position is selected. The selection is kept by position, not by POI, so an index refers to
 * whichever POI sits there.
 */
package poi;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.poi.contract.Waypoint;
import app.task.TaskController;

import com.torretia.gpsstatus2.view.POIView;

/**
 * The rows of the POI list. In edit mode rows are selected; selectedPositions holds the
 * selection by position.
 */
public final class PoiAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Object controller;
    public boolean editMode;
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public final List<Waypoint> pois = new ArrayList<>();

    public PoiAdapter(TaskController controller) {
        this.controller = controller;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, new POIView(parent.getContext(), null, 0, 4));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setPoi(pois.get(position));
        // Positions missing from the array read as false, so those rows are not activated.
        holder.itemView.setActivated(selectedPositions.get(position));
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    /** Selects every row, or none when every row is already selected. */
    public void updateSelection() {
        // Stays true only if every position is selected. An empty list keeps it true, then clears
        // and selects nothing.
        boolean all = true;
        for (int i = 0; i < pois.size(); i++) {
            all &= selectedPositions.get(i);
        }
        selectedPositions.clear();
        // With 3 rows and only 0 and 2 selected, all is false and positions 0 to 2 become
        // selected. With all 3 selected, the array stays cleared.
        for (int i = 0; i < pois.size() && !all; i++) {
            selectedPositions.put(i, true);
        }
        notifyDataSetChanged();
    }

    public List<Waypoint> getSelectedItems() {
        // The lookup built with 0 gives a Boolean for a position, and the one built with 1 gives
        // the Waypoint there. The result keeps list order.
        IndexLookup isSelected = new IndexLookup(this, 0);
        IndexLookup poiAt = new IndexLookup(this, 1);
        List<Waypoint> selected = new ArrayList<>();
        for (int i = 0; i < pois.size(); i++) {
            if ((Boolean) isSelected.invoke(i)) {
                selected.add((Waypoint) poiAt.invoke(i));
            }
        }
        return selected;
    }
}
