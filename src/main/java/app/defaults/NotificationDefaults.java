package app.defaults;

/** Default values of the notification settings. */
public final class NotificationDefaults {
    public static final String notificationVisibilityDefault = "2";
}
