/*
 * Groups shared string literals as public static fields that other code reads by name, with no
 * logic beyond the values. The fields are not final, so an assignment anywhere replaces the value
 * for every reader. The texts include message fragments built for concatenation, keys, a SQL
 * statement and a permission name, each set once at class initialization.
 */
package strings.common;

public class CommonStrings {
    public static String int64ListType = "INT64_LIST";
    public static String atLeastOneMessage = "Expected at least one element";
    public static String childDirectedTreatmentKey = "tagForChildDirectedTreatment";
    public static String undefinedRuleMessage = "Undefined rule type";
    public static String mmHgUnit = "mmHg";
    /**
     * Complete SQL statement, trailing semicolon included, that can be executed as it stands. It
     * adds last_bundled_timestamp as an INTEGER column to the events table.
     */
    public static String alterEventsTableSql = "ALTER TABLE events ADD COLUMN last_bundled_timestamp INTEGER;";
    public static String getInstanceMethod = "getInstance";
    public static String appRemoveEvent = "app_remove";
    public static String fetchThrottledMessage = "Fetch was throttled.";
    public static String dotSeparator = ".";
    public static String samplingRateKey = "sampling_rate";
    public static String transportBackendPrefix = "Transport backend '";
    public static String nextBundleAppIdError = "Database error getting next bundle app id";
    public static String componentStateError = "Could not get component state for: (pkg)";
    public static String consentSettingsError = "Failed to send consent settings to service";
    public static String pssKey = "pss";
    public static String fileProviderPathsExtra = "android.support.FILE_PROVIDER_PATHS";
    public static String subsKey = "subs";
    public static String prevEventSuffix = "_prev";
    public static String migrationsName = "migrations";
    /**
     * Two dots, the path segment for a parent directory, which differs from the single dot held in
     * dotSeparator.
     */
    public static String parentDirectory = "..";
    public static String sString = "s";
    public static String adapterResponsesKey = "Adapter Responses";
    public static String googleAppIdKey = "google_app_id";
    /**
     * Ends in a space, so an index appended directly reads "at index 3".
     */
    public static String atIndexMessage = "at index ";
    public static String zzfName = "zzf";
    public static String itemCategory4Key = "item_category4";
    public static String attachInfoMessage = "mAuthority is null. Did you override attachInfo and did not call super.attachInfo()?";
    public static String adSizeUnitMessage = "The ad size and ad unit ID must be set before loadAd is called.";
    public static String crashlyticsUserAgent = "Crashlytics Android SDK/19.2.1";
    public static String pbAccuracyKey = "pb_accuracy";
    public static String closeBrace = "}";
    /**
     * Column names joined by a comma with no spaces; splitting it on "," yields exactly app_id and
     * parameters.
     */
    public static String appIdParametersList = "app_id,parameters";
    public static String zztName = "zzt";
    public static String postNotificationsPermission = "android.permission.POST_NOTIFICATIONS";
    public static String fragmentManagerName = "FragmentManager";
    public static String dynamiteModuleName = "DynamiteModule";
    public static String rebindActionMessage = "onRebind called. action";
    public static String noStartTagMessage = "No start tag found";
    public static String unknownPlaceholder = "??";
    public static String closeBraceAlt = "}";
    public static String zzeName = "zze";
    public static String emptyOptional = "";
    public static String visibleInsetsField = "mVisibleInsets";
    public static String nanRoundMessage = "Cannot round NaN value.";
    public static String userOrderKey = "user_order";
    public static String invalidUtf8Message = "Protocol message had invalid UTF-8.";
    /**
     * Leads with a comma and space so it chains after a previous field in descriptive text, e.g.
     * "size: 5" + this + "10" gives "size: 5, limit: 10".
     */
    public static String limitLabel = ", limit: ";
    public static String semanticActionKey = "semanticAction";
    public static String removeBeforeNextMessage = "remove() was called before next()";
    /**
     * Follows the same leading ", " convention as limitLabel, so labels can be appended one after
     * another in any order.
     */
    public static String framesLabel = ", frames=";
    public static String deviceKey = "device";
    public static String modifiedOnKey = "modified_on";
    public static String commaSeparator = ", ";
    /**
     * Begins with a space, so a prepended name reads naturally: "value" + this gives "value is
     * null.".
     */
    public static String isNullSuffix = " is null.";

    /**
     * No-argument constructor with no work to do, since all of the class's data sits in static
     * fields.
     */
    public CommonStrings() {
    }
}
