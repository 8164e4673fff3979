/*
 * Fetches the NotificationManager once, in the constructor, from the given context's system
 * services.
 */
package permissions;

import android.app.NotificationManager;
import android.content.Context;

/** The notification service of a context. */
public final class NotificationsCompat {
    public final NotificationManager notificationManager;

    public NotificationsCompat(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
