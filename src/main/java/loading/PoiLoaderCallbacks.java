/*
 * Observes a loader. On each delivery it rebuilds the adapter's list from the cursor, redraws the
 * whole list and updates the progress bar and empty view through the fragment's binding.
 */
package loading;

import android.database.Cursor;
import android.view.View;

import app.poi.contract.Waypoint;
import app.poilist.PoiListFragment;
import bindings.FragmentLocationsBinding;
import cursorloader.CursorLoader;
import loadermanager.LoaderInfo;

/**
 * Puts the loaded POIs into the list's adapter, hides the progress bar and shows the empty view
 * when there are none.
 */
public final class PoiLoaderCallbacks implements LoaderInfo.Observer {
    public final CursorLoader loader;
    public final PoiListFragment fragment;

    public PoiLoaderCallbacks(CursorLoader loader, PoiListFragment fragment) {
        this.loader = loader;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Cursor data) {
        // The list is cleared first, so a repeat delivery replaces the rows instead of adding to
        // them. A null cursor leaves the list empty.
        fragment.getAdapter().pois.clear();
        if (data != null) {
            while (data.moveToNext()) {
                fragment.getAdapter().pois.add(new Waypoint(data));
            }
            // Each cursor is read once and closed here.
            data.close();
        }
        fragment.getAdapter().notifyDataSetChanged();
        FragmentLocationsBinding binding = fragment.getBinding();
        // With no binding, when the view is gone, only the adapter is updated.
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            // Zero rows shows the empty view, and one or more rows hide it.
            binding.emptyView.setVisibility(fragment.getAdapter().pois.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
