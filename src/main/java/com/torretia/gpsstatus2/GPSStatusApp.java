package com.torretia.gpsstatus2;

import android.app.Application;

/**
 * The application: callers reach it through the static instance or CollectionsBase.getApp().
 */
public class GPSStatusApp extends Application {
    public static GPSStatusApp instance;

    public static GPSStatusApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
