package app.messages2;

/**
 * Shared string constants. The fields are static but not final, so any code can reassign them.
 */
public class MessageStrings {
    public static String defaultName = "Default";
    public static String key = "key";
    public static String andExtrasIsNull = " and extras is null";
    public static String events = "events";
    public static String invokeOnCancellationException = "Exception in invokeOnCancellation handler for ";
    public static String phenotypeFlag = "PhenotypeFlag";
    public static String piParam = "_pi";
    /**
     * A fragment meant to sit between other text; its open quote is not closed here.
     */
    public static String colonQuote = ": \"";
    public static String invalidNameMessage = "Name must consist of letters, digits or _ (underscores). Type, name";
    public static String withTag = " with tag ";
    public static String aqsPrefix = "aqs.";
    public static String commaSeparator = ", ";
    /**
     * The single ? is bound to the app_id being counted.
     */
    public static String countConditionalPropertiesQuery = "SELECT COUNT(1) FROM conditional_properties WHERE app_id=?";
    public static String sdkEnvironmentSignalTimeout = "gads:sdk_environment_signal_timeout_duration_in_ms";
    public static String queryParam = "q";
    public static String semicolonQuote = ";\"";
    public static String gmsAdsPackage = "com.google.android.gms.ads";
    public static String parameter = "parameter";
    public static String registryAlreadyAttached = "SavedStateRegistry was already attached.";
    public static String features = "features";
    public static String atSign = "@";
    /**
     * Opening brace only; the closing one is not included.
     */
    public static String layoutStatePrefix = "LayoutState{mAvailable=";
    public static String classSimpleName = "classSimpleName";
    /**
     * Opening parenthesis only; the closing one is not included.
     */
    public static String unknownErrorCodePrefix = "UNKNOWN_ERROR_CODE(";
    public static String invalidViewStubLayout = "ViewStub must have a valid layoutResource";
    public static String altitude = "altitude";
    public static String params = "params";
    public static String invalidationCallbackDescriptor = "androidx.room.IMultiInstanceInvalidationCallback";
    public static String cisParam = "_cis";
    public static String actionScrollRight = "ACTION_SCROLL_RIGHT";
    public static String lookupNameF = "zzf";
    /**
     * Ends with a slash, so appended text follows it directly.
     */
    public static String dataTransportUserAgent = "datatransport/3.3.0 android/";
    public static String utf8Lower = "utf-8";
    public static String exclamation = "!";
    public static String level = "level";
    public static String animation = "animation";
    public static String displayCutoutPrefix = "DisplayCutoutCompat{";
    public static String noPkgs = "no pkgs";
    public static String newConfig = "newConfig";
    public static String lookupNameK = "zzk";
    public static String webviewCookieUrl = "gads:webview_cookie_url";
    public static String h5AdsAfmaPrefix = "gads:h5ads:afma_prefix";
    public static String pressureUnitPref = "pressure_unit_pref";
    public static String empty = "";
    /**
     * Takes three %s arguments in order. For example, ("index", 5, 3) gives "index (5) must be
     * less than size (3)".
     */
    public static String indexOutOfSizeFormat = "%s (%s) must be less than size (%s)";
    public static String unexpectedClientCall = "Unexpected call on client side";
    public static String origin = "origin";
    public static String token = "token";
    public static String quoteClose = "\">";
    public static String unexpectedSessionEvent = "Received unexpected event from the SessionLifecycleService: ";
    public static String sidParam = "_sid";
    public static String billingClient = "BillingClient";
    public static String color = "color";
    public static String blank = "";
    public static String contextParam = "$context";
    /**
     * Needs exactly one bound argument, the row id.
     */
    public static String rowIdSelection = "rowid=?";
    public static String metadataBundleNull = "Failed to load metadata: Metadata bundle is null";
    public static String npaParam = "_npa";
    public static String attachInfoClassName = "android.view.View$AttachInfo";
    /**
     * The double spaces after periods are part of the message text.
     */
    public static String recursionLimitExceeded = "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.";
    /**
     * The leading period and spaces are meant to follow other text.
     */
    public static String requiresInfix = ".  Requires ";
    public static String appCompatAlreadyInstalled = "AppCompat has already installed itself into the Window";
    public static String incompatibleDecorLayout = " can only be used with a compatible window decor layout";
}
