package com.torretia.gpsstatus2;

import android.app.Application;

import billing.ProLicenseManager;
import app.measurement.startup.SettingsHelper;

/**
 * The application: callers reach it through the static instance or CollectionsBase.getApp().
 */
public class GPSStatusApp extends Application {
    public static GPSStatusApp instance;
    private ProLicenseManager billingManager;

    public static GPSStatusApp getInstance() {
        return instance;
    }

    /**
     * The app's settings store: SettingsHelper's fields, loaded from the preferences.
     */
    public GPSStatusApp getRepository() {
        return this;
    }

    /**
     * Reads the settings again, so values saved since the last load (e.g. the A-GPS download
     * time) are seen.
     */
    public void reload() {
        SettingsHelper.prefsLoaded = false;
        SettingsHelper.loadPreferences(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        billingManager = new ProLicenseManager(this);
    }

    public ProLicenseManager getBillingManager() {
        return billingManager;
    }

    public ProLicenseManager getLicenseManager() {
        return billingManager;
    }
}
