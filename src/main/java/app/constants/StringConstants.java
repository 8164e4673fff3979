package app.constants;

/**
 * Shared string literals. Several MSG_ values are fragments rather than full messages. Their
 * leading and trailing spaces, commas, quotes and braces are part of the text, because these
 * values get joined to other text.
 */
public class StringConstants {

    public static String EMPTY_STRING = "";
    public static String DEFAULT_APP_NAME = "[DEFAULT]";
    public static String FIREBASE_INSTALLATION_ID_KEY = "firebaseInstallationId";
    public static String APP_OPEN_EVENT = "app_open";
    public static String CONTEXT_KEY = "context";
    public static String APP_SET_ID_TIMEOUT_KEY = "gads:app_set_id_info_signal:timeout:millis";
    public static String DEBUG_MESSAGE = "DEBUG_MESSAGE";
    public static String FORCE_PSDS_INJECTION = "force_psds_injection";
    public static String FRAGMENT_PREFIX = "Fragment ";
    public static String VIEW_PARENT_PREFIX = "ViewParent ";

    public static String CLOSE_BRACKET = "]";
    public static String OPEN_BRACE = "{";

    public static String UNIFIED_NATIVE_AD_MAPPER_CLASS = "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper";

    public static String SIGN_IN_SERVICE_INTERFACE = "com.google.android.gms.signin.internal.ISignInService";

    public static String DMA_CONSENT_WORKER_FLAG = "measurement.dma_consent.set_consent_inline_on_worker";

    public static String EVENTS_KEY = "events";

    public static String EVENT_METADATA_KEY = "event_metadata";

    public static String REMOTE_CONFIG_KEY = "internal.remoteConfig";

    public static String VERSION_KEY = "version";

    public static String SELECTION_CLAUSE = "selection = 1";
    public static String MENU_ACTION_VIEWS_KEY = "android:menu:action_views";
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
     * Begins with a space so that a name can be put in front of it to form the sentence.
     */
    public static String MSG_REQUIRES_PLAY_STORE = " requires Google Play Store, but its signature doesn't match that of Google Play services.";

    public static String MSG_TASK_PREFIX = "mTask=";

    /**
     * Like MSG_ROOT_CAUSE, begins with ", " so it can follow earlier text on one line. Without
     * that prefix the fields would run together.
     */
    public static String MSG_RUN_SIMPLE_ANIMATIONS = ", mRunSimpleAnimations=";

    public static String MSG_ROOT_CAUSE = ", rootCause=";

    /**
     * Starts with a closing brace, which ends a block opened earlier in the same message.
     */
    public static String MSG_RUNNING_WORKERS_QUEUE = "}, running workers queues = ";

    public static String MSG_INVALID_RANGE = "Invalid range: ";

    /**
     * Has a quote mark on each side, so it goes between a quoted name and a quoted value.
     */
    public static String MSG_UNRECOGNIZED_VALUE = "' has unrecognized value '";

    public static String MSG_LESS_THAN_ZERO = " is less than zero.";

    public static String MSG_LISTENER_EXCEPTION = "Event listener threw exception";

    public static String MSG_PRODUCT_DETAILS_REQUIRED = "ProductDetails is required for constructing ProductDetailsParams.";

    public static String STATE_STARTED = "STARTED";

    public static String STATE_UNKNOWN = "UNKNOWN";

    public static String MSG_WORKSOURCE_EMPTY_CHECK = "Unable to check WorkSource emptiness";

    public static String MSG_INVALID_TAG_ZERO = "Protocol message contained an invalid tag (zero).";
}
