/*
 * Collects public static String values used as message text, intent and preference keys, field
 * names, a SQL query and separator fragments; the class has no methods. Every field is static and
 * not final, so reassigning one changes it for all code in the process that reads it afterward.
 * The values are plain literals with no computation, so changing a field's text changes exactly
 * what its readers receive.
 */
package com.google.android.gms.common.util;

public class UtilStrings {
    public static String AhMYRmaInIEFrK = "selectedView";
    /**
     * Starts with a comma and space and ends at the equals sign, so concatenating "x", then this,
     * then 3 gives "x, buildVersion=3".
     */
    public static String AqYdXNqUoFR = ", buildVersion=";
    public static String viewAction = "com.example.app.VIEW";
    public static String BfNFpWyoSv = ", name=";
    public static String CSQ = "INPUT_MODE_KEY";
    public static String DPnLLiUnNfQ = "content";
    public static String ERdydopR = "BOTTOM";
    public static String EZIsLbXpmO = "INT64_LIST";
    public static String Ermq = ", ";
    public static String FMmwdyh = "service_uca";
    public static String IQbHLGneFEb = "Null parameterKey";
    public static String KgrKHd = "_sid";
    public static String KzN = "file";
    public static String MjcEujKkN = "pokeLong";
    public static String MtWiMPmDvmYi = "google.analytics.deferred.deeplink.prefs";
    public static String NWktDoq = "CoordinatorLayout";
    public static String OBdcHEuaPLCEOsM = "Unsupported version";
    /**
     * A complete sentence ending in a period, unlike the fragment fields around it that expect
     * more text appended.
     */
    public static String OieuebOEwHUrsv = "CodedInputStream encountered an embedded string or message which claimed to have negative size.";
    public static String QUhMEXUgRJI = "gads:native:engine_url_with_protocol";
    public static String measurementDisabledMessage = "App measurement disabled via the manifest";
    public static String RamZhrZzbYMwUI = "Response ID";
    public static String SVboEpMbsONnSZj = "measurement.increase_param_lengths";
    public static String WyiCIJMeOIrcTd = "zzf";
    /**
     * Opens both a bracket and a brace without closing either, leaving the rest of the text to be
     * appended.
     */
    public static String YTRvTPHub = "[Pool Size {core = ";
    public static String ZuflvAwPFR = "Upload queue has no batches for appId";
    public static String getStringCall = "getString(...)";
    public static String bOGAIRiv = "gads:get_request_signals_common_cld:enabled";
    public static String bSJvPg = "tv";
    public static String cMFyZeEtnl = "gads:scar:ping_non_google_urls:enabled";
    public static String cmA = "dl_gs";
    public static String cyllCNiufANn = "INAPP_DATA_SIGNATURE";
    public static String dRWlKnBHersOk = "class_name";
    public static String dUmTUmbGjy = "FAILURE_LOGGING_PAYLOAD";
    public static String dkzFuuPrkBX = "android_id";
    public static String eGwqj = "length";
    public static String eWw = "ramUsed";
    public static String fML = "ACTION_DELAY_MET";
    /**
     * Ends with a colon and a space, so the start-service action can be concatenated directly
     * after it.
     */
    public static String fPgFxqEBfcEvDuh = "Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ";
    public static String gHzlqr = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static String gOiJTOpawAeW = ".";
    public static String llYHQJruULVjQf = "Failed to load metadata: Package name not found";
    public static String loFEgqZVriwE = "mFieldsMask";
    public static String mCktluelmJepwEv = "FragmentManager";
    public static String nrs = "Instructions allowed exceeded";
    public static String oLMTEGTMh = "com.crashlytics.settings.json";
    /**
     * SQLite query; DISTINCT returns each work_spec_id once even when several rows share it.
     */
    public static String otYHJUFnXdNp = "SELECT DISTINCT work_spec_id FROM SystemIdInfo";
    public static String pBqm = "Operation is not supported for read-only collection";
    public static String qmbKJSlnAM = "extraDataSomeName";
    public static String qpJIcsRpSR = "";
    /**
     * Holds exactly two space characters.
     */
    public static String rDZDA = "  ";
    public static String ronjENHD = "log";
    public static String rtKVwJjmDvq = "RESPONSE_CODE";
    public static String wdzAVLyme = "s";
    public static String xUcVjyg = "Failed to parse elements to add";
    public static String xWJwSzSynC = "HSDPA";
}
