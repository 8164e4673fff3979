/*
 * Holds a shared pool of text values (log and exception messages, SQL statements, a regular
 * expression, URL fragments and setting keys) that other code reads by field name. Every entry
 * sits in the companion object and carries @JvmField, so Java sees each one as a public static
 * field of MessageStrings with no getter, while Kotlin reaches it as MessageStrings.NAME. Each
 * entry is a var, which makes the pool global mutable state: a write from any thread replaces the
 * value for every later reader, and nothing here synchronizes that. Many entries are fragments
 * meant to be joined with runtime values, so their leading and trailing spaces and punctuation are
 * part of the contract.
 */
package app.constants

open class MessageStrings {
    companion object {
        @JvmField
        var FIXED_TEXT_ZOOM_KEY: String =
            "gads:webview:set_fixed_text_zoom"

        @JvmField
        var FIS_V2_VALUE: String = "FIS_v2"

        @JvmField
        var STRING_CONSTANT_1000: String =
            "Index overflow has happened."

        @JvmField
        var EMPTY_VALUE_PROP_PROGRAMMING: String = ""

        @JvmField
        var GMS_CORE_ANALYTICS_EXISTING_LISTENER: String =
            "Could not register Firebase Analytics listener; a listener is already registered."

        /**
         * Starts with "&" and ends with "=", so it goes after a query string that already has a
         * parameter and is followed directly by the value: "...?a=1" + "&rdid=" + "x" gives
         * "...?a=1&rdid=x".
         */
        @JvmField
        var RDID_PARAM: String = "&rdid="

        /**
         * The Kotlin source doubles each backslash, so the regex engine sees \. as a literal dot.
         * For "pos 12.5,-3 end", the lazy .*? skips "pos ". Group 1 captures "12.5" and group 2
         * ".5". Group 3 captures "-3", and group 4 stays null because there is no fraction. The
         * trailing .* lets the whole input match.
         */
        @JvmField
        var X4_LAT_LNG_SEXAGESIMAL_VALUE: String =
            ".*?(-?[0-9]+(\\.[0-9]+)?),(-?[0-9]+(\\.[0-9]+)?).*"

        @JvmField
        var RPC_INTERNAL_ERROR_MESSAGE: String =
            "Internal Error"

        /**
         * Keys like this one are plain text with no escaping, so a reader that splits on ":" or
         * "." sees the separators exactly as written.
         */
        @JvmField
        var UPLOAD_BLACKLIST_KEY: String =
            "measurement.upload.blacklist_internal"

        @JvmField
        var DEVICE_ON_SEAN_R_ATTACHED: String =
            "You must call performAttach() before calling performRestore(Bundle)."

        /**
         * The trailing space lets the caller append a name directly, as in "Permission " + name.
         */
        @JvmField
        var PERMISSION_PREFIX: String =
            "Permission "

        @JvmField
        var STRING_CONSTANT_1000_OVER_1: String =
            "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:"

        @JvmField
        var CONTENT_PROVIDER_QUERY_STRING: String =
            "Unable to query ContentProvider, using default values"

        @JvmField
        var FIREBASE_ANALYTICS_FOR_ADS_ERROR_MESSAGE: String = ""

        @JvmField
        var OPT_OUT_CCT: String =
            "CHROME_CUSTOM_TAB_OPT_OUT"

        @JvmField
        var DATA_SOURCE_TYPE_DOUBLE_STRING: String =
            "Cannot compute scroll delta before calling start()"

        @JvmField
        var BOOLEAN_ID: String = ""

        @JvmField
        var EMPTY_STRING_H: String = ""

        @JvmField
        var EMPTY_TEXT: String = ""

        @JvmField
        var COPY_INSTANCE_FIELD_STRING_KEY: String =
            "INSTANCE"

        @JvmField
        var TEXT_INPUT_LAYOUT_TAG_VALUE: String =
            "TextInputLayout"

        /**
         * A SQLite ALTER TABLE ... ADD COLUMN fails if the column already exists, so whoever runs
         * this statement must make sure it runs only once per database.
         */
        @JvmField
        var APPS_DYNAMITE_MODULE_VALUE: String =
            "ALTER TABLE apps ADD COLUMN dynamite_version INTEGER;"

        @JvmField
        var AT: String =
            "at"

        @JvmField
        var PARAM_KEY_NUMBER_KEY_COMPLEX_EVENT_ID: String =
            "last_sampled_complex_event_id"

        @JvmField
        var DROP: String =
            "Too many default event parameters set. Discarding beyond event parameter limit"

        @JvmField
        var IDENTIFIER_KEY: String =
            "android:visibility:visibility"

        @JvmField
        var STRING_CONSTANT_3333_3333: String =
            "State must be at least CREATED to move to "

        @JvmField
        var CDN: String =
            "_cd"

        @JvmField
        var REQUEST_IDENTIFIER_VALID: String =
            "gads:request_id_check:enabled"

        @JvmField
        var XAIR_ANDROID_NAME: String =
            "android:name"

        @JvmField
        var ITEM_CATEGORY_5: String =
            "item_category5"

        /**
         * Counts rows in events for one app_id, bound to the single ? placeholder. In the LIKE
         * pattern, '!' is declared the escape character, so '!_%' matches names that begin with a
         * literal underscore rather than with any single character; "not like" then leaves those
         * rows out of the count.
         */
        @JvmField
        var DELETE_FROM_EVENTS_TABLE_WHERE_APP_ID_EQUALS: String =
            "select count(1) from events where app_id=? and name not like '!_%' escape '!'"

        @JvmField
        var REMOVING_CONDITIONAL_USER_PROPERTY_MESSAGE: String =
            "Removing conditional user property"

        @JvmField
        var TEST: String =
            "SessionEvents.SESSION_EVENT_ENCODER.encode(value)"

        @JvmField
        var APP_SET_ID_INFO_IN_AD_REQUEST: String =
            "gads:signal:app_set_id_info_in_ad_request:enabled"

        @JvmField
        var STRING_CONSTANT_00000: String =
            "Called scrap view with an invalid view. Invalid views cannot be reused from scrap, they should rebound from recycler pool."

        /**
         * The \$ escape keeps Kotlin from starting a string template, so the stored text is
         * android.os.Build$VERSION. That is the binary name of the nested class, the form
         * Class.forName expects.
         */
        @JvmField
        var ANDROID_OS_BUILD_VERSION_CLASS_NAME: String =
            "android.os.Build\$VERSION"

        @JvmField
        var FIXED32: String =
            "FIXED32"

        /**
         * Begins with a comma and a space, so it is appended after earlier text rather than used
         * on its own.
         */
        @JvmField
        var PARAM_KEY_CONTENT_TYPE: String =
            ", id:"

        @JvmField
        var INTENT_ACTION_VIEW: String =
            "android.intent.action.VIEW"

        @JvmField
        var CALL_RESUME_BEFORE_CALL_INVOKE_WITH_COROUTINE: String =
            "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var EVENT_MUST_BE_ON_CREATE: String =
            "Next event must be ON_CREATE"

        /**
         * Holds the same text as billingClient, but the two are separate fields: reassigning one
         * leaves the other unchanged.
         */
        @JvmField
        var BACK_GROUND_SCOPES_SENSITIVE_LOG_TAG: String =
            "BillingClient"

        @JvmField
        var RESOLVED_PATH_MESSAGE: String =
            "Resolved path jumped beyond configured root"

        @JvmField
        var defaultName: String = "Default"

        @JvmField
        var key: String = "key"

        @JvmField
        var andExtrasIsNull: String = " and extras is null"

        @JvmField
        var events: String = "events"

        @JvmField
        var invokeOnCancellationException: String = "Exception in invokeOnCancellation handler for "

        @JvmField
        var phenotypeFlag: String = "PhenotypeFlag"

        @JvmField
        var piParam: String = "_pi"

        /**
         * The escaped quote leaves the text as colon, space, double quote, which opens a quoted
         * value that a later fragment such as semicolonQuote or quoteClose can close.
         */
        @JvmField
        var colonQuote: String = ": \""

        @JvmField
        var invalidNameMessage: String = "Name must consist of letters, digits or _ (underscores). Type, name"

        @JvmField
        var withTag: String = " with tag "

        @JvmField
        var aqsPrefix: String = "aqs."

        @JvmField
        var commaSeparator: String = ", "

        /**
         * Has one ? placeholder, so exactly one bind argument (the app_id) must be supplied.
         */
        @JvmField
        var countConditionalPropertiesQuery: String = "SELECT COUNT(1) FROM conditional_properties WHERE app_id=?"

        @JvmField
        var sdkEnvironmentSignalTimeout: String = "gads:sdk_environment_signal_timeout_duration_in_ms"

        @JvmField
        var queryParam: String = "q"

        @JvmField
        var semicolonQuote: String = ";\""

        @JvmField
        var gmsAdsPackage: String = "com.google.android.gms.ads"

        @JvmField
        var parameter: String = "parameter"

        @JvmField
        var registryAlreadyAttached: String = "SavedStateRegistry was already attached."

        @JvmField
        var features: String = "features"

        @JvmField
        var atSign: String = "@"

        @JvmField
        var layoutStatePrefix: String = "LayoutState{mAvailable="

        @JvmField
        var classSimpleName: String = "classSimpleName"

        /**
         * Opens a parenthesis that this text does not close, so the caller supplies both the code
         * and the closing ")".
         */
        @JvmField
        var unknownErrorCodePrefix: String = "UNKNOWN_ERROR_CODE("

        @JvmField
        var invalidViewStubLayout: String = "ViewStub must have a valid layoutResource"

        @JvmField
        var altitude: String = "altitude"

        @JvmField
        var params: String = "params"

        @JvmField
        var invalidationCallbackDescriptor: String = "androidx.room.IMultiInstanceInvalidationCallback"

        @JvmField
        var cisParam: String = "_cis"

        @JvmField
        var actionScrollRight: String = "ACTION_SCROLL_RIGHT"

        @JvmField
        var lookupNameF: String = "zzf"

        @JvmField
        var dataTransportUserAgent: String = "datatransport/3.3.0 android/"

        /**
         * Java charset lookup ignores case, so this value and the "UTF-8" in BehaviorStrings
         * resolve to the same charset.
         */
        @JvmField
        var utf8Lower: String = "utf-8"

        @JvmField
        var exclamation: String = "!"

        @JvmField
        var level: String = "level"

        @JvmField
        var animation: String = "animation"

        @JvmField
        var displayCutoutPrefix: String = "DisplayCutoutCompat{"

        @JvmField
        var noPkgs: String = "no pkgs"

        @JvmField
        var newConfig: String = "newConfig"

        @JvmField
        var lookupNameK: String = "zzk"

        @JvmField
        var webviewCookieUrl: String = "gads:webview_cookie_url"

        @JvmField
        var h5AdsAfmaPrefix: String = "gads:h5ads:afma_prefix"

        @JvmField
        var pressureUnitPref: String = "pressure_unit_pref"

        @JvmField
        var empty: String = ""

        /**
         * Three %s slots filled in order: String.format(indexOutOfSizeFormat, "index", 5, 3) gives
         * "index (5) must be less than size (3)". Fewer than three arguments makes String.format
         * throw.
         */
        @JvmField
        var indexOutOfSizeFormat: String = "%s (%s) must be less than size (%s)"

        @JvmField
        var unexpectedClientCall: String = "Unexpected call on client side"

        @JvmField
        var origin: String = "origin"

        @JvmField
        var token: String = "token"

        @JvmField
        var quoteClose: String = "\">"

        @JvmField
        var unexpectedSessionEvent: String = "Received unexpected event from the SessionLifecycleService: "

        @JvmField
        var sidParam: String = "_sid"

        @JvmField
        var billingClient: String = "BillingClient"

        @JvmField
        var color: String = "color"

        @JvmField
        var blank: String = ""

        /**
         * The \$ escape stores the literal text $context instead of inserting a Kotlin variable
         * named context.
         */
        @JvmField
        var contextParam: String = "\$context"

        /**
         * A selection clause with one placeholder, so callers pass exactly one selection argument,
         * the row id.
         */
        @JvmField
        var rowIdSelection: String = "rowid=?"

        @JvmField
        var metadataBundleNull: String = "Failed to load metadata: Metadata bundle is null"

        @JvmField
        var npaParam: String = "_npa"

        /**
         * The \$ escape yields android.view.View$AttachInfo, the binary name that reflection uses
         * for a nested class.
         */
        @JvmField
        var attachInfoClassName: String = "android.view.View\$AttachInfo"

        /**
         * The double spaces after each period are part of the stored message, so code that
         * compares this text must keep them.
         */
        @JvmField
        var recursionLimitExceeded: String = "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."

        @JvmField
        var requiresInfix: String = ".  Requires "

        @JvmField
        var appCompatAlreadyInstalled: String = "AppCompat has already installed itself into the Window"

        @JvmField
        var incompatibleDecorLayout: String = " can only be used with a compatible window decor layout"
    }
}
