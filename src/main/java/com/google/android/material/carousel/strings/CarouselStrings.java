/*
 * Keeps a flat set of text values as public static String fields of CarouselStrings, with no
 * methods and only the implicit no-argument constructor. The values mix message pieces, separator
 * fragments, keys, flag names, SQL text and class or method names. No field is final, so none is a
 * compile-time constant. Each read loads the field's current value at run time, and a reassignment
 * from any class is seen by every later reader.
 */
package com.google.android.material.carousel.strings;

public class CarouselStrings {
    public static String newline = "\n";
    public static String appCompatDelegateTag = "AppCompatDelegate";
    /**
     * Ends in a space, so anything appended directly reads as a separate word.
     */
    public static String sessionEventPersistError = "Could not persist event for session ";
    /**
     * Starts with a closing parenthesis, so the text placed before it must have opened one, as in
     * "(" + id + stateSuffix.
     */
    public static String stateSuffix = ").state:";
    public static String dailyPublicEventsCountKey = "daily_public_events_count";
    public static String cancelledState = "CANCELLED";
    public static String activityRecognitionPermission = "android.permission.ACTIVITY_RECOGNITION";
    public static String iapEventSuffix = "_iap";
    public static String endLineSeparator = ", mEndLine=";
    public static String poiLocationDialogNameKey = "poi_location_dialog_name";
    public static String playStoreMissingMessage = " requires the Google Play Store, but it is missing.";
    public static String connectivityService = "connectivity";
    public static String deeplinkTag = "deeplink";
    public static String outerThisField = "this$0";
    public static String settingsResponsePrefix = "Settings response ";
    public static String fragmentContainerTransitionError = "FragmentContainerView does not support Layout Transitions or animateLayoutChanges=\"true\".";
    public static String consentSourceKey = "consent_source";
    public static String consentSettingsKey = "consent_settings";
    public static String useBundleEndTimestampFlag = "measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters";
    public static String sendIntentExceptionExtra = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION";
    /**
     * Has one ? placeholder, so exactly one argument must be bound when the query runs.
     */
    public static String metadataFingerprintQuery = "select metadata_fingerprint from raw_events where app_id = ?";
    public static String poiLocationDialogLocationKey = "poi_location_dialog_location";
    public static String opaqueValue = "IayckHiZRO1EFl1aGoK";
    public static String menuVisibleSeparator = " mMenuVisible=";
    /**
     * Ends with appId and no separator, so anything appended needs its own spacing.
     */
    public static String insertFilterFailure = "Failed to insert filter results (got -1). appId";
    public static String firstPageOrderError = "firstPage cannot be after currentPage";
    public static String unknownIdPrefix = "id unknown ";
    public static String readLocalFlagsFlag = "gads:read_local_flags_cld:enabled";
    public static String textDirectionHeuristicMethod = "getTextDirectionHeuristic";
    public static String objectWrapperClassName = "com.google.android.gms.dynamic.IObjectWrapper";
    public static String arrayTooLarge = "Array too large";
    public static String arrayType = "array";
    /**
     * Ends in a colon without a trailing space, so appended property names need their own leading
     * space.
     */
    public static String missingPropertiesMessage = "Missing required properties:";
    public static String hostedServiceName = "service_HOSTED";
    public static String nameKey = "name";
    public static String safelistEmptyError = "Safelisted events should not be an empty list. appId";
    public static String extensionRegistryClassName = "androidx.datastore.preferences.protobuf.ExtensionRegistry";
    /**
     * Written as a JVM method descriptor: it takes one long (J) and one SemaphoreSegment and
     * returns a SemaphoreSegment.
     */
    public static String createSegmentSignature = "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;";
    public static String closeParen = ")";
    public static String shrunkFieldNameF = "zzf";
    public static String shrunkFieldNameE = "zze";
    public static String emptyString = "";
    public static String focusableSeparator = "; focusable: ";
    public static String commaSpace = ", ";
    /**
     * Holds the same text as shrunkFieldNameE. Java interns equal string literals, so both fields
     * start out referring to one String object.
     */
    public static String shrunkFieldNameEAlt = "zze";
    public static String rcKey = "rc";
    /**
     * Appending 1 yields ModernAsyncTask #1.
     */
    public static String asyncTaskPrefix = "ModernAsyncTask #";
    public static String listenerNotRegistered = "OnEventListener had not been registered";
    public static String pluginSetupError = "MobileAds.initialize() must be called prior to setting the plugin.";
    public static String invalidAdSizeHeight = "Invalid height for AdSize: ";
    public static String sizeSeparator = ", Size:";
}
