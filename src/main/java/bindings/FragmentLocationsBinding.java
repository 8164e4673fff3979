/*
 * Holds direct references to the views of the locations layout so callers can use them without
 * repeated lookups. Each field is final and set once by the constructor.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of layout fragment_locations.
 */
public final class FragmentLocationsBinding {
    public final RelativeLayout root;
    public final FrameLayout adHolder;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * The kind argument is accepted but not stored in any field.
     */
    public FragmentLocationsBinding(RelativeLayout root, FrameLayout adHolder, FloatingActionButton fab,
            ProgressBar progressBar, RecyclerView recyclerView, TextView emptyView, int kind) {
        this.root = root;
        this.adHolder = adHolder;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
