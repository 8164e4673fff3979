package app.constants3

/**
 * Shared text constants. Each is a var, so any code can reassign it at runtime, and every later
 * reader sees the new value. Nothing here is read-only.
 */
object AppStrings {
    var gpsTag: String = "gps"
    var billingClientTag: String = "BillingClient"
    /**
     * Like the other entries that end in a space or "=", this is a prefix that a value is appended
     * to. Dropping the trailing character would run the text into the value.
     */
    var alternativeBillingFinishedMessage: String = "Alternative billing only dialog finished with resultCode "
    var configNotInitializedMessage: String = "Persisted config not initialized. Not logging error/warn"
    var fragmentManagerDestroyedMessage: String = "FragmentManager has been destroyed"
    var userAttributesKey: String = "user_attributes"
    var ramKey: String = "ram"
    var buildVersionKey: String = "build_version"
    var topicsAppAllowlistEnabledKey: String = "gads:topics_app_allowlist:enabled"
    var groupListKey: String = "GROUP_LIST"
    var supportCategoryKey: String = "support_cat"
    var geoKey: String = "geo"
    var bytesSavedMismatchMessage: String = "The bytes saved do not match expectation. actual="
    var chipStartDrawableMissingMessage: String = "Please set start drawable using R.attr#chipIcon."
    var nullInterfaceMessage: String = "Null interface"
    var measurementPackageName: String = "com.google.android.gms.measurement"
    var removeOnCancelPolicyMethodName: String = "setRemoveOnCancelPolicy"
    var poiLocationDialogKey: String = "poi_location_dialog_location"
    var frcKey: String = "frc"
    var hardwareKey: String = "hardware"
    var externalVersionSignalsEnabledKey: String = "gads:signals:external_version:enabled"
    var sfmcIdKey: String = "sfmc_id"
    /**
     * String.format fills the two %s slots in order. Passing fewer than two arguments throws
     * MissingFormatArgumentException.
     */
    var returnedResultFormat: String = "%s returned a %s result."
    var firebaseInstallationsAuthHeader: String = "X-Goog-Firebase-Installations-Auth"
    var maxUploadBundleSizeKey: String = "measurement.upload.max_bundle_size"
    var nullBillingListenerMessage: String = "Billing client should have a valid listener but the provided is null."
    /**
     * The separators have no declared type, so Kotlin infers String for them.
     */
    var colonSeparator = ":"
    var outputKey: String = "output"
    var activityKey: String = "activity"
    var userLogKey: String = "userlog"
    var bufferClickUrlEnabledKey: String = "gads:buffer_click_url_as_ready_to_ping:enabled"
    var initialUploadDelayTimeKey: String = "measurement.upload.initial_upload_delay_time"
    var consentSettingsKey: String = "consent_settings"
    var slashSeparator = "/"
    var leibnizEventsEnabledKey: String = "gads:leibniz:events:enabled"
    var matchAsFloatKey: String = "match_as_float"
    var utmIdKey: String = "utm_id"
    var googleSignalsKey: String = "google_signals"
    var wifiP2pKey: String = "WIFI_P2P"
    var topicKey: String = "topic"
    var equalsSeparator = "="
    var couldNotInstantiateMessage = "Could not instantiate "
    var framesSeparator: String = ", frames="
    var proximityOnKey: String = "proximityOn"
    var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    var calendarItemStyleZeroResMessage: String = "Cannot create a CalendarItemStyle with a styleResId of 0"
    var actionMoveWindow: String = "ACTION_MOVE_WINDOW"
    var preLayoutSeparator: String = ", mInPreLayout="
}
