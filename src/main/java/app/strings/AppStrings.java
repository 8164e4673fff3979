/*
 * String constants, each held in a public static field that is not final. They are therefore not
 * compile-time constants: they are read at run time and can be reassigned.
 */
package app.strings;

public class AppStrings {
    public static String v2 = "v2";
    public static String appMeasurementDeferredCollection = "App measurement setting deferred collection";
    public static String removedRef = "_removedRef";
    public static String asListCall = "asList(...)";
    /**
     * Ends with a colon and a space so that the value can be appended directly.
     */
    public static String publisherAdMobAppIdMessage = "Publisher provided Google AdMob App ID in manifest: ";
    /**
     * Starts with a space so that it reads as a sentence after a name placed before it.
     */
    public static String noViewFromOnCreateView = " did not return a View from onCreateView() or this was called before onCreateView().";
    /**
     * Comma-separated column names with no spaces, in the form used for a column list in a query.
     */
    public static String bundleColumns = "app_id,bundle_end_timestamp,data";
    public static String previousOsVersion = "previous_os_version";
    public static String gpsXtraValidityPref = "gpsxtra_validity_pref";
    public static String subscriberPrefix = "Subscriber ";
    /**
     * Starts with a space so that it can be appended to an existing WHERE clause. The ? is a
     * placeholder bound to a glob pattern argument.
     */
    public static String andNameGlob = " and name glob ?";
    public static String noNativeAdsSupport = " does not support native ads.";
    public static String creationTimestamp = "creation_timestamp";
    public static String activity = "activity";
    public static String dacParam = "_dac";
    public static String breakKeyword = "break";
    public static String sessionsDataStoreCorruption = "CorruptionException in sessions DataStore in ";
    public static String fcm = "fcm";
    /**
     * A leading comma and space with a trailing equals sign, for building "name=value" text after
     * an earlier field. qosTierLabel follows the same pattern.
     */
    public static String productIdOriginLabel = ", productIdOrigin=";
    public static String rvCreateView = "RV CreateView";
    public static String utf8 = "UTF-8";
    public static String tmp = "tmp";
    public static String anr = "anr";
    /**
     * Opens a block and ends with a newline, so that the next text starts on its own line.
     */
    public static String eventBlockStart = "event {\n";
    public static String noPkg = "no pkg ";
    public static String qosTierLabel = ", qosTier=";
    public static String androidCancelable = "android:cancelable";
    public static String hasRealtime = "has_realtime";
    public static String nullDependencyInterface = "Null dependency anInterface.";
    public static String closingParenthesis = ")";
    public static String fetchCachedSettingsFailed = "Failed to fetch cached settings";
    /**
     * The unread byte count is meant to follow the trailing space.
     */
    public static String parcelNotFullyConsumed = "Parcel data not fully consumed, unread size: ";
    public static String poiLocationDialogName = "poi_location_dialog_name";
    /**
     * Colon-separated keys in this file follow a "prefix:name" pattern.
     */
    public static String requestIdInt32Enabled = "gads:request_id_int32:enabled";
    public static String version22 = "22.0.0";
    public static String temporaryExperimentId14 = "gads:temporary_experiment_id:14";
    public static String currentBundleCount = "current_bundle_count";
    public static String alternativeBillingFeature = "com.android.vending.billing.ALTERNATIVE_BILLING";
    public static String unknownItemType = "Unknown item type.";
    public static String configUpdateParseFailed = "Unable to parse latest config update message.";
    public static String launchBillingFlow = "LAUNCH_BILLING_FLOW";
    public static String label = "label";
}
