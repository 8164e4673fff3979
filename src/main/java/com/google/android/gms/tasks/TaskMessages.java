/*
 * Stores public static String values: message and exception text, format templates, parameter and
 * campaign keys, and one SQLite table definition; there are no methods. The fields are static and
 * not final, so any class can reassign them and every later reader sees the new value.
 */
package com.google.android.gms.tasks;

public class TaskMessages {
    public static String EAEIbrAkAjgRYNF = "Unknown feature";
    public static String GaCpd = "getUncaughtExceptionPreHandler";
    public static String GwlxDaYjd = "font-family";
    public static String HnKL = "";
    public static String JekDOKADsyeU = " - ";
    public static String KJlVQeYXrSfoYEN = "Loader";
    public static String KfSlaqBQvJIyFx = "ga_campaign";
    public static String KpoIzfLQftf = "ad_campaign_info";
    public static String LWAyClcpkmi = "Notifying app that trigger URIs are available. App ID";
    public static String LrvcMMd = "utm_medium";
    public static String MoWJsdWLNuq = "gads:read_local_flags:enabled";
    public static String NiYpRnjS = "Name is required and can't be null. Type";
    public static String OcwrGthCJ = "parameterValue";
    public static String OlZrxhXX = "_cis";
    public static String OxMPGRChm = "Operation is not supported for read-only collection";
    /**
     * Three %s slots filled in order; String.format(PCJkb, "index", 5, 3) gives "index (5) must be
     * less than size (3)".
     */
    public static String PCJkb = "%s (%s) must be less than size (%s)";
    public static String Pli = ", state=";
    public static String RDWLXelfD = "android_id";
    public static String TMoJDQAs = "CSLCompat";
    public static String TrnhrhtikPFAeF = "BillingLogger";
    /**
     * IF NOT EXISTS makes a repeat run a no-op once the table exists, and the four-column primary
     * key rejects a second row with the same app_id, event_name, audience_id and filter_id.
     */
    public static String VLw = "CREATE TABLE IF NOT EXISTS event_filters ( app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL, event_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, event_name, audience_id, filter_id));";
    public static String VtSFOX = "The user must be signed in to make this API call.";
    public static String WhsxhATzsuIqtH = "context";
    public static String ZIh = ", Size:";
    public static String ZMZKRFtzzKbfco = "gads:http_url_connection_factory:timeout_millis";
    public static String ZilPnepUWt = "<get-values>(...)";
    public static String aikHqi = "Failed to instantiate WorkManager.";
    public static String bkLnGxTqmLrrK = "zzh";
    public static String cvG = ", ramUsed=";
    public static String eFXWTXsbaQZV = "google_storage_bucket";
    public static String gycrJ = "parameter";
    public static String jMOt = "Not allowed.";
    public static String kHmAKDylm = "max_ad_content_rating";
    public static String mOSuMrYtTG = "Child ";
    public static String mxT = "installation";
    public static String pQePcuZtrSs = "INT64_LIST_PACKED";
    public static String qdFNxZ = "Failed to get Google certificates from remote";
    public static String rLJDZs = "contentFade";
    public static String sELS = "ScrollView can host only one direct child";
    public static String sno = "";
    public static String sriY = "measurement_batch";
    public static String udNE = "[";
    /**
     * Expects three integer arguments; with 4, 4 and 2 it formats as "Lengths did not match: 4 4
     * 2".
     */
    public static String wqueKGMrd = "Lengths did not match: %d %d %d";
    /**
     * The digit zero as text, not a number; Integer.parseInt on it returns 0.
     */
    public static String xfC = "0";
}
