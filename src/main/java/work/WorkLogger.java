package work;

import android.util.Log;

/** The background-work log. */
public final class WorkLogger {
    private static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    public void warning(String tag, String message, Object[] throwables) {
        Log.w(tag, message);
    }
}
