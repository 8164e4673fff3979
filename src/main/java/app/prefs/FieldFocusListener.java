package app.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/** The app's default preferences: their file name, and the defaults of a preference XML. */
public final class FieldFocusListener {
    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static void initDefaults(Context context, int xmlRes) {
        PreferenceManager.setDefaultValues(context, getPrefsName(context), 0, xmlRes, true);
    }
}
