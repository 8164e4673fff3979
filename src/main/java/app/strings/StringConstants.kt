/*
 * Holds a second flat pool of text values, again as mutable `@JvmField` fields on one object with
 * no methods. Java callers read them as `StringConstants.name`, and any assignment replaces the
 * value for the whole process, since nothing here guards or resets it. Entries range from whole
 * messages to fragments for concatenation, format strings with `%` slots, SQL statements and
 * colon-separated keys. Fragments carry their own leading or trailing punctuation and spaces, so
 * editing that spacing changes any joined output. Some values match fields in `WidgetStrings` but
 * are not linked to them.
 */
package app.strings

public object StringConstants {
    @JvmField
    var mapEntryRetainUnsupported: String = "This container does not support retaining Map.Entry objects"

    @JvmField
    var serviceConnectionTimeout: String = "Timed out waiting for the service connection"

    /**
     * Same text as `WidgetStrings.bqJFYqgr`, yet a separate field; changing one does not change
     * the other.
     */
    @JvmField
    var closingBrace: String = "}"

    @JvmField
    var exclamationMark: String = "!"

    @JvmField
    var showingInterstitialFromAdapter: String = "Showing interstitial from adapter."

    /**
     * Plain SQLite statement with no bind arguments. The new column is nullable, so existing rows
     * read NULL. Running it a second time on the same table fails because the column already
     * exists.
     */
    @JvmField
    var addSgtmUploadEnabledColumn: String = "ALTER TABLE apps ADD COLUMN sgtm_upload_enabled INTEGER;"

    @JvmField
    var contentProviderClientUnavailable: String = "Unable to acquire ContentProviderClient, using default values"

    /**
     * The text ends with three labels (value kind, name, array length), so whatever follows it is
     * laid out in that order.
     */
    @JvmField
    var parameterArrayTooLong: String = "Parameter array is too long; discarded. Value kind, name, array length"

    @JvmField
    var int32: String = "INT32"

    /**
     * Has no leading separator, unlike `buildVersionLabel` and `foregroundServiceTypeLabel`, so it
     * reads correctly only at the start of a piece or after spacing the caller supplies.
     */
    @JvmField
    var callbacksLabel: String = "mCallbacks="

    @JvmField
    var stacktrace: String = "stacktrace"

    @JvmField
    var empty: String = ""

    @JvmField
    var internalKeys: String = "internal-keys"

    @JvmField
    var serverDefinedCldTtlFlag: String = "gads:use_server_defined_cld_ttl:enabled"

    @JvmField
    var poiLocationDialogLocation: String = "poi_location_dialog_location"

    @JvmField
    var savedStateHandlesVmKey: String = "androidx.lifecycle.internal.SavedStateHandlesVM"

    @JvmField
    var mustBeCalledOnMainThread: String = "#008 Must be called on the main UI thread."

    @JvmField
    var stringIsNull: String = "String Is Null"

    /**
     * Prefix ending in an underscore; joined with "x" it gives "frc_x".
     */
    @JvmField
    var frcPrefix: String = "frc_"

    @JvmField
    var dot: String = "."

    /**
     * The leading space lets a name come first: "Foo" plus this gives "Foo does not support
     * interstitial ads."
     */
    @JvmField
    var interstitialUnsupportedSuffix: String = " does not support interstitial ads."

    /**
     * Same text as WidgetStrings.missingRequiredProperties and dPlpbFEveNTQ, yet it is a separate field with its own
     * value.
     */
    @JvmField
    var missingRequiredProperties: String = "Missing required properties:"

    @JvmField
    var buildVersionLabel: String = ", buildVersion="

    @JvmField
    var rewardedPrecachePoolSchemaFlag: String = "gads:rewarded_precache_pool:schema"

    /**
     * Ends in a colon so an appended suffix forms one key, e.g.
     * "com.google.firebase.common.prefs:abc".
     */
    @JvmField
    var firebaseCommonPrefsPrefix: String = "com.google.firebase.common.prefs:"

    @JvmField
    var keyStartId: String = "KEY_START_ID"

    @JvmField
    var foregroundServiceTypeLabel: String = ", mForegroundServiceType="

    @JvmField
    var osVersion: String = "os_version"

    @JvmField
    var linearLayoutCastMessage: String = "null cannot be cast to non-null type android.widget.LinearLayout"

    @JvmField
    var noLayoutManager: String = "RecyclerView has no LayoutManager"

    @JvmField
    var splice: String = "splice"

    @JvmField
    var letterB: String = "b"

    @JvmField
    var androidId: String = "android_id"

    @JvmField
    var chipMultilineUnsupported: String = "Chip does not support multi-line text"

    @JvmField
    var fileExportResultData: String = "fileExportResultData"

    @JvmField
    var observe: String = "observe"

    /**
     * Closes a quoted fragment with a single quote followed by a period.
     */
    @JvmField
    var quoteDot: String = "'."

    @JvmField
    var measurementManagerApiException: String = "Measurement manager api exception"

    /**
     * Holds source-like text as a plain literal; nothing here evaluates it.
     */
    @JvmField
    var unmodifiableSetExpression: String = "unmodifiableSet(value.toSet())"

    @JvmField
    var showInterstitialWithContextMinVersionFlag: String = "gads:show_interstitial_with_context:min_version"

    @JvmField
    var nullBuildId: String = "Null buildId"

    @JvmField
    var resultDeleteSkipFileSuccess: String = "RESULT_DELETE_SKIP_FILE_SUCCESS"

    @JvmField
    var allowRemoteDynamite: String = "allow_remote_dynamite"

    @JvmField
    var event: String = "event"

    /**
     * One `%s` slot; formatting it with "cct" gives "Unknown backend for cct, deleting event batch
     * for it...".
     */
    @JvmField
    var unknownBackendMessage: String = "Unknown backend for %s, deleting event batch for it..."

    @JvmField
    var inspectorUiStorageFlag: String = "gads:inspector:ui_storage_enabled"

    /**
     * Starts with a space rather than a comma, unlike `buildVersionLabel`, so the joined output
     * spacing differs.
     */
    @JvmField
    var removingLabel: String = " mRemoving="

    @JvmField
    var sessionStitchingTokenFlag: String = "measurement.collection.enable_session_stitching_token.client.dev"

    @JvmField
    var window: String = "window"

    /**
     * Ends in a period, so appending "Name" gives "TRuntime.Name".
     */
    @JvmField
    var tRuntimePrefix: String = "TRuntime."

    @JvmField
    var fcConsentSharedPreferenceReadingFlag: String = "gads:fc_consent:shared_preference_reading:enabled"

    @JvmField
    var collectionEnabled: String = "COLLECTION_ENABLED"

    @JvmField
    var adOverlayCreatorDescriptor: String = "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator"

    @JvmField
    var nativeCustomTemplateAdDescriptor: String = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd"

    @JvmField
    var xuParam: String = "_xu"
}
