package bootstrap;

import android.content.Context;

import app.measurement.startup.SettingsHelper;

/**
 * Sets the app up for code that runs without its activity, such as the widgets: loads the
 * settings (once per process).
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void setup(Context context) {
        SettingsHelper.loadPreferences(context);
    }
}
