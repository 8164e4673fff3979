/*
 * Holds a flat set of shared string values that other code reads by name instead of repeating
 * literals: text fragments for building messages, patterns for String.format, error and log texts,
 * and keys or names used for lookups. The class has no methods and no instance state; every member
 * is a public static String set from a literal when the class is first loaded. Because the fields
 * are not final, they are not compile-time constants, so each reader fetches the current value at
 * run time rather than having it copied into its own code.
 */
package app.constants;

/**
 * No instance is needed; code reads each value through the class name, for example
 * AppStrings.colon.
 */
public class AppStrings {
    /**
     * Fragments such as this and usedDatesLabel are joined into larger text, so their commas,
     * spaces and "=" must stay exactly as written: "[a" + usedDatesLabel + "x" + closeBrace gives
     * "[a, usedDates=x}".
     */
    public static String closeBrace="}";
    public static String abiArm64Name="arm64-v8a";
    public static String endTimeMillisKey="endTimeMillis";
    public static String usedDatesLabel=", usedDates=";
    public static String dotSeparator=".";
    public static String drawableType="drawable" ;
    public static String menuInflateError="Error inflating menu XML" ;
    public static String authTokenError="Error getting Firebase authentication token." ;
    public static String stringFilterKey="string_filter";
    public static String outerThisFieldName="this$0" ;
    public static String skippedAudienceError="Skipping failed audience ID" ;
    public static String reverseTimestampError="Event created with reverse previous/current timestamps. appId" ;
    public static String pairsKey="pairs" ;
    public static String startIntentSenderForResultName="StartIntentSenderForResult";
    public static String attributionAppAllowlistKey="measurement.rb.attribution.app_allowlist" ;
    /**
     * Starts and ends with a space because numbers are joined on both sides: 3 +
     * gridSpanCountError + 2 reads "3 spans but GridLayoutManager has only 2".
     */
    public static String gridSpanCountError=" spans but GridLayoutManager has only " ;
    public static String visibilityParentKey="android:visibility:parent" ;
    /**
     * Differs from colon only by its trailing space: "a" + colonSeparator + "b" gives "a: b",
     * while using colon gives "a:b".
     */
    public static String colonSeparator=": " ;
    public static String appCompatInstalledError="AppCompat has already installed itself into the Window" ;
    public static String encodeRequestError="Couldn't encode request, returning with 400" ;
    public static String textViewRetrieveError="Failed to retrieve TextView#" ;

    public static String activeViewBackgroundFlag="gads:nonagon:active_view_gmsg_background_thread:enabled" ;
    public static String measurementStartAction="com.google.android.gms.measurement.START" ;
    public static String rolloutsStateError="Failed de-serializing rollouts state. " ;
    public static String applicationContextLookup="container[firebaseApp].applicationContext" ;
    public static String dailyConversionsCountKey="daily_conversions_count" ;
    public static String contentFetchExcludeTag="gads:content_fetch_exclude_view_tag" ;
    public static String uncaughtPreHandlerMethodName="getUncaughtExceptionPreHandler" ;
    public static String invalidationTrackerError="Cannot run invalidation tracker. Is the db closed?" ;
    public static String activityKey="activity" ;
    public static String clickTimestampKey="click_timestamp" ;
    public static String dispatchersDefaultCloseError="Dispatchers.Default cannot be closed" ;
    public static String sessionConfigsKey="sessionConfigs";
    /**
     * Seven column names separated by commas with no spaces, so splitting on "," yields exactly
     * seven names in this order; reordering or adding a name changes every position after it.
     */
    public static String uploadColumnNames="app_id,upload_uri,upload_headers,upload_type,measurement_batch,retry_count,creation_timestamp" ;
    public static String parametersFoundLabel=" parameters found " ;
    public static String adIdParamName="_ai" ;
    public static String versionTwo="2" ;
    public static String crashlyticsLogName="FirebaseCrashlytics" ;
    public static String autoMetadataError="Property \"autoMetadata\" has not been set" ;
    public static String frcOrigin="frc" ;
    public static String emptyString = "" ;
    public static String textType="TEXT" ;
    public static String maxErrorEventsPerDayFlag="measurement.upload.max_error_events_per_day" ;
    /**
     * With String.format a number is written as lowercase hex, zero-padded to 32 digits:
     * BigInteger 255 gives thirty zeros followed by "ff".
     */
    public static String hexFormat32="%032x" ;
    public static String defaultEventParamsBackfillFlag="measurement.set_default_event_parameters_with_backfill.service" ;
    public static String idColumn="_id" ;
    public static String ensureImeVisibleName="ensureImeVisible" ;
    public static String appQualityOrigin="app_quality" ;
    /**
     * Has one %s slot: String.format(contentEncodingHeaderFormat, "gzip") gives "Content-Encoding:
     * gzip".
     */
    public static String contentEncodingHeaderFormat="Content-Encoding: %s" ;

    public static String gpsTag = "gps";
    public static String billingClientTag = "BillingClient";
    /**
     * The trailing space separates the appended code, so adding 1 gives "...finished with
     * resultCode 1".
     */
    public static String alternativeBillingFinishedMessage = "Alternative billing only dialog finished with resultCode ";
    public static String configNotInitializedMessage = "Persisted config not initialized. Not logging error/warn";
    public static String fragmentManagerDestroyedMessage = "FragmentManager has been destroyed";
    public static String userAttributesKey = "user_attributes";
    public static String ramKey = "ram";
    public static String buildVersionKey = "build_version";
    public static String topicsAppAllowlistEnabledKey = "gads:topics_app_allowlist:enabled";
    public static String groupListKey = "GROUP_LIST";
    public static String supportCategoryKey = "support_cat";
    public static String geoKey = "geo";
    /**
     * Ends at "actual=" so the measured value follows directly: appending 42 gives "...actual=42".
     */
    public static String bytesSavedMismatchMessage = "The bytes saved do not match expectation. actual=";
    public static String chipStartDrawableMissingMessage = "Please set start drawable using R.attr#chipIcon.";
    public static String nullInterfaceMessage = "Null interface";
    public static String measurementPackageName = "com.google.android.gms.measurement";
    public static String removeOnCancelPolicyMethodName = "setRemoveOnCancelPolicy";
    public static String poiLocationDialogKey = "poi_location_dialog_location";
    /**
     * Holds the same text as frcOrigin; both come from identical literals, which Java interns, so
     * the two fields start out as one String object and compare equal with both equals and ==.
     */
    public static String frcKey = "frc";
    public static String hardwareKey = "hardware";
    public static String externalVersionSignalsEnabledKey = "gads:signals:external_version:enabled";
    public static String sfmcIdKey = "sfmc_id";
    /**
     * Two %s slots filled in order: String.format(returnedResultFormat, "task", "null") gives
     * "task returned a null result.".
     */
    public static String returnedResultFormat = "%s returned a %s result.";
    public static String firebaseInstallationsAuthHeader = "X-Goog-Firebase-Installations-Auth";
    public static String maxUploadBundleSizeKey = "measurement.upload.max_bundle_size";
    public static String nullBillingListenerMessage = "Billing client should have a valid listener but the provided is null.";
    public static String colon = ":";
    public static String outputKey = "output";
    public static String userLogKey = "userlog";
    public static String bufferClickUrlEnabledKey = "gads:buffer_click_url_as_ready_to_ping:enabled";
    public static String initialUploadDelayTimeKey = "measurement.upload.initial_upload_delay_time";
    public static String consentSettingsKey = "consent_settings";
    public static String slashSeparator = "/";
    public static String leibnizEventsEnabledKey = "gads:leibniz:events:enabled";
    public static String matchAsFloatKey = "match_as_float";
    public static String utmIdKey = "utm_id";
    public static String googleSignalsKey = "google_signals";
    public static String wifiP2pKey = "WIFI_P2P";
    public static String topicKey = "topic";
    public static String equalsSeparator = "=";
    public static String couldNotInstantiateMessage = "Could not instantiate ";
    /**
     * Begins with ", " so it extends a description that already has text, as in "id=7" +
     * framesSeparator + 3 giving "id=7, frames=3".
     */
    public static String framesSeparator = ", frames=";
    public static String proximityOnKey = "proximityOn";
    public static String resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine";
    public static String calendarItemStyleZeroResMessage = "Cannot create a CalendarItemStyle with a styleResId of 0";
    public static String actionMoveWindow = "ACTION_MOVE_WINDOW";
    /**
     * Built the same way as framesSeparator: the leading comma and space are part of the value,
     * and the joined value follows the "=".
     */
    public static String preLayoutSeparator = ", mInPreLayout=";
}
