/*
 * Holds a set of unrelated string literals as public static fields that other code reads by name.
 * The fields are not final, so they are not compile-time constants: every read fetches the current
 * value, and any code can reassign a field and change what later readers see. The texts vary
 * widely, including SQL statements, preference and bundle keys, log and error messages, and short
 * fragments meant to be joined with other text.
 */
package androidx.emoji2.text;

public class EmojiTextStrings {
    public static String AbhgkzasUdBNR = "GPS PSDS data download triggered";
    public static String BnwZlMftSpRd = "non_personalized_ads";
    /**
     * One of two empty strings in the class; concatenating it adds nothing to the result.
     */
    public static String CXyNYuHEkDomnCw = "";
    public static String CuEVLSPStovhd = "stacktrace";
    public static String DCOvbwqPafzbO = "activity";
    public static String DspsZt = "performance";
    public static String GZg = "BillingClientTesting";
    /**
     * Punctuation fragment, like the neighbouring "() method" and ", isDefaultProcess=", that only
     * makes sense when concatenated between other values.
     */
    public static String KASjmQNj = "} (";
    public static String KrUNw = "schedule_requested_at";
    public static String LCfW = "gads:custom_click_gesture_v2:enabled";
    public static String LRIf = "adapter.loadRtbRewardedInterstitialAd";
    public static String MqqUsCJvUdSTpb = "oldSkuPurchaseToken";
    public static String MsueqrkGUmJ = "?";
    public static String ONzxvRkRtQFU = "mArguments=";
    public static String PsPEVLFfgFU = "Rect should be within the child's bounds. Rect:";
    public static String QTEaDIWPwAcAiv = "run_in_foreground";
    public static String QqMjJvBAC = ", isDefaultProcess=";
    public static String RKr = "() method";
    public static String RMJaAUjwKyPtSIG = "last_bundled_day";
    /**
     * SQL statement; the IF EXISTS clause means running it when the table is already gone succeeds
     * instead of raising an error.
     */
    public static String RhEbnCDyTMA = "DROP TABLE IF EXISTS `WorkSpec`";
    public static String RoBIsBF = "angular_speed_unit_pref";
    public static String TlTo = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    public static String UHTXzPvGqmzMMIY = "";
    public static String UMcDdi = "iap_failure_";
    public static String WfqRhgqwbWKVr = "measurement.client.sessions.enable_fix_background_engagement";
    public static String XlvgbncLPX = "template_version_number_key";
    public static String Znt = "SUCCESS";
    /**
     * An XML namespace URI, compared as an exact string, so even one changed character stops
     * namespace matches.
     */
    public static String kmlNamespace = "http://www.opengis.net/kml/2.2";
    /**
     * MIME wildcard that matches any type and subtype when used as an intent or content type
     * filter.
     */
    public static String anyMimeType = "*/*";
    public static String bgLfhGTPpZXU = "SQLiteEventStore";
    public static String cZVmIrDPb = "refreshToken";
    public static String csUsXZk = "gads:inspector:adapter_supports_init_enabled";
    public static String dQMBffMqooeVeSN = "Context has no PackageManager.";
    public static String eVjamaoaxLbfDNy = "GDT_CLIENT_METRICS";
    public static String eoZjtXyEdElMGh = "startedAt";
    public static String fWMos = "Unable to connect to the server. Check your connection and try again.";
    public static String fgitRiyVZy = "no event up from ";
    public static String hJdAHRJIJhVtnIx = " ms";
    public static String kADcqOSBLwJN = "android.intent.action.VIEW";
    public static String kAGMN = "Asynchronous call to Billing Override Service timed out.";
    public static String lDIoCrbuWbMlfAJ = "Application{identifier=";
    public static String lkJIhvPddM = "BOOL";
    public static String lqbA = "application_build";
    public static String mxDuybCFHprLKJ = ".font";
    public static String nIFXWBkbFvq = "setCurrentScreen cannot be called while screen reporting is disabled.";
    public static String ojJM = "gads:scar_csi:enabled";
    public static String pry = "unshift";
    public static String qdCswnAkGxWWLA = "Failed to create BOW URL for Deferred Deep Link. exception";
    public static String qhsGjSAXSyHmr = "utm_campaign";
    /**
     * SQL selection clause whose ? placeholder must be filled by exactly one bound argument when
     * the query runs.
     */
    public static String rAk = "app_id=?";
    public static String rHMTCzMWR = "adapter.requestBannerAd";
    /**
     * A single space, typically placed between two concatenated values.
     */
    public static String rXKsYASBjmzBL = " ";
    public static String uwRi = "this future";
    public static String wzeGnYEtGig = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";
    public static String xfrMB = "wvvn";
    /**
     * Adding the column as NOT NULL requires a default, so every existing row receives -1 for the
     * new column.
     */
    public static String xiByhvPMdDdfeCs = "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1";
    public static String yRFbpjx = "event";
    public static String zZTRFVrKTlD = "Error while closing settings cache file.";
}
