package app.constants

/**
 * Every entry is a public static mutable text field shared across the whole process, and there are
 * no getters or checks.
 */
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
         * Starts with "&", so it can only follow a query string that already has "?" and at least
         * one parameter. The value is appended right after "=".
         */
        @JvmField
        var RDID_PARAM: String = "&rdid="

        /**
         * Matches the whole input and captures two signed decimals split by a comma. For "at
         * 12.5,-3 end", group 1 is "12.5" and group 3 is "-3". Groups 2 and 4 hold only fractions,
         * so here they are ".5" and null. The doubled backslash leaves one in the pattern, which
         * makes the dot literal.
         */
        @JvmField
        var X4_LAT_LNG_SEXAGESIMAL_VALUE: String =
            ".*?(-?[0-9]+(\\.[0-9]+)?),(-?[0-9]+(\\.[0-9]+)?).*"

        @JvmField
        var RPC_INTERNAL_ERROR_MESSAGE: String =
            "Internal Error"

        @JvmField
        var UPLOAD_BLACKLIST_KEY: String =
            "measurement.upload.blacklist_internal"

        @JvmField
        var DEVICE_ON_SEAN_R_ATTACHED: String =
            "You must call performAttach() before calling performRestore(Bundle)."

        /**
         * The trailing space lets the permission name follow directly.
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
         * SQLite fails this with a duplicate column error on a second run, so it belongs to a
         * single upgrade step.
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

        /**
         * Ends with a space so the target state name can be appended.
         */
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
         * '!' is the escape character, so '!_%' means a literal underscore followed by anything.
         * The query counts one app id's events whose names do not start with "_", and "?" is bound
         * to that id.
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
         * "\$" escapes Kotlin's string template, so the stored text is "android.os.Build$VERSION",
         * the nested class's binary name that reflection expects.
         */
        @JvmField
        var ANDROID_OS_BUILD_VERSION_CLASS_NAME: String =
            "android.os.Build\$VERSION"

        @JvmField
        var FIXED32: String =
            "FIXED32"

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

        @JvmField
        var BACK_GROUND_SCOPES_SENSITIVE_LOG_TAG: String =
            "BillingClient"

        @JvmField
        var RESOLVED_PATH_MESSAGE: String =
            "Resolved path jumped beyond configured root"
    }
}
