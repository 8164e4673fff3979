package permissions;

import android.app.NotificationManager;

/** Whether the app may post notifications. */
public final class NotificationsApi {
    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
