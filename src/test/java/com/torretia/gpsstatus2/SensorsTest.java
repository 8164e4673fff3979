/*
 * Opens the sensor diagnostics screen the way a user does, from the main screen's drawer, with
 * sensors added to Robolectric's shadow SensorManager beforehand. Rows are driven by sending
 * sensor events to the registered listeners and by advancing the main looper. Rows are found by
 * view class, or the GPS row as the list's first child, and read through their bindings. The GPS
 * row is checked against permission, hardware feature and the location setting. A custom
 * LocationManager shadow records the AGPS dialog's extra commands instead of running them. The
 * calibration dialog is tracked by whether its accuracy listener is registered.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.torretia.gpsstatus2.activity.SensorDiagnosticActivity;
import com.torretia.gpsstatus2.sensor.AccelerometerSensorView;
import com.torretia.gpsstatus2.sensor.LightSensorView;
import com.torretia.gpsstatus2.sensor.ProximitySensorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sensor.SensorView;

@RunWith(RobolectricTestRunner.class)
public class SensorsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));

    /**
     * Registers a shadow sensor of the given type. Every test calls it before opening the screen,
     * so the new screen finds the sensor.
     */
    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    /** Opens the screen from the main screen's drawer. */
    private SensorDiagnosticActivity openScreen() {
        // Clicking the drawer entry only records the started intent. The diagnostics activity is
        // then built from that intent, so the screen gets exactly what the main screen sent.
        GPSStatus main = Robolectric.buildActivity(GPSStatus.class).setup().get();
        main.findViewById(R.id.drawer_sensor_diagnostics).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SensorDiagnosticActivity.class, intent).setup().get();
    }

    /**
     * Returns the first child of the sensor list that is an instance of the class. If none is, it
     * fails with the class's simple name, so a missing row names itself.
     */
    private <T extends SensorView> T row(SensorDiagnosticActivity activity, Class<T> type) {
        ViewGroup list = activity.findViewById(R.id.sensor_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) {
                return type.cast(list.getChildAt(i));
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static String value(SensorView row) {
        return row.getBinding().valueText.getText().toString();
    }

    @Test
    public void rowsShowTheValuesTheirSensorsSend() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor proximity = addSensor(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        SensorDiagnosticActivity activity = openScreen();
        ViewGroup list = activity.findViewById(R.id.sensor_list);
        // The list has 17 rows whatever the device offers; absent sensors still get a row, as the
        // light row below shows.
        assertEquals(17, list.getChildCount());

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0.04f, 9.81f, -1.04f}).build(), accelerometer);
        // Each axis is printed with one decimal, right-aligned in four characters and separated by
        // one space: 0.04 → " 0.0", 9.81 → " 9.8", -1.04 → "-1.0", then the unit.
        assertEquals(" 0.0  9.8 -1.0 [m/s²]", value(row(activity, AccelerometerSensorView.class)));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {5f}).build(), proximity);
        // A reading equal to the set maximum range of 5 shows far; a reading of 0 shows near.
        assertEquals("far", value(row(activity, ProximitySensorView.class)));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[] {0f}).build(), proximity);
        assertEquals("near", value(row(activity, ProximitySensorView.class)));
        // No light sensor was added, so its row reports the sensor as not available.
        assertEquals(activity.getString(R.string.diagnos_sensors_not_available), value(row(activity, LightSensorView.class)));
    }

    @Test
    public void statusFollowsTheDataOfEachSensor() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        addSensor(Sensor.TYPE_GYROSCOPE);
        SensorDiagnosticActivity activity = openScreen();
        SensorView moving = row(activity, AccelerometerSensorView.class);
        SensorView silent = row(activity, com.torretia.gpsstatus2.sensor.GyroscopeSensorView.class);
        SensorView missing = row(activity, LightSensorView.class);

        // the same reading twice is no proof of data; a change is
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1f, 2f, 3f}).build(), accelerometer);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1f, 2f, 3f}).build(), accelerometer);
        assertFalse(moving.isActivated());
        // Only y differs, 2 → 2.5, and that one change is enough to activate the row.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1f, 2.5f, 3f}).build(), accelerometer);
        assertTrue(moving.isActivated());

        // a sensor without data is flagged 10 s after the screen came up
        assertFalse(silent.isSelected());
        // Advancing the clock by exactly ten seconds lets the screen's timer run. The gyroscope,
        // which sent nothing, is then selected, while the accelerometer is not and the light row
        // is disabled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(silent.isSelected());
        assertFalse(moving.isSelected());
        assertFalse(missing.isEnabled());

        // Expected icon state for each row in turn. A negative entry means the attribute must be
        // absent, so the missing row's icon must not carry state_enabled.
        int[] states = {android.R.attr.state_activated, android.R.attr.state_selected, -android.R.attr.state_enabled};
        SensorView[] rows = {moving, silent, missing};
        for (int i = 0; i < rows.length; i++) {
            int[] state = rows[i].getBinding().statusIcon.getDrawableState();
            boolean has = false;
            for (int s : state) {
                has |= s == states[i];
            }
            // The failure message names the row index and the icon's full state set.
            assertTrue(i + ": " + java.util.Arrays.toString(state), states[i] < 0 ? !has : has);
        }
    }

    @Test
    public void tapOpensTheDiagnoseDialogUntilDataArrives() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        SensorDiagnosticActivity activity = openScreen();
        SensorView row = row(activity, AccelerometerSensorView.class);
        // Before any data arrives, a tap opens a dialog titled with the sensor's name and showing
        // the dialog_diagnose_move text.
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Diagnose accelerometer", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.dialog_diagnose_move), shadowOf(dialog).getMessage().toString());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1f, 2f, 3f}).build(), accelerometer);
        // Two differing readings count as data: the dialog closes by itself and the row stops
        // being clickable.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {2f, 2f, 3f}).build(), accelerometer);
        assertFalse(dialog.isShowing());
        assertFalse(row.isClickable());
    }

    @Test
    public void gpsRowTellsWhetherGpsCanBeUsed() {
        // The first check has permission, the GPS feature and location on. The second turns
        // location off, and the third turns it back on but denies the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        ShadowLocationManager location = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        location.setLocationEnabled(true);
        // A new screen is opened for each check, so each value comes from a screen created after
        // the change.
        assertEquals("Available", gpsValue(openScreen()));
        location.setLocationEnabled(false);
        assertEquals("Not available", gpsValue(openScreen()));
        location.setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("Not available", gpsValue(openScreen()));
    }

    private static String gpsValue(SensorDiagnosticActivity activity) {
        // The GPS row is the list's first child, so it is read by position rather than by class.
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sensor_list)).getChildAt(0);
        return ((TextView) row.findViewById(R.id.value_text)).getText().toString();
    }

    /** Records the GPS engine commands instead of sending them. */
    @Implements(LocationManager.class)
    public static class RecordingLocationManager extends ShadowLocationManager {
        /**
         * Static, so every instance of the shadow shares it and the test reads it directly. Each
         * entry is the provider and the command joined by a space.
         */
        static final List<String> commands = new ArrayList<>();

        /**
         * Replaces the platform call: the command is only recorded, never passed on, and reported
         * as accepted by returning true.
         */
        @Implementation
        protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
            commands.add(provider + " " + command);
            return true;
        }
    }

    /**
     * The Config annotation installs the recording shadow in place of the default LocationManager
     * shadow for this test only.
     */
    @Test
    @Config(shadows = RecordingLocationManager.class)
    public void agpsDialogDownloadsOrDeletesTheAidingData() {
        SensorDiagnosticActivity activity = openScreen();
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sensor_list)).getChildAt(0);
        View icon = row.findViewById(R.id.icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The first row's icon is shown and labelled with the AGPS word; a click on it opens the
        // aiding-data dialog.
        assertWordShown(row, R.string.diagnose_sensors_agps);
        // The positive button of the dialog this click opens is pressed next.
        icon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the button posted, so the commands are recorded before the list is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Positive sends two commands: XTRA injection first, then time injection.
        assertEquals(Arrays.asList("gps force_xtra_injection", "gps force_time_injection"), RecordingLocationManager.commands);
        // Cleared so the next check sees only what the negative button sends.
        RecordingLocationManager.commands.clear();
        icon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Negative deletes the aiding data with a single command.
        assertEquals(Arrays.asList("gps delete_aiding_data"), RecordingLocationManager.commands);
    }

    private static void assertWordShown(View row, int word) {
        // Checks that the row's icon text is visible and reads the given string resource.
        TextView text = row.findViewById(R.id.icon_text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(row.getContext().getString(word), text.getText().toString());
    }

    @Test
    public void magneticRowOpensTheCalibrationDialogShowingTheAccuracy() {
        Sensor magnetic = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        SensorDiagnosticActivity activity = openScreen();
        assertWordShown(row(activity, com.torretia.gpsstatus2.sensor.MagneticFieldSensorView.class), R.string.diagnose_sensors_calibrate);
        row(activity, com.torretia.gpsstatus2.sensor.MagneticFieldSensorView.class).getBinding().icon.performClick();
        // The meter's animation runs until the dialog goes, so the looper is stepped, not idled.
        runTasksUntil(true);
        // The dialog's accuracy listener is registered by now, and the dialog is open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.ProgressBar bar = dialog.findViewById(R.id.pb_accuracy);
        // A high-accuracy event makes the bar visible and sets its progress to 300.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[] {1f, 2f, 3f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build(), magnetic);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(300, bar.getProgress());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Stepped until the listener is gone. The dialog is then closed, and no accuracy listener
        // remains registered.
        runTasksUntil(false);
        assertFalse(dialog.isShowing());
        assertFalse(calibrationListening());
    }

    private boolean calibrationListening() {
        // The dialog's listener is recognised by its class among all listeners the shadow
        // SensorManager holds.
        return sensors.getListeners().stream().anyMatch(l -> l instanceof app.gps.dialog.AccuracyListener);
    }

    private void runTasksUntil(boolean listening) {
        // Runs one task at a time and stops as soon as the listener state matches, after at most
        // 50 tasks. If the state is never reached, the loop still ends and the asserts that follow
        // fail.
        for (int i = 0; i < 50 && calibrationListening() != listening; i++) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void backLeavesTheScreenWhenNoAdLoaded() {
        SensorDiagnosticActivity activity = openScreen();
        // No interstitial ad has loaded, so back finishes the activity directly.
        assertEquals(null, activity.interstitialAd);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
