/*
 * Holds one shared logger that writes warnings to the Android log.
 */
package work;

import android.util.Log;

/** The background-work log. */
public final class WorkLogger {
    private static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    /**
     * Logs the message once for each Throwable in the array, skipping other entries; with a null
     * array, or none found, it logs once without a trace.
     */
    public void warning(String tag, String message, Object[] throwables) {
        boolean logged = false;
        if (throwables != null) {
            for (Object t : throwables) {
                if (t instanceof Throwable) {
                    Log.w(tag, message, (Throwable) t);
                    logged = true;
                }
            }
        }
        if (!logged) {
            Log.w(tag, message);
        }
    }
}
