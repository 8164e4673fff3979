/*
 * Passes the request to the activity. Its result comes back carrying the same request code.
 */
package permissions;

import android.app.Activity;

/** Asks the user for permissions. */
public final class PermissionsApi {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
