/*
 * Shows the A-GPS dialog, using the clicked icon's context. Both buttons get a DialogClickListener
 * bound to the same icon: the positive button is built with 0 and the negative button with 1.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;

import com.torretia.gpsstatus2.R;

import app.sensor.DialogClickListener;
import app.task.DialogBuilder;

/**
 * Click on the GPS row's download icon (type 8): the A-GPS dialog, whose buttons download or
 * delete the A-GPS data.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be an ImageView, or the click throws ClassCastException. The type field
        // is not read here.
        ImageView icon = (ImageView) this.target;
        DialogBuilder builder = new DialogBuilder(icon.getContext());
        builder.setTitle(R.string.dialog_agps_title);
        builder.setMessage(R.string.dialog_agps_message);
        builder.setPositiveButton(R.string.dialog_agps_download, new DialogClickListener(icon, 0));
        builder.setNegativeButton(R.string.dialog_agps_delete, new DialogClickListener(icon, 1));
        builder.show();
    }
}
