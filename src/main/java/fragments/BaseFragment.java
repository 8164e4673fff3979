package fragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * A page of the main pager: it makes the page's view for its host activity, and gets the host's
 * options menu calls once it has enabled its options menu.
 */
public abstract class BaseFragment {
    /** Set once the view has been destroyed. */
    public boolean called;
    private Activity hostActivity;
    private boolean hasOptionsMenu;
    private final HashMap<Class<?>, Object> viewModelStore = new HashMap<>();

    /** Makes the page's view in the container of the host activity. */
    public View createView(Activity host, ViewGroup container) {
        hostActivity = host;
        View view = onCreateView(LayoutInflater.from(host), container);
        onViewCreated(view);
        return view;
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
    }

    public void onCreateOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void enableOptionsMenu() {
        hasOptionsMenu = true;
    }

    public boolean hasOptionsMenu() {
        return hasOptionsMenu;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public Context requireContext() {
        if (hostActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return hostActivity;
    }

    public HashMap<Class<?>, Object> getViewModelStore() {
        return viewModelStore;
    }
}
