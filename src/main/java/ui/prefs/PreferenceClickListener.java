/*
 * Handles clicks on preferences from two settings screens, switching on the id given at
 * construction. Ids 0 and 1 open the pro-licence flow from the About screen: 0 calls launch, 1
 * calls launchFrom tagged "about", and both return false. Any other id resets the step counter on
 * the Sensors screen, saves the calibration settings, shows a confirmation toast and returns true.
 */
package ui.prefs;

import android.app.Activity;
import android.app.Fragment;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import billing.ProLicenseManager;

import app.measurement.startup.CollectionsBase;
import app.measurement.startup.SettingsHelper;

import platform.compat.PoiFormatter;

import com.torretia.gpsstatus2.GPSStatusApp;
import com.torretia.gpsstatus2.R;
import com.torretia.gpsstatus2.activity.PreferencesActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int id;
    /**
     * Cast to AboutFragment or SensorsFragment depending on id, so a mismatched pair fails with
     * ClassCastException on click.
     */
    public final PreferenceFragment fragment;

    public PreferenceClickListener(PreferenceFragment fragment, int fragmentId) {
        this.id = fragmentId;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        PreferenceFragment fragment = this.fragment;
        // 0 and 1 belong to the About screen, any other id to the Sensors screen
        if (this.id != 0) {

            if (this.id != 1) {
                int stable = PreferencesActivity.SensorsFragment.stable;
                Fragment sensors = (PreferencesActivity.SensorsFragment) fragment;
                Intrinsics.checkNotNullParameter(sensors, "this$0");
                // Integer.MAX_VALUE is written to the shared origin before saving, so the saved
                // calibration includes it.
                SettingsHelper.stepCountOrigin = Integer.MAX_VALUE;
                Activity activity = sensors.getActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                SettingsHelper.saveCalibrationPrefs(activity);
                // If the activity is null here, the check throws before the toast, after the save
                // has already run.
                Activity toastActivity = sensors.getActivity();
                Intrinsics.checkNotNullExpressionValue(toastActivity, "getActivity(...)");
                PoiFormatter.showToast(toastActivity, R.string.toast_reset_stepcounter);
                // Returning true reports the click as handled to the Preference framework.
                return true;
            } else {
                int stable = PreferencesActivity.AboutFragment.stable;
                Fragment about = (PreferencesActivity.AboutFragment) fragment;
                Intrinsics.checkNotNullParameter(about, "this$0");
                GPSStatusApp app = GPSStatusApp.instance;
                ProLicenseManager manager = CollectionsBase.getApp().getLicenseManager();
                Activity activity = about.getActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                manager.launchFrom(activity, "about");
                // Returning false lets the preference continue its default click handling.
                return false;
            }
        } else {
            int stable = PreferencesActivity.AboutFragment.stable;
            Fragment about = (PreferencesActivity.AboutFragment) fragment;
            Intrinsics.checkNotNullParameter(about, "this$0");
            Calendar calendar = PoiFormatter.calendar;
            GPSStatusApp app = GPSStatusApp.instance;
            ProLicenseManager manager = CollectionsBase.getApp().getLicenseManager();
            Activity activity = about.getActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
            // Unlike id 1, no source tag is passed.
            manager.launch(activity);
            return false;
        }
    }
}
