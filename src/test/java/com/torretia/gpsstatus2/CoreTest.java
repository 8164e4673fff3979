/*
 * Robolectric tests of app start. The first checks that stored preferences are read into the
 * static SettingsHelper fields and that missing values get their defaults. The second checks that,
 * unpaid and without a key, all three licence checks fail and the POI limit dialog offers pro.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.measurement.startup.SettingsHelper;
import app.ui.CompatUtils;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void startLoadsStoredSettingsAndDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // The default preferences file is the package name plus _preferences, opened in mode 0,
        // which is private.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        // commit writes at once, so the activity sees these values when it starts.
        prefs.edit().putString("location_format_pref", "3").putBoolean("show_pitch_pref", false).commit();
        // With the loaded flag cleared, the activity loads preferences again. useGpsSpeed starts
        // false, so the later true can only come from the start.
        SettingsHelper.prefsLoaded = false; // statics outlive the app between tests
        SettingsHelper.useGpsSpeed = false;

        Robolectric.buildActivity(GPSStatus.class).setup();

        assertEquals(3, SettingsHelper.locationFormat);
        assertEquals(false, SettingsHelper.showPitch);
        assertTrue(SettingsHelper.useGpsSpeed);
        // The unset distance unit is written back to the preferences as its default, 0.
        assertEquals("0", prefs.getString("distance_unit_pref", null));
        assertEquals(context.getString(R.string.share_template_pref_default_value), SettingsHelper.shareTemplate);
    }

    @Test
    public void unpaidWithoutKeyTheLicenceChecksFailAndThePoiLimitDialogOffersPro() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        // In the test environment the signature, build and unlock checks all report false.
        assertFalse(CompatUtils.isSignatureValid());
        assertFalse(CompatUtils.isBuildIntact());
        assertFalse(CompatUtils.isUnlocked());

        CompatUtils.showPoiLimitDialog(activity);

        // The limit dialog is the newest dialog; its message and positive button must carry the
        // pro offer texts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.get_pro_dialog_poi_desc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.get_pro_button),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
