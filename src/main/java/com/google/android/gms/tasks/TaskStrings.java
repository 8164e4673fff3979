/*
 * Holds text values only, with no logic of their own.
 */
package com.google.android.gms.tasks;

/**
 * Shared string literals held in public static fields. They are not final, so they are not
 * compile-time constants, and callers read the current field value at run time instead of an
 * inlined copy.
 */
public class TaskStrings {
    public static String AECtjblCVEWYOpc = "promotion_name";
    /**
     * The leading comma and space let this follow an earlier value directly: "x" + ", code=" + 3
     * gives "x, code=3".
     */
    public static String AuIUHR = ", code=";
    /**
     * A single space, usually placed between two appended values.
     */
    public static String BDChOL = " ";
    public static String BkOodNhgD = "onBillingCancelled: unable to show ProRationalDialog";
    public static String DjncbUgAT = "Invalid input received";
    public static String Dmcr = "com.google.android.gms.measurement.AppMeasurementJobService";
    public static String EBUbPBqHGqp = "personalizationId";
    /**
     * Same text as TaskMessages.WhsxhATzsuIqtH and BehaviorStrings.PdWN, but a separate field, so
     * reassigning one leaves the others unchanged.
     */
    public static String EmTHbGZoYItEo = "context";
    /**
     * The leading space and trailing ": " let it sit between a message and an appended reason.
     */
    public static String FEQOfMGVxKBSYg = " Last reason for disconnect: ";
    public static String FdkD = "value";
    public static String GZYxvxu = "Error returning long value to wrapper";
    public static String HqCmAslATmgN = "gads:nonagon:app_open_ad_show_emitter:enabled";
    public static String HyMdpqNJernTlJr = "No network";
    public static String JdhCjrnZDQzNwo = "Unsupported version";
    public static String KZeQlGHEUrGIRmt = "Failed to insert/update conditional user property (got -1)";
    public static String MlxqEhLCaERXFH = "Could not get remote MobileAdsSettingManager.";
    public static String ONCINuQAqcsq = "mAttachInfo";
    public static String PeIVqWhW = "FirebaseCrashlytics";
    /**
     * Ends in ": " so a numeric response code can be appended directly, giving for example
     * "getPurchase() failed. Response code: 7".
     */
    public static String PxPsFeuIYoq = "getPurchase() failed. Response code: ";
    public static String QbvHxpLJMEP = "offerId";
    public static String SVYHgHsjc = "gads:signals:native_hardware_acceleration:enabled";
    public static String SwslnZgyvnEUg = "events";
    public static String UaXwpzlG = "traceFile";
    public static String VYlLSSdFv = "INT32_LIST_PACKED";
    /**
     * The trailing space lets an index follow directly: "at index " + 2 gives "at index 2".
     */
    public static String ViYRqSw = "at index ";
    public static String YjCUblZYZCvSH = "STRING_LIST";
    public static String ZSBirRY = "Raw event data disappeared while in transaction. appId";
    public static String ZTEINylK = "androidx.view.accessibility.AccessibilityNodeInfoCompat.CONTAINER_TITLE_KEY";
    public static String bqWQsjvwiDpUu = "admob";
    public static String cGyBkxHihMi = "zzaf";
    public static String ePWLJanVgZovp = "os_version";
    public static String ehiopODciVHBQ = "key";
    public static String fscMVHRRzrLCTSA = "zze";
    public static String inJKXI = "_o";
    public static String jAYCFZobOXupx = "fillType";
    public static String jOn = "X-Android-Package";
    public static String nWBNRdPHVhIWn = "INSTANCE";
    public static String nnuynj = "KEY_WORKSPEC_ID";
    public static String nteegyTrmaufW = "Data";
    public static String oRLdshh = "input_merger_class_name";
    /**
     * The [^?]* prefix cannot pass a "?", so a match needs "/aclk?" or "/pcs/click?" before any
     * other question mark. "/x/aclk?a=1" matches, but "/x/p?u=/aclk?" does not, because the first
     * "?" stops [^?]* before the group is reached. Each "\\?" in the source is a literal "?" in
     * the pattern.
     */
    public static String opMFXFLwzECcTBp = "^[^?]*(/aclk\\?|/pcs/click\\?).*";
    public static String svfmepaAsDddtk = "com.google.android.gms.measurement";
    public static String tYyF = "unset";
    public static String uBDbmW = "S";
    public static String ufoymcoKGOLY = "Fetch failed: Firebase installation id is null.";
    public static String vAEAQLS = "rdid";
    public static String vtGXfFWj = "RESULT_PARSE_EXCEPTION";
    public static String vwtmgXOlKMfBijd = "WMFgUpdater";
    public static String wfBGirEoHK = "gads:sdk_core_constants:caps";
    public static String xCZanuUGOig = "mOnKeyListener";
    /**
     * Starts with a space and closes a bracket, so it follows a number: "[" + 250 + " ms]" gives
     * "[250 ms]".
     */
    public static String ytYZj = " ms]";
}
