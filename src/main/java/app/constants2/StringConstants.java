package app.constants2;

/**
 * Every field is public static but not final, so any code can reassign it and later readers see
 * the new value.
 */
public class StringConstants {
    public static String GET_RES_PACKAGE_CALL = "getResPackage";

    public static String ZZI_KEY = "zzi";
    public static String WORKSPEC_ID_KEY = "KEY_WORKSPEC_ID";

    /**
     * The leading space is part of the value because this text is appended after another string.
     */
    public static String TOUCH_EVENT_SUFFIX = " in onTouchEvent";

    public static String ASR_TAG = "asr";
    public static String GET_STRING_CALL = "getString(...)";

    public static String BSTAR_DISPLAY_COUNT_SIGNAL_FLAG = "gads:bstar_display_count_signal:enabled";
    public static String ON_COMPLETE_FAILED_MESSAGE = "Could not notify onComplete event.";

    public static String NAME_KEY = "name";

    /** The GPX element that holds a waypoint's name. */
    public static String WAYPOINT_TEXT_TAG = "name";

    /**
     * IF NOT EXISTS lets this statement run on every open without failing once the index exists.
     */
    public static String TRIGGER_URIS_INDEX_SQL = "CREATE INDEX IF NOT EXISTS trigger_uris_index ON trigger_uris (app_id);";
    public static String FLICK_RESET_TIME_FLAG = "gads:inspector:flick_reset_time_ms";

    public static String DISABLE_EARLY_INIT_KEY = "DISABLE_EARLY_INITIALIZATION";

    public static String USER_PROPERTY_FE_MESSAGE = "Setting user property(FE)";

    public static String CONSTRAINTS_CMD_HANDLER_TAG = "ConstraintsCmdHandler";

    /**
     * Holds the same value as NAME_KEY, but it is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    public static String NAME_FIELD_KEY = "name";
    public static String CONTENT_TYPE_HEADER = "Content-Type";

    public static String SETTLE_CAPTURED_VIEW_ERROR = "Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased";

    public static String MEASUREMENT_URL_AUTHORITY_KEY = "measurement.config.url_authority";

    public static String URL_KEY = "url";
    public static String KOTLIN_ARRAY_NAME = "kotlin.Array";

    public static String DEAD_CLIENT_TAG = "DEAD_CLIENT";
    public static String WILDCARD = "*";
    public static String GET_INSTANCE_CONTEXT_CALL = "getInstance(context)";
    public static String INTEGER_TYPE_NAME = "INTEGER";
    public static String USER_UNLOCK_CHECK_FAILED_MESSAGE = "Failed to check if user is unlocked.";
    /**
     * The trailing space separates this text from whatever is appended after it.
     */
    public static String CONTENT_PROVIDER_FOUND_MESSAGE = "Found content provider ";
    public static String EMPTY_STRING = "";
    /**
     * Starts with a space so it reads on after a prepended value; the number is fixed text, not
     * computed.
     */
    public static String MAX_THREADS_MESSAGE = " should not exceed maximal supported number of threads 2097150";
    public static String VIDEO_RANGE_HTTP_FLAG = "gads:video:use_range_http_data_source";
    public static String FLICK_COUNT_FLAG = "gads:inspector:flick_count";
    public static String INVALID_VIEW_HOLDER_POSITION_MESSAGE = "Inconsistency detected. Invalid view holder adapter position";
    public static String SCROLL_AWARE_THROTTLE_FLAG = "gads:position_watcher:scroll_aware_throttle_ms";
    public static String ALERT_DIALOG_TAG = "alertDialog";
    public static String SGTM_BATCH_PROCESSED_MESSAGE = "Processed MeasurementBatch for sGTM with sgtmJoinId";
    public static String MIN_UPDATE_INTERVAL_SUFFIX = ", minUpdateInterval=";
    public static String SESSION_NUMBER_SUFFIX = "_sn";
    /**
     * Opens a bracket that whoever appends the value has to close.
     */
    public static String REMAINING_DELAY_PREFIX = "remaining delay=[";
    public static String CRASHLYTICS_TAG = "FirebaseCrashlytics";

    public static String OFFER_ID_TOKEN_KEY = "offerIdToken";
    public static String INVALID_FUNCTION_NAME_PREFIX = "Invalid function name: ";

    public static String NO_CHANGE_VALUE = "NO_CHANGE";
}
