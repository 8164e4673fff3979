package app.constants4

object StringConstants {
    @JvmField var FIREBASE_AUTH_TOKEN_KEY = "firebaseAuthenticationToken"
    @JvmField var AUDIENCE_FILTER_WARNING = "Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID"
    @JvmField var ACCOUNT_SIGN_IN_ERROR = "The specified account could not be signed in."
    @JvmField var LOCATION_KEY = "location"
    /**
     * The leading space means a name is expected to be prepended.
     */
    @JvmField var MATCH_PARENT_REQUIRED_MESSAGE = " can only be used with android:layout_width=\"match_parent\" (or fill_parent)"
    @JvmField var INT32_TYPE = "INT32"
    @JvmField var STRING_SET_LIST_PATH = "value.stringSet.stringsList"
    @JvmField var INTERNAL_PLATFORM = "internal.platform"
    @JvmField var GET_ALREADY_CALLED_MESSAGE = "Cannot call get on this connection more than once"
    @JvmField var CALLABLE_SKIPPED_MESSAGE = "Callable skipped the worker queue."
    @JvmField var CHIMERA_PACKAGE = "com.google.android.gms.chimera"
    @JvmField var INVALID_VALUE_TYPE_MESSAGE = "Invalid value type"
    @JvmField var GRANTED = "granted"
    @JvmField var NO_GPS_HARDWARE_MESSAGE = "Can't open GPS becuase the device does not have one."
    @JvmField var CONTENT_URI_TRIGGERS_KEY = "content_uri_triggers"
    @JvmField var CIS_PREFIX = "_cis"
    @JvmField var EXPIRATION_TIME_KEY = "expirationTime"
    @JvmField var MANUAL_TRACKING_KEY = "manual_tracking"
    @JvmField var READ_ONLY_COLLECTION_MESSAGE = "Operation is not supported for read-only collection"
    @JvmField var MIN_RETENTION_DURATION_KEY = "minimum_retention_duration"
    @JvmField var STATE_KEY = "state"
    @JvmField var ROLLOUT_VARIANT_KEY = "rolloutVariant"
    @JvmField var EULA_ACCEPTED_KEY = "eula_accepted"
    @JvmField var TEMP_EXPERIMENT_ID_KEY = "gads:temporary_experiment_id:3"
    @JvmField var SKIP_OFFLINE_NOTIFICATION_FLAG = "gads:skip_offline_notification_flow:enabled"
    @JvmField var SGTM_JOIN_ID_KEY = "sgtm_join_id"
    @JvmField var EMPTY_STRING = ""
    /**
     * Starts with a comma and space, so it is appended after earlier text and followed by a value.
     */
    @JvmField var P_LPOS_SEPARATOR = ", pLpos:"
    @JvmField var WORKER_TASK_EXCEPTION_MESSAGE = "Task exception on worker thread"
    @JvmField var PI_PREFIX = "_pi"
    @JvmField var PCC_KEY = "pcc"
    @JvmField var NEW_HOLDER_SEPARATOR = ", newHolder="
    @JvmField var LIST_POPUP_WINDOW_CLASS = "ListPopupWindow"
    @JvmField var STARTED_AT_KEY = "startedAt"
    @JvmField var BILLING_CLIENT_TAG = "BillingClient"
    /**
     * Ends with a colon and space so the size can follow.
     */
    @JvmField var NEGATIVE_SIZE_MESSAGE = "negative size: "
    @JvmField var RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var EXCEPTION_TYPE_KEY = "exceptiontype"
    /**
     * Ends with "Pos:" so a position is appended directly after it.
     */
    @JvmField var SPAN_SIZE_NOT_CACHED_MESSAGE = "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:"
    @JvmField var INTENT_KEY = "intent"
    @JvmField var POKE_INT_KEY = "pokeInt"
    @JvmField var NO_LISTENER_REGISTERED_MESSAGE = "No listener register"
}
