package com.torretia.gpsstatus2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.gps.dialog.FeatureProClickListener;
import billing.ProLicenseManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void goProRunsThePurchaseThroughTheUnpaidBilling() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        ProLicenseManager manager = GPSStatusApp.getInstance().getBillingManager();
        new FeatureProClickListener(activity, "test").onClick(null, DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        assertSame(activity, manager.container);
        assertFalse(manager.pro);
    }
}
