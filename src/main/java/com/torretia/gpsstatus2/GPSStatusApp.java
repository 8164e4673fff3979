package com.torretia.gpsstatus2;

import android.app.Application;

import billing.ProLicenseManager;

/**
 * The application: callers reach it through the static instance or CollectionsBase.getApp().
 */
public class GPSStatusApp extends Application {
    public static GPSStatusApp instance;
    private ProLicenseManager billingManager;

    public static GPSStatusApp getInstance() {
        return instance;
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
