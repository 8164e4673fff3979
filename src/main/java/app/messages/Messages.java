/*
 * Holds shared string constants: log and error messages, key names, feature flag names, SQL
 * fragments and a regular expression. The fields are public, static and non-final, so any code can
 * reassign them at runtime.
 */
package app.messages;

public class Messages {

    public static String USER_PROPERTY_NOT_SET_MESSAGE = "User property not set since app measurement is disabled";

    public static String INVALID_TAG_MESSAGE = "Protocol message contained an invalid tag (zero).";

    /**
     * Matches paths starting with a slash, an optional digit run, optionally a comma and a second
     * digit run, then a slash; both "/12,34/x" and "//x" match.
     */
    public static String PATH_PATTERN = "^\\/[0-9]*\\/.*|^\\/[0-9]*,[0-9]*\\/.*";

    /**
     * Formatter pattern with the space flag, width 3 and no decimals, so 7.6 formats as "  8".
     */
    public static String FLOAT_FORMAT = "% 3.0f";

    public static String DELEGATE_KEY = "delegate";

    public static String SESSION_STITCHING_TOKEN_KEY = "session_stitching_token";

    public static String EMPTY = "";

    public static String STARTED_AT_SEPARATOR = ", startedAt=";

    public static String TRIGGER_URI_LOG = "Generated trigger URI. appId, uri";

    /**
     * JVM internal name of a class's static initializer.
     */
    public static String CLINIT_NAME = "<clinit>";

    public static String DEBUG_UPLOAD_INTERVAL_KEY = "measurement.upload.debug_upload_interval";

    public static String GA_CONVERSION_KEY = "ga_conversion";

    public static String MESSAGE_INFO_ERROR_PREFIX = "Unable to get message info for ";

    public static String FOREGROUND_LOG = "Detected application was in foreground";

    public static String DEVICE_KEY = "device";

    public static String CANCELLATION_MISMATCH_MESSAGE = "get() did not throw CancellationException, despite reporting isCancelled() == true: ";

    public static String DISPLAY_VERSION_KEY = "displayVersion";

    public static String secondLocationSource = "fused";

    public static String IL_TV_ADLOADER_FLAG = "gads:iltv_adloader_banner:enabled";

    public static String WORK_PROGRESS_TAG = "WorkProgress";

    public static String NULL_CONTEXT_MESSAGE = "Context cannot be null.";

    public static String ID_KEY = "id";

    public static String NULL_PROCESS_NAME_MESSAGE = "Null processName";

    public static String TRIGGERED_EVENT_KEY = "triggered_event";

    /**
     * String.format pattern taking one argument in place of %s.
     */
    public static String CONSTRAINTS_CHANGED_FORMAT = "Constraints changed for %s";

    public static String AD_OVERLAY_SDK_INT_FLAG = "gads:adoverlay:b68684796:sdk_int:lower_bound";

    /**
     * Same value as ROOM_LABEL.
     */
    public static String ROOM_DATABASE_NAME = "ROOM";

    public static String WINDOW_INSETS_CONSTRUCTOR_ERROR = "Could not retrieve WindowInsets(Rect) constructor";

    public static String PACT_ACTIVE_EXP_FLAG = "gads:pact_active_exp_id:enabled";

    public static String COMPLETING_ALREADY_STATE = "COMPLETING_ALREADY";

    /**
     * Short key name for a process id value.
     */
    public static String PROCESS_ID_KEY = "pid";

    public static String ROOM_LABEL = "ROOM";

    public static String SEMANTIC_ACTION_KEY = "android.support.action.semanticAction";

    public static String REGISTER_TRIGGER_FAILURE_MESSAGE = "registerTriggerAsync failed. Dropping URI. App ID, Throwable";

    public static String FONTS_PROVIDER_TAG = "FontsProvider";

    public static String TOP_KEY = "top";

    /**
     * Expects version 1, and the received version is appended after this text.
     */
    public static String METADATA_VERSION_MISMATCH_MESSAGE = "Debug metadata version mismatch. Expected: 1, got ";

    public static String PAGE_COUNT_QUERY = "PRAGMA page_count";

    /**
     * SQL condition with two bind parameters: a reference timestamp, then the largest allowed
     * absolute distance from creation_timestamp.
     */
    public static String TIMESTAMP_DIFF_QUERY = "ABS(creation_timestamp - ?) > CAST(? as integer)";

    public static String FRAGMENT_MANAGER_TAG = "FragmentManager";

    public static String APP_VERSION_KEY = "app_version";

    public static String ENCODING_PREFIX = "Encoding{name=\"";

    public static String SAVE_VERSION_CONTROL_ERROR = "Unable to save version control info";

    public static String SENSOR_MANAGER_KEY = "sensorManager";

    public static String INVALID_STORED_KEY_MESSAGE = "Invalid key stored ";

    public static String TRIGGERS_AVAILABLE_ACTION = "com.google.android.gms.measurement.TRIGGERS_AVAILABLE";
}
