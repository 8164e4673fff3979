package app.measurement.startup;

import android.content.Context;

import com.torretia.gpsstatus2.GPSStatusApp;

/**
 * Static helpers that the app's classes share.
 */
public class CollectionsBase {
    public static GPSStatusApp getApp() {
        return GPSStatusApp.instance;
    }

    public static Context getContext() {
        return GPSStatusApp.instance;
    }
}
