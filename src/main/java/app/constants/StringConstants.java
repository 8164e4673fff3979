/*
 * Collects string values shared across the program: lookup keys, configuration flag names, log
 * tags, SQL text, class and interface names, and pieces of log and error messages. Every field is
 * a public static String that is not final, so all code reads one shared value held by the class,
 * and a reassignment anywhere is seen everywhere afterwards. Many message pieces carry their own
 * leading or trailing spaces, punctuation or brackets, so callers can join them with values by
 * plain concatenation and add no separators of their own.
 */
package app.constants;

public class StringConstants {

    public static String EMPTY_STRING = "";
    /**
     * The square brackets are part of the value, so any comparison against this name must include
     * them.
     */
    public static String DEFAULT_APP_NAME = "[DEFAULT]";
    public static String FIREBASE_INSTALLATION_ID_KEY = "firebaseInstallationId";
    public static String APP_OPEN_EVENT = "app_open";
    public static String CONTEXT_KEY = "context";
    /**
     * Flag keys of this form are colon-separated segments; this one ends in a unit segment,
     * millis, naming the unit of the value it looks up.
     */
    public static String APP_SET_ID_TIMEOUT_KEY = "gads:app_set_id_info_signal:timeout:millis";
    public static String DEBUG_MESSAGE = "DEBUG_MESSAGE";
    public static String FORCE_PSDS_INJECTION = "force_psds_injection";
    /**
     * The trailing space lets a value follow directly, so appending "x" gives "Fragment x"; the
     * next constant works the same way.
     */
    public static String FRAGMENT_PREFIX = "Fragment ";
    public static String VIEW_PARENT_PREFIX = "ViewParent ";

    /**
     * A single closing square bracket, usable to close text that was opened with one, such as
     * REMAINING_DELAY_PREFIX.
     */
    public static String CLOSE_BRACKET = "]";
    public static String OPEN_BRACE = "{";

    public static String UNIFIED_NATIVE_AD_MAPPER_CLASS = "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper";

    public static String SIGN_IN_SERVICE_INTERFACE = "com.google.android.gms.signin.internal.ISignInService";

    public static String DMA_CONSENT_WORKER_FLAG = "measurement.dma_consent.set_consent_inline_on_worker";

    public static String EVENTS_KEY = "events";

    public static String EVENT_METADATA_KEY = "event_metadata";

    public static String REMOTE_CONFIG_KEY = "internal.remoteConfig";

    public static String VERSION_KEY = "version";

    /**
     * Written as a ready-made SQL condition, so it is passed whole rather than built from parts.
     */
    public static String SELECTION_CLAUSE = "selection = 1";
    public static String MENU_ACTION_VIEWS_KEY = "android:menu:action_views";
    /**
     * A bare comma with no space, so joining "a" and "b" with it gives "a,b".
     */
    public static String LIST_SEPARATOR = ",";
    public static String POLICY_VERSION_KEY = "PolicyVersion";
    public static String MSG_FIREBASE_ID_ERROR = "Error getting Firebase installation id .";

    public static String NETWORK_UNMETERED = "NETWORK_UNMETERED";

    public static String EVENT_PREFIX_S = "_s";
    public static String EVENT_PREFIX_O = "_o";
    public static String EVENT_PREFIX_F = "_f";

    public static String AM_SOURCE = "am";
    public static String UNMATCHED_UWA = "unmatched_uwa";
    public static String ZZF_TAG = "zzf";
    public static String MSG_UPDATE_COLUMN_FAILED = "Failed to update column (got 0). appId";

    /**
     * Begins with a space because it is a suffix: a name placed before it reads "name requires
     * ..." with one space between.
     */
    public static String MSG_REQUIRES_PLAY_STORE = " requires Google Play Store, but its signature doesn't match that of Google Play services.";

    /**
     * Starts a "name=value" list; the later pieces that begin with ", " append further pairs, for
     * example "mTask=t, rootCause=c".
     */
    public static String MSG_TASK_PREFIX = "mTask=";

    public static String MSG_RUN_SIMPLE_ANIMATIONS = ", mRunSimpleAnimations=";

    public static String MSG_ROOT_CAUSE = ", rootCause=";

    /**
     * Begins with a closing brace, so it ends a section that earlier text opened with "{" before
     * listing the queues.
     */
    public static String MSG_RUNNING_WORKERS_QUEUE = "}, running workers queues = ";

    /**
     * Ends in ": " so the offending value is appended directly, giving for example "Invalid range:
     * 5".
     */
    public static String MSG_INVALID_RANGE = "Invalid range: ";

    /**
     * Meant to sit between two quoted values: the caller supplies the opening quote before and the
     * closing quote after, giving "'mode' has unrecognized value 'x'".
     */
    public static String MSG_UNRECOGNIZED_VALUE = "' has unrecognized value '";

    /**
     * A suffix with a leading space, so "count" plus this gives "count is less than zero."
     */
    public static String MSG_LESS_THAN_ZERO = " is less than zero.";

    public static String MSG_LISTENER_EXCEPTION = "Event listener threw exception";

    public static String MSG_PRODUCT_DETAILS_REQUIRED = "ProductDetails is required for constructing ProductDetailsParams.";

    public static String STATE_STARTED = "STARTED";

    public static String STATE_UNKNOWN = "UNKNOWN";

    public static String MSG_WORKSOURCE_EMPTY_CHECK = "Unable to check WorkSource emptiness";

    public static String MSG_INVALID_TAG_ZERO = "Protocol message contained an invalid tag (zero).";

    public static String GET_RES_PACKAGE_CALL = "getResPackage";

    public static String ZZI_KEY = "zzi";
    public static String WORKSPEC_ID_KEY = "KEY_WORKSPEC_ID";

    public static String TOUCH_EVENT_SUFFIX = " in onTouchEvent";

    public static String ASR_TAG = "asr";
    public static String GET_STRING_CALL = "getString(...)";

    public static String BSTAR_DISPLAY_COUNT_SIGNAL_FLAG = "gads:bstar_display_count_signal:enabled";
    public static String ON_COMPLETE_FAILED_MESSAGE = "Could not notify onComplete event.";

    /**
     * This value, WAYPOINT_TEXT_TAG and NAME_FIELD_KEY all hold the same text, so equals() between
     * them is true, and as identical literals they start out as one interned String.
     */
    public static String NAME_KEY = "name";

    /** The GPX element that holds a waypoint's name. */
    public static String WAYPOINT_TEXT_TAG = "name";

    /**
     * Because of IF NOT EXISTS, running this statement again on a database that already has the
     * index does nothing instead of failing, so it can run on every open.
     */
    public static String TRIGGER_URIS_INDEX_SQL = "CREATE INDEX IF NOT EXISTS trigger_uris_index ON trigger_uris (app_id);";
    public static String FLICK_RESET_TIME_FLAG = "gads:inspector:flick_reset_time_ms";

    public static String DISABLE_EARLY_INIT_KEY = "DISABLE_EARLY_INITIALIZATION";

    public static String USER_PROPERTY_FE_MESSAGE = "Setting user property(FE)";

    public static String CONSTRAINTS_CMD_HANDLER_TAG = "ConstraintsCmdHandler";

    public static String NAME_FIELD_KEY = "name";
    /**
     * An HTTP header name; HTTP matches header names without regard to case.
     */
    public static String CONTENT_TYPE_HEADER = "Content-Type";

    public static String SETTLE_CAPTURED_VIEW_ERROR = "Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased";

    public static String MEASUREMENT_URL_AUTHORITY_KEY = "measurement.config.url_authority";

    public static String URL_KEY = "url";
    public static String KOTLIN_ARRAY_NAME = "kotlin.Array";

    public static String DEAD_CLIENT_TAG = "DEAD_CLIENT";
    /**
     * A single asterisk with no surrounding text, so it matches only where the caller compares or
     * inserts the bare character.
     */
    public static String WILDCARD = "*";
    public static String GET_INSTANCE_CONTEXT_CALL = "getInstance(context)";
    public static String INTEGER_TYPE_NAME = "INTEGER";
    public static String USER_UNLOCK_CHECK_FAILED_MESSAGE = "Failed to check if user is unlocked.";
    public static String CONTENT_PROVIDER_FOUND_MESSAGE = "Found content provider ";
    public static String MAX_THREADS_MESSAGE = " should not exceed maximal supported number of threads 2097150";
    public static String VIDEO_RANGE_HTTP_FLAG = "gads:video:use_range_http_data_source";
    public static String FLICK_COUNT_FLAG = "gads:inspector:flick_count";
    public static String INVALID_VIEW_HOLDER_POSITION_MESSAGE = "Inconsistency detected. Invalid view holder adapter position";
    public static String SCROLL_AWARE_THROTTLE_FLAG = "gads:position_watcher:scroll_aware_throttle_ms";
    public static String ALERT_DIALOG_TAG = "alertDialog";
    public static String SGTM_BATCH_PROCESSED_MESSAGE = "Processed MeasurementBatch for sGTM with sgtmJoinId";
    /**
     * Like the other pieces that start with ", ", this one is appended after an earlier field in a
     * "name=value" listing.
     */
    public static String MIN_UPDATE_INTERVAL_SUFFIX = ", minUpdateInterval=";
    public static String SESSION_NUMBER_SUFFIX = "_sn";
    /**
     * Leaves a square bracket open for the delay value that follows; the caller closes it, for
     * instance with CLOSE_BRACKET.
     */
    public static String REMAINING_DELAY_PREFIX = "remaining delay=[";
    public static String CRASHLYTICS_TAG = "FirebaseCrashlytics";

    public static String OFFER_ID_TOKEN_KEY = "offerIdToken";
    public static String INVALID_FUNCTION_NAME_PREFIX = "Invalid function name: ";

    public static String NO_CHANGE_VALUE = "NO_CHANGE";

    public static String FIREBASE_AUTH_TOKEN_KEY = "firebaseAuthenticationToken";
    public static String AUDIENCE_FILTER_WARNING = "Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID";
    public static String ACCOUNT_SIGN_IN_ERROR = "The specified account could not be signed in.";
    public static String LOCATION_KEY = "location";
    /**
     * A suffix with a leading space, placed after a view or class name; the escaped quotes put
     * literal double quotes around match_parent in the message.
     */
    public static String MATCH_PARENT_REQUIRED_MESSAGE = " can only be used with android:layout_width=\"match_parent\" (or fill_parent)";
    public static String INT32_TYPE = "INT32";
    /**
     * A dotted path, read left to right from the outer field down to the list.
     */
    public static String STRING_SET_LIST_PATH = "value.stringSet.stringsList";
    public static String INTERNAL_PLATFORM = "internal.platform";
    public static String GET_ALREADY_CALLED_MESSAGE = "Cannot call get on this connection more than once";
    public static String CALLABLE_SKIPPED_MESSAGE = "Callable skipped the worker queue.";
    public static String CHIMERA_PACKAGE = "com.google.android.gms.chimera";
    public static String INVALID_VALUE_TYPE_MESSAGE = "Invalid value type";
    public static String GRANTED = "granted";
    public static String NO_GPS_HARDWARE_MESSAGE = "Can't open GPS becuase the device does not have one.";
    public static String CONTENT_URI_TRIGGERS_KEY = "content_uri_triggers";
    public static String CIS_PREFIX = "_cis";
    public static String EXPIRATION_TIME_KEY = "expirationTime";
    public static String MANUAL_TRACKING_KEY = "manual_tracking";
    public static String READ_ONLY_COLLECTION_MESSAGE = "Operation is not supported for read-only collection";
    public static String MIN_RETENTION_DURATION_KEY = "minimum_retention_duration";
    public static String STATE_KEY = "state";
    public static String ROLLOUT_VARIANT_KEY = "rolloutVariant";
    public static String EULA_ACCEPTED_KEY = "eula_accepted";
    public static String TEMP_EXPERIMENT_ID_KEY = "gads:temporary_experiment_id:3";
    public static String SKIP_OFFLINE_NOTIFICATION_FLAG = "gads:skip_offline_notification_flow:enabled";
    public static String SGTM_JOIN_ID_KEY = "sgtm_join_id";
    /**
     * Starts with ", " so it continues a listing after an earlier value, for example ", pLpos:3".
     */
    public static String P_LPOS_SEPARATOR = ", pLpos:";
    public static String WORKER_TASK_EXCEPTION_MESSAGE = "Task exception on worker thread";
    public static String PI_PREFIX = "_pi";
    public static String PCC_KEY = "pcc";
    public static String NEW_HOLDER_SEPARATOR = ", newHolder=";
    public static String LIST_POPUP_WINDOW_CLASS = "ListPopupWindow";
    public static String STARTED_AT_KEY = "startedAt";
    public static String BILLING_CLIENT_TAG = "BillingClient";
    /**
     * Ends in ": " so the negative value follows directly, giving "negative size: -1".
     */
    public static String NEGATIVE_SIZE_MESSAGE = "negative size: ";
    public static String RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine";
    public static String EXCEPTION_TYPE_KEY = "exceptiontype";
    public static String SPAN_SIZE_NOT_CACHED_MESSAGE = "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:";
    public static String INTENT_KEY = "intent";
    public static String POKE_INT_KEY = "pokeInt";
    public static String NO_LISTENER_REGISTERED_MESSAGE = "No listener register";
}
