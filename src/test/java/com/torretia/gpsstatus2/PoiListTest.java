/*
 * Drives the POI list screen of GPSStatus under Robolectric. Each test writes waypoints straight
 * into PoiStore, then builds the activity so the list shows them. It then acts on the
 * RecyclerView's rows through clicks, long clicks, menu item ids and raw touch events. Row lookups
 * idle the main looper first, so adapter changes the activity posted are laid out before a child
 * view is read. Some checks go past the screen to the content provider, the clipboard and a
 * freshly built activity, to show that a change was stored and not only drawn.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torretia.gpsstatus2.view.POIView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;
import store.PoiStore;

/** The POI list page: list, selection, select all, delete, clipboard, checkbox, drag handle. */
@RunWith(RobolectricTestRunner.class)
public class PoiListTest {
    /**
     * Adds a waypoint to the store with a fixed colour that no test checks. Tests call it before
     * start() so the new activity lists the waypoint.
     */
    static void store(String name, double lat, double lon) {
        Waypoint poi = new Waypoint();
        poi.setName(name);
        poi.setColor(-256);
        poi.setLatitude(lat);
        poi.setLongitude(lon);
        PoiStore.add(poi);
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are
     * attached and measured when this returns.
     */
    static GPSStatus start() {
        return Robolectric.buildActivity(GPSStatus.class).setup().get();
    }

    static RecyclerView list(GPSStatus activity) {
        return activity.findViewById(R.id.rv_poilist);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so pending adapter updates and layout are applied. The index counts laid-out
     * child views, which matches list positions only while no row is scrolled off.
     */
    static POIView row(GPSStatus activity, int i) {
        idle();
        return (POIView) list(activity).getChildAt(i);
    }

    /**
     * Calls the activity's menu handler directly with a fake item carrying only the id, so no menu
     * has to be inflated or opened.
     */
    static void menu(GPSStatus activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
    }

    @Test
    public void listShowsStoredPois() {
        store("Home", 47.5, 8.25);
        store("Work", -12.0, 100.0);
        GPSStatus activity = start();
        assertEquals(2, list(activity).getChildCount());
        assertEquals("Home", ((TextView) row(activity, 0).findViewById(R.id.tv_poilist_item_title)).getText().toString());
        // Degrees and decimal minutes: 47.5 is 47 degrees and 0.5 × 60 = 30.000 minutes north;
        // 8.25 is 8 degrees and 0.25 × 60 = 15.000 minutes east.
        assertEquals("47\u00b030.000'N 8\u00b015.000'E",
                ((TextView) row(activity, 0).findViewById(R.id.tv_poilist_item_info)).getText().toString());
        // With rows present the empty-list text is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_poilist_empty).getVisibility());
    }

    @Test
    public void closingTheScreenStopsWatchingThePois() {
        // Destroyed right after setup: no content observer may be left on the POI content URI once
        // the activity is gone.
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().destroy().get();
        assertTrue(shadowOf(activity.getContentResolver()).getContentObservers(PoiLocations.CONTENT_URI).isEmpty());
    }

    @Test
    public void longPressSelectsAndSelectAllToggles() {
        store("A", 1, 1);
        store("B", 2, 2);
        GPSStatus activity = start();
        // A long press on the second row enters selection mode and activates just that row.
        row(activity, 1).performLongClick();
        assertTrue(activity.selectionMode);
        assertTrue(row(activity, 1).isActivated());
        assertFalse(row(activity, 0).isActivated());
        // Select all toggles. The first call selects both rows, and the second call, with both
        // already selected, clears both.
        menu(activity, R.id.menu_pois_select_all);
        assertTrue(row(activity, 0).isActivated() && row(activity, 1).isActivated());
        menu(activity, R.id.menu_pois_select_all);
        assertFalse(row(activity, 0).isActivated() || row(activity, 1).isActivated());
        // A click in selection mode toggles the row; the last one off ends the mode.
        row(activity, 0).performClick();
        assertTrue(row(activity, 0).isActivated());
        row(activity, 0).performClick();
        assertFalse(activity.selectionMode);
    }

    @Test
    public void deleteAsksThenRemovesSelected() {
        store("A", 1, 1);
        store("B", 2, 2);
        GPSStatus activity = start();
        row(activity, 0).performLongClick();
        // Delete only asks first; nothing is removed until the positive button is clicked.
        menu(activity, R.id.menu_pois_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog carries the title string as its message.
        assertEquals(activity.getString(R.string.delete_location_title), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the list pick up the removal before the rows are counted.
        idle();
        assertEquals(1, PoiStore.count());
        assertEquals(1, list(activity).getChildCount());
        // The remaining row is B, so the selected A was deleted and not merely the last row.
        assertEquals("B", row(activity, 0).getPoi().getName());
        assertFalse(activity.selectionMode);
    }

    @Test
    public void copyToClipboardCopiesSelectedAsCsv() {
        store("A", 1.5, 2.5);
        store("B", 3, 4);
        GPSStatus activity = start();
        row(activity, 0).performLongClick();
        // Only row A is selected, so only A is copied; B must not appear.
        menu(activity, R.id.menu_copy_to_clipboard);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each selected POI becomes one CSV line: latitude, longitude, a third field that is 0.0
        // here, and the name, ending in a newline.
        assertEquals("1.5,2.5,0.0,A\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.toast_locations_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkboxStoresSelection() {
        store("A", 1, 1);
        GPSStatus activity = start();
        ((CheckBox) row(activity, 0).findViewById(R.id.cb_poilist_item)).performClick();
        // The checkbox was clicked without entering selection mode. The selection column is read
        // back from the content provider; with one stored POI the first row is that POI, and 1
        // means checked.
        Cursor cursor = activity.getContentResolver().query(PoiLocations.CONTENT_URI, new String[]{"selection"}, null, null, null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        cursor.close();
        // The row's own POI object is updated too, not only the stored record.
        assertTrue(row(activity, 0).getPoi().isSelected());
    }

    /** A touch at the rows' right end, where the drag handles are; a second passes after it. */
    static void touch(RecyclerView list, int action, float y) {
        // x lies ten pixels inside the list's right edge, over the drag handles, and every event
        // has down and event time 0. The idle advances the clock so timed callbacks can fire
        // before the next event.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, list.getWidth() - 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void draggingTheThirdRowToTheTopKeepsItFirst() {
        store("A", 1, 1);
        store("B", 2, 2);
        store("C", 3, 3);
        GPSStatus activity = start();
        RecyclerView list = list(activity);
        // Rows are taken to be of equal height, so y = height × (k + 0.5) is the middle of row k.
        int height = row(activity, 0).getHeight();
        // Held on the third row's handle until the drag starts, then moved up over the second and
        // the first row, and let go.
        touch(list, MotionEvent.ACTION_DOWN, height * 2.5f);
        // 2.4 × height is a small move still inside the third row. Then come the centres of the
        // second (1.5) and first (0.5) rows, so the dragged row passes over each in turn.
        for (float y : new float[] {height * 2.4f, height * 1.5f, height * 0.5f}) {
            touch(list, MotionEvent.ACTION_MOVE, y);
        }
        touch(list, MotionEvent.ACTION_UP, height * 0.5f);
        // No selected holder after the up event means the drag has ended.
        assertNull(activity.locationsFragment.itemTouchHelper.mSelected);
        assertEquals("C", row(activity, 0).getPoi().getName());
        // A second activity reads the order back from the store, so C first and A second shows
        // that the move was saved, not only drawn.
        GPSStatus reloaded = start();
        assertEquals("C", row(reloaded, 0).getPoi().getName());
        assertEquals("A", row(reloaded, 1).getPoi().getName());
    }

    @Test
    public void dragHandleStartsDragOutsideSelectionMode() {
        store("A", 1, 1);
        GPSStatus activity = start();
        POIView row = row(activity, 0);
        // Outside selection mode, a long click on a row's reorder handle starts dragging that row.
        row.findViewById(R.id.iv_poilist_item_reorder).performLongClick();
        assertSame(row, activity.locationsFragment.itemTouchHelper.mSelected.itemView);
        // select(null, 0) drops the dragged holder, so the next check starts with no drag.
        activity.locationsFragment.itemTouchHelper.select(null, 0);
        // The row's long press enters selection mode, where the handle must no longer start a
        // drag.
        row.performLongClick();
        row(activity, 0).findViewById(R.id.iv_poilist_item_reorder).performLongClick();
        assertNull(activity.locationsFragment.itemTouchHelper.mSelected);
    }
}
