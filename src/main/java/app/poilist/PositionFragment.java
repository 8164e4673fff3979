/*
 * Shows the current location as text in the position page. onCreateView inflates the layout and
 * onViewCreated wires the tap, long-press and edit-button listeners to this fragment. The host
 * activity later pushes each new fix through showLocation.
 */
package app.poilist;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;

import fragments.BaseFragment;
import platform.compat.PoiFormatter;

/**
 * The position page: the current location in the chosen coordinate format. A tap, a long press
 * and the edit button go to LocationClickHandler 0, LocationLongClickListener and
 * LocationClickHandler 1.
 */
public final class PositionFragment extends BaseFragment {
    public static String[][] stringTable;
    public GPSStatus gpsAct;
    private TextView locationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_position, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        // The host activity must be a GPSStatus, or this cast throws ClassCastException; the
        // listeners reach the activity through gpsAct.
        gpsAct = (GPSStatus) getHostActivity();
        locationView = view.findViewById(R.id.position_location);
        // The tap and the edit button share the LocationClickHandler class, and only the kind (0
        // or 1) tells them apart.
        locationView.setOnClickListener(new LocationClickHandler(this, 0));
        locationView.setOnLongClickListener(new LocationLongClickListener(this));
        view.findViewById(R.id.position_edit).setOnClickListener(new LocationClickHandler(this, 1));
    }

    /**
     * locationView is set in onViewCreated, so calling this before the view exists throws a
     * NullPointerException.
     */
    public void showLocation(Location location) {
        locationView.setText(PoiFormatter.formatLocation(location, true));
    }
}
