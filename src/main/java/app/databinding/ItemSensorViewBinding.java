/*
 * Finds the five views of one sensor row by id once, so callers keep the references instead of
 * searching the tree again; bind is the only way in, since the constructor is private.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torretia.gpsstatus2.R;

/**
 * The views of layout item_sensor_view.
 */
public final class ItemSensorViewBinding {
    public final ImageView icon;
    public final TextView iconText;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Any id missing under root leaves its field null.
     */
    private ItemSensorViewBinding(View root) {
        icon = root.findViewById(R.id.icon);
        iconText = root.findViewById(R.id.icon_text);
        statusIcon = root.findViewById(R.id.status_icon);
        titleText = root.findViewById(R.id.title_text);
        valueText = root.findViewById(R.id.value_text);
    }

    public static ItemSensorViewBinding bind(View root) {
        return new ItemSensorViewBinding(root);
    }
}
