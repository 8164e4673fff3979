/*
 * Robolectric tests of the POI edit and target dialog, driven through the POI list of a started
 * activity with helpers from PoiListTest. shown idles the main looper and returns the newest
 * AlertDialog. type sets a field's text, and click presses a dialog button and then idles, so
 * posted work such as list refreshes is done before the checks. The tests cover adding and
 * editing, a POI saved from the widget, setting and clearing the target, and the limit on a fourth
 * unpaid POI. They also cover the checks made as text is typed, and coordinate parsing and
 * formatting in each location format.
 */
package com.torretia.gpsstatus2;

import static com.torretia.gpsstatus2.PoiListTest.idle;
import static com.torretia.gpsstatus2.PoiListTest.row;
import static com.torretia.gpsstatus2.PoiListTest.start;
import static com.torretia.gpsstatus2.PoiListTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.torretia.gpsstatus2.widget.GPSWidget;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.gps.dialog.PoiEditDialog;
import app.measurement.startup.SettingsHelper;
import platform.compat.PoiFormatter;
import store.PoiStore;

/** The POI edit and target dialog: add, edit, target, the free limit, and its input rules. */
@RunWith(RobolectricTestRunner.class)
public class PoiEditTest {
    static AlertDialog shown() {
        // Idling first lets a dialog posted by a click appear before the newest one is looked up.
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Setting the text fires the field's change handling, so the checks made as text is typed run
     * at once.
     */
    static void type(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click, so the save, toast and list update have happened when the caller
     * asserts.
     */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void addButtonStoresNewPoiWithPickedColour() {
        GPSStatus activity = start();
        activity.findViewById(R.id.fab_poilist).performClick();
        AlertDialog dialog = shown();
        assertEquals(activity.getString(R.string.menu_pois_add_location), shadowOf(dialog).getTitle().toString());
        type(dialog, R.id.poiname_edit, "Home");
        // Degrees and minutes: 47:30.000 is 47.5, and -8:15.000 is -8.25, the longitude checked
        // after saving.
        type(dialog, R.id.et_location_dialog_location, "47:30.000 -8:15.000");
        ((ViewGroup) dialog.findViewById(R.id.poi_location_dialog_colors_bottom)).getChildAt(2).performClick();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // After saving, the dialog is closed, the saved toast is shown and the new POI is the
        // first row.
        assertEquals(activity.getString(R.string.toast_target_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Home", row(activity, 0).getPoi().getName());
        assertEquals(-8.25, row(activity, 0).getPoi().getLongitude(), 1e-9);
        assertEquals(PoiEditDialog.swatchColors[10], row(activity, 0).getPoi().getColor());
    }

    @Test
    public void rowClickEditsStoredPoi() {
        store("Old", 1, 2);
        GPSStatus activity = start();
        // A plain click on a stored row opens the dialog filled with its values. Saving edits that
        // row instead of adding one, so the count stays 1.
        row(activity, 0).performClick();
        AlertDialog dialog = shown();
        assertEquals("Old", ((EditText) dialog.findViewById(R.id.poiname_edit)).getText().toString());
        type(dialog, R.id.poiname_edit, "New");
        // 3 4 is read as latitude 3 and longitude 4 in plain decimal degrees.
        type(dialog, R.id.et_location_dialog_location, "3 4");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, PoiStore.count());
        assertEquals("New", row(activity, 0).getPoi().getName());
        assertEquals(3.0, row(activity, 0).getPoi().getLatitude(), 1e-9);
    }

    @Test
    public void widgetSavedPoiAtAWholeMinuteAndImportedPoiEditAndSave() throws Exception {
        // Plants a last known GPS fix just under 48 degrees for the widget to save.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.99999999);
        fix.setLongitude(8.5);
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // Clicking the location icon of a large GPS widget stores the current fix as a POI before
        // the activity starts.
        widgets.getViewFor(widgets.createWidget(GPSWidget.class, R.layout.widget_large)).findViewById(R.id.iv_widget_location).performClick();
        GPSStatus activity = start();
        Shadows.shadowOf(activity).clearNextStartedActivities();
        ExportTest.pay();
        // Runs AsyncTasks inline, so the GPX import finishes inside receiveResult.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File file = new File(activity.getCacheDir(), "a.gpx");
        Files.write(file.toPath(), "<gpx><wpt lat=\"1.5\" lon=\"2.5\"><name>G</name></wpt></gpx>".getBytes());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_pois_import));
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // 47.99999999 is rounded up to the whole minute, so the dialog opens with text that it reads.
        assertEquals("48\u00b00.000'N 8\u00b030.000'E", ((TextView) row(activity, 0).findViewById(R.id.tv_poilist_item_info)).getText().toString());
        // Both rows, the widget's point and the imported G, open, get a new name and save. The
        // dialog closing shows that the location text it opened with parsed again.
        for (int i = 0; i < 2; i++) {
            row(activity, i).performClick();
            AlertDialog dialog = shown();
            type(dialog, R.id.poiname_edit, "P" + i);
            click(dialog, DialogInterface.BUTTON_POSITIVE);
            assertFalse(dialog.isShowing());
            assertEquals("P" + i, row(activity, i).getPoi().getName());
        }
        // The stored latitude is exactly 48, the rounded minute, not the raw fix.
        assertEquals(48.0, row(activity, 0).getPoi().getLatitude(), 1e-9);
        row(activity, 1).performClick();
        // The neutral button on a stored POI makes it the target.
        click(shown(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("P1", activity.target.getName());
    }

    @Test
    public void useAsTargetThenClearTarget() {
        store("Peak", 46.5, 7.5);
        GPSStatus activity = start();
        row(activity, 0).performClick();
        // Using a POI as the target switches the pager to page 1 and toasts that a new target is
        // set.
        click(shown(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Peak", activity.target.getName());
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.toast_new_target_set), ShadowToast.getTextOfLatestToast());
        // Opened for the current target with both flags true, the dialog has the target title, and
        // its buttons act on the target.
        new PoiEditDialog(activity).show(activity.target, true, true);
        AlertDialog dialog = shown();
        assertEquals(activity.getString(R.string.poi_edit_target_dialog_title), shadowOf(dialog).getTitle().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // OK in target mode puts the waypoint in pendingWaypoint.
        assertEquals("Peak", activity.pendingWaypoint.getName());
        new PoiEditDialog(activity).show(activity.target, true, true);
        // Neutral in target mode removes the target and toasts that it was removed.
        click(shown(), DialogInterface.BUTTON_NEUTRAL);
        assertNull(activity.target);
        assertEquals(activity.getString(R.string.toast_target_removed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidFourthPoiShowsLimitDialog() {
        // Three stored POIs are the unpaid allowance. A fourth add stores nothing and opens a new
        // dialog, the limit offer, instead.
        store("A", 1, 1);
        store("B", 2, 2);
        store("C", 3, 3);
        GPSStatus activity = start();
        activity.findViewById(R.id.fab_poilist).performClick();
        AlertDialog dialog = shown();
        type(dialog, R.id.et_location_dialog_location, "4 4");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, PoiStore.count());
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void nameAndLocationAreCheckedAsTyped() {
        GPSStatus activity = start();
        activity.findViewById(R.id.fab_poilist).performClick();
        AlertDialog dialog = shown();
        TextInputLayout name = dialog.findViewById(R.id.poi_location_dialog_name);
        TextInputLayout location = dialog.findViewById(R.id.poi_location_dialog_location);
        // An empty name sets an error on the name layout at once, and any text clears it.
        type(dialog, R.id.poiname_edit, "");
        assertEquals(activity.getString(R.string.toast_invalid_location_name), name.getError().toString());
        type(dialog, R.id.poiname_edit, "x");
        assertNull(name.getError());
        // Minute 60 is out of range, so the location gets an error and OK is disabled.
        type(dialog, R.id.et_location_dialog_location, "47:60 8");
        assertEquals(activity.getString(R.string.toast_invalid_location), location.getError().toString());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // With a last location set, the my-location button fills the field. -33.5 and 151.25
        // become -33:30.000 151:15.000 in format 1, which clears the error and enables OK.
        activity.lastLocation = new Location("gps");
        activity.lastLocation.setLatitude(-33.5);
        activity.lastLocation.setLongitude(151.25);
        assertEquals(activity.getString(R.string.my_location), ((TextView) dialog.findViewById(R.id.poi_location_dialog_my_location_text)).getText().toString());
        assertEquals(activity.getString(R.string.delete), ((TextView) dialog.findViewById(R.id.poi_location_dialog_clear_location_text)).getText().toString());
        dialog.findViewById(R.id.poi_location_dialog_my_location).performClick();
        assertEquals("-33:30.000 151:15.000", ((EditText) dialog.findViewById(R.id.et_location_dialog_location)).getText().toString());
        assertNull(location.getError());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // Clearing empties the location field, which disables OK again.
        dialog.findViewById(R.id.poi_location_dialog_clear_location).performClick();
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // a location format typed in capitals still takes text
        dialog.dismiss();
        // Format 3 is set only while this dialog is built and then put back to 1, since the static
        // setting outlives the test. The field must still be of the text input class.
        SettingsHelper.locationFormat = 3;
        activity.findViewById(R.id.fab_poilist).performClick();
        EditText capitals = shown().findViewById(R.id.et_location_dialog_location);
        SettingsHelper.locationFormat = 1;
        assertEquals(InputType.TYPE_CLASS_TEXT, capitals.getInputType() & InputType.TYPE_MASK_CLASS);
    }

    @Test
    public void coordinatesParseAndFormatInEachWgs84Format() {
        // Parts are split by * and runs of spaces. 47*30*36.0 is 47 + 30/60 + 36/3600 = 47.51, and
        // -8*15.5 is -(8 + 15.5/60) = -8.258333.
        Location parsed = PoiFormatter.parse("47*30*36.0  -8*15.5");
        assertEquals(47.51, parsed.getLatitude(), 1e-9);
        assertEquals(-8.258333333, parsed.getLongitude(), 1e-8);
        // -180 degrees with zero minutes is accepted as a longitude.
        assertEquals(-180.0, PoiFormatter.parse("0 -180*0").getLongitude(), 0);
        // Each must throw: minute 60, latitude 180, second 60, a lone number, and letters.
        for (String bad : new String[]{"47*60 8", "180*0 8", "47*30*60 8", "47", "a b"}) {
            try {
                PoiFormatter.parse(bad);
                fail(bad);
            } catch (RuntimeException expected) {
            }
        }
        Location location = new Location("gps");
        location.setLatitude(-12.3456);
        location.setLongitude(100.5);
        Location wholeMinute = new Location("gps");
        wholeMinute.setLatitude(47.99999999);
        // Formats 0, 1 and 2 give decimal degrees to five places, degrees and minutes to three,
        // and degrees, minutes and seconds to one. For -12.3456, 0.3456 × 60 = 20.736 minutes and
        // 0.736 × 60 = 44.16 seconds. The fancy form drops the sign for S or E and adds degree
        // marks.
        String[] plain = {"-12.34560 100.50000", "-12:20.736 100:30.000", "-12:20:44.2 100:30:0.0"};
        String[] fancy = {"12.34560\u00b0S 100.50000\u00b0E", "12\u00b020.736'S 100\u00b030.000'E", "12\u00b020'44.2\"S 100\u00b030'0.0\"E"};
        for (int format = 0; format <= 2; format++) {
            SettingsHelper.locationFormat = format;
            assertEquals(plain[format], PoiFormatter.formatLocation(location, false));
            assertEquals(fancy[format], PoiFormatter.formatLocation(location, true));
            // Replacing : with * turns plain output into parser input, so each format reads back
            // within 1e-4. 47.99999999 formats to a value that reads back as 48.
            assertEquals(-12.3456, PoiFormatter.parse(plain[format].replace(':', '*')).getLatitude(), 1e-4);
            assertEquals(48, PoiFormatter.parse(PoiFormatter.formatLocation(wholeMinute, false).replace(':', '*')).getLatitude(), 1e-6);
        }
        // Put back to 1 because the static setting outlives this test.
        SettingsHelper.locationFormat = 1;
    }

    /**
     * A local shadowOf for dialogs; other types in this class call Shadows.shadowOf by its full
     * name.
     */
    static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
