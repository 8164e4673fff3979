package ads.log;

import android.util.Log;

/**
 * Log lines of the ads code.
 */
public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void logException(Exception e) {
        Log.w("Ads", "#007 Could not call remote method.", e);
    }
}
