/*
 * Keeps a list of string literals in public, non-final static fields for other code to read by
 * name. Because the fields are writable, a change made by one caller is seen by all. The values
 * range from keys and action names to text fragments whose leading or trailing punctuation assumes
 * they are joined to other strings.
 */
package text.misc;

public class MiscStrings {
    public static String brokerServiceError = "Failed to get service from broker.";
    public static String noRefreshSuffix = "_noRefresh";
    public static String protobufRegistryLoaderClassName = "com.google.protobuf.GeneratedExtensionRegistryLoader";
    public static String typefaceLabel = ", typeface=";
    /**
     * Ends in "?", so a query string appended directly, such as "q=x", completes the URL with no
     * separator of its own.
     */
    public static String searchUrlPrefix = "https://google.com/search?";
    public static String threeValue = "3";
    public static String zzjName = "zzj";
    public static String serverSideNpaPrefsKey = "gads:sai:server_side_npa:shared_preference_key_list";
    public static String windowService = "window";
    public static String bannerRequestMessage = "Requesting banner ad from adapter.";
    public static String successOutputPrefix = "Success {mOutputData=";
    /**
     * Closes the single quote of a preceding value and opens the quote of the next, e.g. "a='1" +
     * this + "2'" gives "a='1', onUpdate='2'".
     */
    public static String onUpdateLabel = "', onUpdate='";
    public static String dropShaderCacheAction = "DROP_SHADER_CACHE";
    public static String differenceSeparator = ") - (";
    public static String appOpenPrecacheSchemaKey = "gads:app_open_precache_pool:schema";
    public static String logFailureMessage = "Unable to log.";
    public static String bString = "b";
    public static String speedPlaceholder = "%speed%";
    public static String gpsActName = "gpsAct";
    /**
     * The escaped backslash leaves a single backslash at run time. The stored text is a period,
     * five spaces, a backslash, two spaces and a slash.
     */
    public static String asciiArtBanner = ".     \\  /";
    public static String valueKey = "value";
    public static String unbindNullIntentMessage = "onUnbind called with null intent";
    public static String emptyTokenMessage = "BUG: empty/null token!";
    public static String noFakeDragMessage = "No fake drag in progress. Call beginFakeDrag first.";
    public static String invalidAdapterSuffix = " (not a valid adapter).";
    public static String systemIdKey = "system_id";
    public static String getPlaceholder = "get(...)";
    public static String zzfName = "zzf";
    public static String listenerKey = "listener";
    public static String policyVersionKey = "IABTCF_PolicyVersion";
    public static String startConnectionAction = "START_CONNECTION";
    public static String minRetentionDurationKey = "minimum_retention_duration";
    public static String npaSuffix = "_npa";
    public static String suggestIconKey = "suggest_icon_2";
    public static String appIdKey = "app_id";
    public static String firebaseAuthHeader = "X-Goog-Firebase-Installations-Auth";
    public static String getObjectMethod = "getObject";
    public static String conditionalPropertyQueryError = "Error querying conditional user property value";
    public static String vswflKey = "gads:msa:vswfl";

    /**
     * No-argument constructor; every value lives in a static field, so instances hold nothing.
     */
    public MiscStrings() {
    }
}
