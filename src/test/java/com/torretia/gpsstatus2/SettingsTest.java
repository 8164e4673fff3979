/*
 * Robolectric tests that drive the main GPSStatus screen, ThemeActivity and PreferencesActivity
 * through their menus, dialogs, switches and preference entries. Each test checks the results in
 * the app's shared preferences, the static SettingsHelper offsets, toasts, dialog titles and the
 * intents the screens start. Dialogs are found through ShadowAlertDialog's latest dialog, so each
 * helper that reads one must run right after the action that opens it. State that outlives a
 * single activity is reset or overwritten by the test that relies on it: the SettingsHelper fields
 * and the recorded command list.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import com.torretia.gpsstatus2.activity.PreferencesActivity;
import com.torretia.gpsstatus2.activity.ThemeActivity;

import java.util.ArrayList;
import java.util.List;

import app.measurement.startup.SettingsHelper;
import app.ui.CompatUtils;
import platform.compat.PoiFormatter;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Reads the same preferences the app writes, obtained through PoiFormatter.getPreferences on
     * the application instance, so every assertion on stored settings goes through here.
     */
    private static SharedPreferences prefs() {
        return PoiFormatter.getPreferences(GPSStatusApp.getInstance());
    }

    /**
     * Pre-stores an accepted EULA and versionCode 1, so neither the EULA dialog nor the what's-new
     * dialog appears at startup. The tests further down show both of those dialogs when these keys
     * are missing. The activity is then run through setup, which covers create, start and resume.
     */
    private static GPSStatus startAccepted() {
        prefs().edit().putBoolean("eula_accepted", true).putInt("versionCode", 1).apply();
        return Robolectric.buildActivity(GPSStatus.class).setup().get();
    }

    /** Records the extra commands sent to the GPS engine. */
    @Implements(LocationManager.class)
    public static class CommandRecorder extends ShadowLocationManager {
        /**
         * The list is static, so it survives from one test to the next.
         * manageAgpsButtonsSendTheCommands clears it after startup, so that only the commands sent
         * by the dialog buttons are compared.
         */
        static final List<String> commands = new ArrayList<>();

        @Implementation
        protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
            // Provider and command are joined by a space, which gives entries such as "gps
            // delete_aiding_data" to compare against.
            commands.add(provider + " " + command);
            return true;
        }
    }

    /**
     * Calls the activity's menu handler directly with a fake item that carries only the id. It
     * then returns the last dialog the shadow recorded, so the item is expected to open an
     * AlertDialog.
     */
    private static AlertDialog openFromMenu(GPSStatus activity, int itemId) {
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click handler posted, so the assertions see its
        // effects.
        ShadowLooper.idleMainLooper();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void goProRunsThePurchaseThroughTheUnpaidBilling() {
        GPSStatus activity = startAccepted();
        // The go-pro dialog is opened directly, without the menu. Its positive button leads on to
        // a second dialog, which appears only after the extra idle below.
        CompatUtils.showGoProDialog(activity, "test");
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        AlertDialog advantages = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pro_advantages), title(advantages));
        // After the purchase flow the billing manager still reports not pro, and CompatUtils still
        // reports locked.
        assertFalse(GPSStatusApp.getInstance().getBillingManager().pro);
        assertFalse(CompatUtils.isUnlocked());
    }

    @Test
    public void eulaOnFirstStartAcceptStoresItAndQueriesPurchases() {
        // No preferences are seeded here, so this is a first start and the EULA dialog is the
        // latest dialog.
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.eula_title), title(eula));
        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("eula_accepted", false));
        // Accepting the EULA hands this activity to the billing manager as its container.
        assertSame(activity, GPSStatusApp.getInstance().getBillingManager().container);
        assertFalse(eula.isShowing());
    }

    @Test
    public void eulaDeclinedClosesTheApp() {
        // On a first start, the negative button of the EULA dialog finishes the activity and
        // leaves eula_accepted unset.
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getBoolean("eula_accepted", false));
    }

    @Test
    public void whatsNewShowsOncePerVersion() {
        // The EULA counts as accepted but no versionCode is stored, so the what's-new dialog comes
        // up. Showing it already stores versionCode 1, before any button is pressed.
        prefs().edit().putBoolean("eula_accepted", true).apply();
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        AlertDialog whatsNew = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.whats_new_title), title(whatsNew));
        assertEquals(1, prefs().getInt("versionCode", 0));
        whatsNew.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        // The neutral button starts an intent whose data is the Play Store URL string resource.
        assertEquals(activity.getString(R.string.playstore_url), shadowOf(activity).getNextStartedActivity().getDataString());
        // Clearing the recorded dialog lets the null check below prove that the second start
        // showed no dialog, because versionCode now matches.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(GPSStatus.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void locationSourceDialogStoresTheChoice() {
        GPSStatus activity = startAccepted();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.location_source));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a list of the location sources: position 1 stores "fused" and
        // position 0 stores "gps".
        ListView list = (ListView) shadowOf(dialog).getView();
        list.performItemClick(null, 1, 1);
        assertEquals("fused", prefs().getString("locations_source_pref", null));
        // Choosing a source also shows a toast whose text ends with the chosen source's name.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" fused"));
        list.performItemClick(null, 0, 0);
        assertEquals("gps", prefs().getString("locations_source_pref", null));
    }

    private static boolean isLight(android.app.Activity activity) {
        TypedValue light = new TypedValue();
        // Resolves android:isLightTheme from the activity's current theme; a non-zero data value
        // means a light theme.
        activity.getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        return light.data != 0;
    }

    @Test
    public void themeRadioStoresTheThemeAndRestarts() {
        ActivityController<GPSStatus> main = Robolectric.buildActivity(GPSStatus.class).setup();
        // With no theme_pref stored, the main screen starts with a light theme.
        assertTrue(isLight(main.get()));
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        activity.findViewById(R.id.rb_theme_night).performClick();
        assertEquals("Night", prefs().getString("theme_pref", null));
        // Picking Night stores "Night", finishes ThemeActivity and starts ThemeActivity again,
        // which restarts the screen so the new theme shows.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), restart.getComponent().getClassName());
        // Pausing and resuming is enough for the existing main activity to switch to the dark
        // theme. A newly built PreferencesActivity starts dark as well.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(isLight(main.get()));
        assertFalse(isLight(Robolectric.buildActivity(PreferencesActivity.class).setup().get()));
        ThemeActivity again = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        again.findViewById(R.id.rb_theme_night).performClick();
        // Picking Night again while it is already stored does not finish the screen, so no restart
        // happens when nothing changed.
        assertFalse(again.isFinishing());
    }

    /** Taps the entry titled titleId in a preference list. */
    private static void tap(ListView list, String title) {
        // Goes through the adapter items, skips anything that is not a Preference and clicks the
        // first one whose title text equals the given string, passing its position as both
        // position and id. If no entry matches, an AssertionError naming the title fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && title.equals(String.valueOf(((Preference) item).getTitle()))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void settingsOpenFromTheMenuWithTheirPages() {
        GPSStatus activity = startAccepted();
        Menu menu = shadowOf(activity).getOptionsMenu();
        // The settings menu item carries an intent for PreferencesActivity, and the test builds
        // that screen from it.
        Intent settings = menu.findItem(R.id.settings).getIntent();
        PreferencesActivity prefsScreen = Robolectric.buildActivity(PreferencesActivity.class, settings).setup().get();
        tap(prefsScreen.getListView(), activity.getString(R.string.pref_theme_title));
        assertEquals(ThemeActivity.class.getName(), shadowOf(prefsScreen).getNextStartedActivity().getComponent().getClassName());
        tap(prefsScreen.getListView(), activity.getString(R.string.pref_sensors_title));
        Intent sensors = shadowOf(prefsScreen).getNextStartedActivity();
        // The sensors entry does not open its page inline. It starts PreferencesActivity again
        // with EXTRA_SHOW_FRAGMENT naming SensorsFragment, and a screen built from that intent
        // shows the fragment first.
        assertEquals(PreferencesActivity.SensorsFragment.class.getName(), sensors.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
        PreferencesActivity sensorsScreen = Robolectric.buildActivity(PreferencesActivity.class, sensors).setup().get();
        assertTrue(sensorsScreen.getFragmentManager().getFragments().get(0) instanceof PreferencesActivity.SensorsFragment);
    }

    private static boolean keptOn(GPSStatus activity) {
        // Checks only the FLAG_KEEP_SCREEN_ON bit of the main window's flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void keepScreenOnSwitchKeepsTheMainScreenOn() {
        ActivityController<GPSStatus> main = Robolectric.buildActivity(GPSStatus.class).setup();
        assertFalse(keptOn(main.get()));
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // The switch stores nosleep_pref, and a ThemeActivity built afterwards reads it back into
        // keepScreenOn.
        activity.findViewById(R.id.sw_keep_screen_on).performClick();
        assertTrue(prefs().getBoolean("nosleep_pref", false));
        assertTrue(Robolectric.buildActivity(ThemeActivity.class).setup().get().keepScreenOn);
        // The main screen applies the flag on resume, so it needs a pause and resume to follow
        // each change of the switch.
        main.pause().resume();
        assertTrue(keptOn(main.get()));
        activity.findViewById(R.id.sw_keep_screen_on).performClick();
        main.pause().resume();
        assertFalse(keptOn(main.get()));
    }

    @Test
    public void calibratePitchRollStoresTheOrientationReading() {
        // The orientation sensor is registered before the activity starts, so the activity has a
        // sensor to listen to.
        ShadowSensorManager sensors = shadowOf((SensorManager) GPSStatusApp.getInstance().getSystemService(Context.SENSOR_SERVICE));
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        GPSStatus activity = startAccepted();
        SettingsHelper.pitchCalibration = 2f;
        SettingsHelper.rollCalibration = 0f;
        // upright, screen not rotated: pitch is -values[1], roll values[2], less the offsets
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {0f, -5f, -1f}).build(), orientation);
        assertEquals(3f, activity.pitch, 0f);
        press(openFromMenu(activity, R.id.calibrate_pitch_roll), DialogInterface.BUTTON_POSITIVE);
        // Calibrating adds the current reading to the offset. For pitch that is 2 + 3 = 5, the raw
        // value; for roll it is 0 + (-1) = -1, which is also stored as roll_calibrartion_pref.
        assertEquals(5f, SettingsHelper.pitchCalibration, 0f);
        assertEquals(-1f, prefs().getFloat("roll_calibrartion_pref", 0f), 0f);
        assertEquals(activity.getString(R.string.toast_accel_calibrated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calibrationAveragesIgnoresTiltsOf80AndResets() {
        GPSStatus activity = startAccepted();
        SettingsHelper.pitchCalibration = 2f;
        SettingsHelper.rollCalibration = 10f;
        activity.pitch = 4f;
        activity.roll = 70f;
        // The neutral button turns pitch 4 on offset 2 into a new offset of 4. The raw roll is 70
        // + 10 = 80, so the roll offset stays at 10, as the test name says tilts of 80 are
        // ignored.
        press(openFromMenu(activity, R.id.calibrate_pitch_roll), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(4f, SettingsHelper.pitchCalibration, 0f);
        assertEquals(10f, SettingsHelper.rollCalibration, 0f);
        press(openFromMenu(activity, R.id.calibrate_pitch_roll), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0f, SettingsHelper.pitchCalibration, 0f);
        // The negative button resets both offsets. Reading the preference with a default of 1
        // proves that 0 was actually written.
        assertEquals(0f, prefs().getFloat("pitch_calibrartion_pref", 1f), 0f);
    }

    @Test
    @Config(shadows = CommandRecorder.class)
    public void manageAgpsButtonsSendTheCommands() {
        GPSStatus activity = startAccepted();
        CommandRecorder.commands.clear();
        // The negative button deletes the aiding data and stores 0 as the last download time.
        press(openFromMenu(activity, R.id.manage_gpsxtra), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("gps delete_aiding_data"), CommandRecorder.commands);
        assertEquals(0, prefs().getInt("last_gpsxtra_download_pref", -1));
        press(openFromMenu(activity, R.id.manage_gpsxtra), DialogInterface.BUTTON_POSITIVE);
        // The list is not cleared between the two presses, so the positive button's two injections
        // follow the earlier delete, and a positive download time is stored.
        assertEquals(List.of("gps delete_aiding_data", "gps force_xtra_injection", "gps force_time_injection"), CommandRecorder.commands);
        assertTrue(prefs().getInt("last_gpsxtra_download_pref", 0) > 0);
    }

    private static PreferencesActivity openPage(Class<?> page) {
        // Naming the fragment class in EXTRA_SHOW_FRAGMENT makes PreferencesActivity open straight
        // on that page.
        Intent intent = new Intent(GPSStatusApp.getInstance(), PreferencesActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, page.getName());
        return Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
    }

    @Test
    public void sensorsPageResetsTheStepCounter() {
        PreferencesActivity screen = openPage(PreferencesActivity.SensorsFragment.class);
        SettingsHelper.stepCountOrigin = 120;
        PreferencesActivity.SensorsFragment page = (PreferencesActivity.SensorsFragment) screen.getFragmentManager().getFragments().get(0);
        tap(page.getListView(), screen.getString(R.string.pref_reset_stepcounter_title));
        // Resetting stores Integer.MAX_VALUE as step_count_origin, whatever the origin was before;
        // here it was 120.
        assertEquals(Integer.MAX_VALUE, prefs().getInt("step_count_origin", 0));
        assertEquals(screen.getString(R.string.toast_reset_stepcounter), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutPageStartsThePurchase() {
        PreferencesActivity screen = openPage(PreferencesActivity.AboutFragment.class);
        PreferencesActivity.AboutFragment page = (PreferencesActivity.AboutFragment) screen.getFragmentManager().getFragments().get(0);
        tap(page.getListView(), screen.getString(R.string.pref_pro_upgrade_title));
        ShadowLooper.idleMainLooper();
        // The pro-upgrade entry hands this preferences screen to the billing manager as its
        // container, and the app stays locked.
        assertSame(screen, GPSStatusApp.getInstance().getBillingManager().container);
        assertFalse(CompatUtils.isUnlocked());
    }
}
