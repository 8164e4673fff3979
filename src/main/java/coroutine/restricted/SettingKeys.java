/*
 * Holds one static, non-final key string: max_custom_exception_events.
 */
package coroutine.restricted;

public final class SettingKeys {
    public static String maxCustomExceptionEventsKey = "max_custom_exception_events";
}
