package com.torretia.gpsstatus2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torretia.gpsstatus2.R;

import platform.compat.PoiFormatter;
import ui.prefs.AdLoadListener;

/**
 * The sensor diagnostics screen: one row per sensor of the device, and the GPS row. An
 * interstitial ad, when one has loaded, is shown on leaving the screen.
 */
public class SensorDiagnosticActivity extends Activity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(PoiFormatter.getStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_diagnostic);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        InterstitialAd.load(this, getString(R.string.ad_unit_sensor_diagnostic), new AdRequest.Builder().build(), new AdLoadListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            continueAfterAd(this);
        }
    }

    /** Leaves the screen once the ad is over (or there is none). */
    public static void continueAfterAd(SensorDiagnosticActivity activity) {
        activity.finish();
    }
}
