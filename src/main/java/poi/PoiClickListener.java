/*
 * Handles a tap on a POI item in one of two ways. In selection mode it toggles the item's
 * activated state and records it under the holder's position in the adapter's selection array.
 * When no POI index is left selected, it asks the list fragment to clear the selection. Otherwise
 * it finds the POI's stored index by name, reads that row through the content resolver and builds
 * a PoiEditDialog around it. The dialog's views are set up, its name field is filled and both
 * error flags are cleared before it is shown.
 */
package poi;

import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import alert.DialogParams;

import app.collections.ListsKt;
import app.gps.dialog.DialogShowListener;
import app.gps.dialog.PoiEditDialog;
import app.measurement.startup.CollectionsBase;
import app.measurement.startup.SettingsHelper;
import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;
import app.poilist.PoiListFragment;
import app.task.DialogBuilder;
import app.task.TaskController;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;

import kotlin.jvm.internal.Intrinsics;

import store.PoiStore;

import com.torretia.gpsstatus2.view.POIView;

/**
 * If selection mode is enabled, inverts the item's selected state and clears the selection
 * once no item is selected any more. Otherwise opens the edit dialog of the item's POI.
 */
public final class PoiClickListener implements View.OnClickListener {
    
    public final PoiAdapter owner;
    public final POIView item;
    public final ViewHolder holder;
    
    public PoiClickListener(PoiAdapter owner, POIView item, ViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view) {
        PoiAdapter owner = this.owner;
        ViewHolder holder = this.holder;
        TaskController controller = (TaskController) owner.controller;
        
        if (owner.editMode) {
            item.setActivated(!item.isActivated());
            SparseBooleanArray selectedItems = owner.selectedPositions;
            // The position at click time is the key, so the selection array follows list
            // positions, not POI identities.
            selectedItems.put(holder.getPosition(), item.isActivated());
            
            boolean anySelected = false;
            // Scans every POI index and stops at the first one marked selected; with three POIs
            // where only position 1 was just deselected, no index is true and the selection is
            // cleared.
            for (int i : ListsKt.indicesOf(owner.pois)) {
                if(selectedItems.get(i)){
                    anySelected = true;
                    break;
                }
            }
            if (!anySelected) {
                ((PoiListFragment) controller.fragment).clearSelection();
            }
            return;
        }
        
        final Waypoint poi = item.getPoi();
        // A result of -1 means no stored POI has this name, and the tap then does nothing.
        int poiId = PoiStore.indexOfName(poi.getName());
        if (poiId != -1) {
            GPSStatus gpsAct = ((PoiListFragment) controller.fragment).gpsAct;
            PoiEditDialog dialog = new PoiEditDialog(gpsAct);
            // The index is kept on the dialog and widened to long for the content URI; index 5
            // gives the row URI CONTENT_URI/5.
            long id = dialog.poiId = poiId;
            Uri uri = ContentUris.withAppendedId(PoiLocations.CONTENT_URI, id);
            Cursor cursor = CollectionsBase.getContext().getContentResolver()
                .query(uri, PoiListFragment.COLUMNS, null, null, null);
            Waypoint stored;
            // A null cursor yields an empty Waypoint, so the dialog still opens.
            if (cursor != null) {
                cursor.moveToFirst();
                stored = new Waypoint(cursor);
                // The cursor is closed as soon as the Waypoint has copied the first row.
                cursor.close();
            } else {
                stored = new Waypoint();
            }
            dialog.poi = stored;
            dialog.isNew = false;
            View root = LayoutInflater.from(gpsAct)
                .inflate(R.layout.poi_edit_dialog, gpsAct.getBinding().pager, false);
            dialog.root = root;
            DialogBuilder builder = new DialogBuilder(gpsAct);
            DialogParams params = builder.params;
            params.iconId = R.drawable.ic_edit_location_tinted;
            builder.setTitle(R.string.poi_edit_poi_dialog_title);
            params.view = dialog.root;
            params.viewLayoutResId = 0;
            // Both buttons get a null click listener here.
            builder.setNeutralButton(R.string.use_as_target, null);
            builder.setPositiveButton(android.R.string.ok, null);
            (dialog.alertDialog = builder.create()).setOnShowListener(new DialogShowListener(1, dialog));
            // The name is set after initViews and initLocationField, and the error flags are cleared
            // after that. The dialog therefore opens with the stored name and no error shown.
            dialog.initViews();
            dialog.initLocationField();
            TextView nameText = dialog.poi_location_dialog_name.getEditText();
            // checkNotNull throws if the name field has no EditText, before any text is set.
            Intrinsics.checkNotNull(nameText);
            Waypoint edited = dialog.poi;
            Intrinsics.checkNotNull(edited);
            nameText.setText(edited.getName());
            dialog.poi_location_dialog_name.setErrorEnabled(false);
            dialog.poi_location_dialog_location.setErrorEnabled(false);
            Dialog alertDialog = dialog.alertDialog;
            // The activity's stored dialog coordinates are cut to whole pixels before being given
            // to the decor layout listener.
            SettingsHelper.addDecorLayoutListener(alertDialog, (int) gpsAct.dialogX, (int) gpsAct.dialogY);
            alertDialog.show();
            // Focus goes to the name field only after the dialog has been shown.
            dialog.requestFocusDelayed(dialog.poi_location_dialog_name.getEditText());
        }
    }
}
