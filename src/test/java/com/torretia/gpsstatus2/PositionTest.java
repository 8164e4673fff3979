/*
 * Feeds simulated fixes through Robolectric's shadow LocationManager into GPSStatus and checks the
 * position page. It covers the shown text, the last and marked fixes, the target dialogs behind
 * the edit button, and the source chooser. It also covers the location format and source
 * preferences, which the tests change and then apply with a pause and resume. Fine-location
 * permission is granted before each test. Every feed idles the main looper so listener callbacks
 * run before the asserts.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.ddkpositioning.locationprovider.DDKLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.messages.Messages;
import platform.compat.PoiFormatter;

@RunWith(RobolectricTestRunner.class)
public class PositionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantLocation() {
        // Runs before the activity is built in each test, so the activity starts with
        // fine-location permission granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A fixed time keeps the waypoint name built from it the same on every run. The test
        // formats the same millisecond value to get the expected name.
        location.setTime(1700000000000L);
        return location;
    }

    private void feed(Location location) {
        // simulateLocation hands the fix to listeners registered with the shadow LocationManager;
        // idling then runs whatever they post to the main looper.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    private static TextView locationView(GPSStatus activity) {
        return activity.findViewById(R.id.position_location);
    }

    @Test
    public void positionPageShowsTheGpsFix() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        Location location = fix(48.5, 9.25);
        feed(location);
        assertEquals(48.5, activity.lastLocation.getLatitude(), 0);
        // The page uses the same formatter the test calls, with its second argument true.
        assertEquals(PoiFormatter.formatLocation(location, true), locationView(activity).getText().toString());
    }

    @Test
    public void longPressMarksTheLastFixNamedByItsTime() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        // Before any fix the long press is still consumed, returning true, but nothing is marked.
        assertTrue(locationView(activity).performLongClick());
        assertNull(activity.markedWaypoint);

        feed(fix(48.5, 9.25));
        locationView(activity).performLongClick();
        // The expected name is the fix time as yyMMdd HH:mm:ss, in the US locale and the JVM's
        // default time zone.
        String name = new java.text.SimpleDateFormat("yyMMdd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(1700000000000L));
        assertEquals(name, activity.markedWaypoint.getName());
        assertEquals(48.5, activity.markedWaypoint.getLatitude(), 0);
        assertEquals(activity.getString(R.string.toast_location_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editSetsTheLastFixAsTargetAndSavesTheMarkedOneAsPoi() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        feed(fix(48.85837, 2.29448));
        assertEquals(activity.getString(R.string.position_edit), ((TextView) activity.findViewById(R.id.position_edit)).getText().toString());
        activity.findViewById(R.id.position_edit).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.poi_set_target_dialog_title), shadowOf(dialog).getTitle().toString());
        // The dialog field holds degrees and decimal minutes without symbols: 0.85837 × 60 =
        // 51.5022 rounds to 51.502, and 0.29448 × 60 = 17.6688 rounds to 17.669.
        assertEquals("48:51.502 2:17.669", ((TextView) dialog.findViewById(R.id.et_location_dialog_location)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Positive makes the fix the pending target; the 1e-5 tolerance covers conversion through
        // the shown text.
        assertEquals(48.85837, activity.pendingWaypoint.getLatitude(), 1e-5);

        // Once a fix is marked, edit opens a different dialog, titled for editing and filled with
        // the marked waypoint's name.
        locationView(activity).performLongClick();
        activity.findViewById(R.id.position_edit).performClick();
        ShadowLooper.idleMainLooper();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.poi_edit_target_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.markedWaypoint.getName(), ((TextView) dialog.findViewById(R.id.poiname_edit)).getText().toString());
        // Here the negative button stores the marked waypoint as the target, as the toast and the
        // pending waypoint's name show, and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(activity.getString(R.string.toast_target_saved), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.markedWaypoint.getName(), activity.pendingWaypoint.getName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tapOnTheLocationOffersTheLocationSources() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        // A plain tap, unlike the long press, opens the location source chooser.
        locationView(activity).performClick();
        assertEquals(activity.getString(R.string.location_source_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void formatChangedInSettingsShowsOnReturn() {
        ActivityController<GPSStatus> main = Robolectric.buildActivity(GPSStatus.class).setup();
        // Default format: 0.856784 × 60 = 51.40704 gives 51.407'S, and 0.215297 × 60 = 12.91782
        // gives 12.918'E.
        feed(fix(-33.856784, 151.215297));
        assertEquals("33°51.407'S 151°12.918'E", locationView(main.get()).getText().toString());
        // commit() writes synchronously, so the new value is in place before the pause and resume
        // that make the page read it again.
        PoiFormatter.getPreferences(app).edit().putString("location_format_pref", "0").commit();
        main.pause().resume();
        // Format "0" shows decimal degrees with five places: 33.856784 becomes 33.85678 and
        // 151.215297 becomes 151.21530.
        assertEquals("33.85678°S 151.21530°E", locationView(main.get()).getText().toString());
    }

    @Test
    public void ddkSourceDeliversLocationsWhenChosen() {
        PoiFormatter.getPreferences(app).edit().putString("locations_source_pref", Messages.secondLocationSource).commit();
        // The service is built in-process, and its binder is registered under the provider's
        // component name. A bind to that component from the activity then connects to this
        // instance.
        DDKLocationService service = Robolectric.buildService(DDKLocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(
                "com.ddkpositioning.locationprovider", "com.ddkpositioning.locationprovider.DDKLocationService"),
                service.onBind(null));
        ActivityController<GPSStatus> main = Robolectric.buildActivity(GPSStatus.class).setup();
        GPSStatus activity = main.get();
        // Idling delivers the service connection before any fix is fed.
        ShadowLooper.idleMainLooper();
        feed(fix(-33.75, 151.5));
        assertEquals(-33.75, activity.lastLocation.getLatitude(), 0);

        // back to gps: the DDK receiver goes once, and GPS fixes arrive
        PoiFormatter.getPreferences(app).edit().putString("locations_source_pref", LocationManager.GPS_PROVIDER).commit();
        // Pause and resume make the activity read the source preference again.
        main.pause().resume();
        feed(fix(48.5, 9.25));
        assertEquals(48.5, activity.lastLocation.getLatitude(), 0);

        // DDK again, left before the service answers: the binding is released
        PoiFormatter.getPreferences(app).edit().putString("locations_source_pref", Messages.secondLocationSource).commit();
        // Pausing straight after resume, without idling, gives the connection callback no chance
        // to run; even so, no bound connection may remain.
        main.pause().resume().pause();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
