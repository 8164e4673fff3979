/*
 * Keeps unrelated string literals as static fields, including log and error messages,
 * configuration and preference keys, an intent action, a SQL statement and single punctuation
 * marks. Nothing in this class reads them.
 */
package com.google.android.gms.ads.mediation.customevent;

/**
 * Holds shared text as public static fields. They are not final, so any class can reassign one,
 * and every reader sees the latest assignment.
 */
public class CustomEventStrings {
    public static String recyclerViewParam = "recyclerView";
    /**
     * Opens a brace and a single quote and leaves both unclosed, so appended text has to close
     * them.
     */
    public static String VbqkFJRsXAbn = "TableInfo{name='";
    public static String VnWuBEoeeWC = "android.intent.action.USER_UNLOCKED";
    public static String VeHebYqIZOWqPQ = "Invalid GmsCore APK, remote loading disabled.";
    public static String UaIzghDnrFYqd = "Client does not support offer_id_token.";
    public static String nbaEcbTEngHTQN = "";
    public static String aUOLjsPVO = "audience_filter_values";
    public static String tQXfbXtj = "_availablePermits";
    /**
     * The trailing space separates an appended index from the colon.
     */
    public static String oStGakqr = "index: ";
    public static String qaZMfJ = "";
    public static String rBQWuX = "android.hardware.type.watch";
    public static String hPCBAhj = "npa_metadata_value";
    public static String TChcY = "TEXT";
    public static String HFulJHwAwQNDOMO = "gads:signals:attestation_token_for_queries:disabled";
    public static String JDvzgs = "gads:topics_signal_timeout_duration_in_ms";
    /**
     * Pairs with an opening parenthesis written elsewhere, since this field holds only the closing
     * one.
     */
    public static String closeParen = ")";
    public static String zzKuoTqg = "log_event_dropped";
    public static String ZhwvgWdhTa = "_err";
    public static String imZhGtRwbmYfrI = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
    public static String BLEboQ = "[";
    /**
     * The message ends with two names, appId and count, which suggests two values follow it in
     * that order.
     */
    public static String QOh = "Data loss. Too many public events logged. appId, count";
    /**
     * Same text as IaU, but a separate field, so reassigning one leaves the other unchanged.
     */
    public static String jUGyLLGnAk = ", ";
    public static String QQUPwLNQBGph = "com.google.android.gms.measurement";
    public static String jwvkZLYg = "Firebase.app[SessionGenerator::class.java]";
    public static String ENqK = "Not logging ad exposure. No active activity";
    public static String KXLxaNSElOEcx = "reports";
    public static String IaU = ", ";
    /**
     * Has spaces on both sides so it can sit between two appended names.
     */
    public static String wYHwTOR = " threw ";
    public static String XbBKwjxBsOF = "search";
    /**
     * Creates a temporary table keyed by table_id; invalidated starts at 0 unless a value is
     * given.
     */
    public static String pSoVKGzMOSW = "CREATE TEMP TABLE room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
    public static String hcXBQGFwiJK = "scaleX";
    public static String RcEjiovpa = "input";
    public static String joeyjcqwYI = ",";
    public static String fahGLUwxwQwF = "ViewParentCompat";
    /**
     * Ends at the word Type with no trailing separator, so appended text follows directly.
     */
    public static String NrEkxAnMktK = "Name is required and can't be null. Type";
    public static String kSkuenq = "minimum_retention_duration";
    public static String HUIYfd = "Error deleting snapshot. appId";
    public static String XMyESBmWGgrh = "set";
    /**
     * Like most fields here, this is a lowercase key with underscores rather than readable message
     * text.
     */
    public static String zobU = "comparison_type";
}
