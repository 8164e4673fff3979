package clicks;

import android.view.View;

import app.gps.dialog.PoiEditDialog;
import app.poilist.PoiListFragment;

/**
 * Kind 3: the POI list's add button opens the dialog that adds a POI.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            new PoiEditDialog(((PoiListFragment) target).gpsAct).show(null, false, false);
        }
    }
}
