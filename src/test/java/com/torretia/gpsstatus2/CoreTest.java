package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.measurement.startup.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void startLoadsStoredSettingsAndDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        prefs.edit().putString("location_format_pref", "3").putBoolean("show_pitch_pref", false).commit();
        SettingsHelper.prefsLoaded = false; // statics outlive the app between tests
        SettingsHelper.useGpsSpeed = false;

        Robolectric.buildActivity(GPSStatus.class).setup();

        assertEquals(3, SettingsHelper.locationFormat);
        assertEquals(false, SettingsHelper.showPitch);
        assertTrue(SettingsHelper.useGpsSpeed);
        assertEquals("0", prefs.getString("distance_unit_pref", null));
        assertEquals(context.getString(R.string.share_template_pref_default_value), SettingsHelper.shareTemplate);
    }
}
