/*
 * Groups public static String values such as SQL selection and type names, a time zone ID, message
 * prefixes and separators, and service and key names, with no methods. Being static and not final,
 * each field can be reassigned from anywhere, and the change is seen by all later readers.
 */
package com.google.android.material.button;

public class ButtonStrings {
    /**
     * SQLite selection with one ? placeholder, so it needs exactly one bound argument, the app_id
     * value to match.
     */
    public static String CzJMTHzxnGKslS = "app_id=?";
    /**
     * A time zone ID that TimeZone.getTimeZone accepts, giving a zero-offset zone.
     */
    public static String DKEXCKINZVzyz = "UTC";
    public static String DOJnHuxylQFWROe = "format(...)";
    public static String EiHdRS = "Exception in resume onCancellation handler for ";
    public static String IcrBlRiKFf = "_vs";
    public static String LCcozVgbO = "app2";
    public static String LktzdtKNNnxHt = "Could not convert ";
    public static String LxqDvevGTRXbeo = "import";
    public static String OdQEthGsmMKb = "Bound to IMeasurementService interface";
    public static String OkQBxPPXJdx = "DATE_SELECTOR_KEY";
    public static String OlLtBrLICdnH = "gads:nonagon:rewardedvideo:ad_unit_exclusions";
    public static String PDa = "No factory is available for message type: ";
    public static String PKzT = ", parameterKey=";
    public static String PMDsY = "Command not implemented: ";
    public static String PhPmn = "subs";
    public static String StlYsYXFXRg = "zzp";
    public static String TrhHLOniesFeT = "enablePendingPurchases";
    public static String UpDXOr = "auto";
    public static String UtYj = "events_snapshot";
    public static String VoaU = " at index ";
    public static String YBtygFSQ = "deferred";
    public static String YChwNB = "billingClientSessionId";
    public static String axWiWxrfdRERuK = "TEXT";
    public static String epBYPOgQyAdGr = "autoMirrored";
    /**
     * Starts with a newline, so when appended to a message this text begins on its own line.
     */
    public static String fMwCIuPWwsZNAj = "\nThe InputStream implementation is buggy.";
    public static String fbEDnoYqmRe = ", ";
    public static String hyQngcnji = "";
    public static String iiUIzQZmgTd = "G1";
    public static String kSp = "showsUserInterface";
    public static String lEyxrzzJZfLsbY = "}";
    public static String measurementServiceDescriptor = "com.google.android.gms.measurement.internal.IMeasurementService";
    public static String peNTL = "Execution{threads=";
    public static String entry = "entry";
    /**
     * Five names separated by commas with no spaces, so splitting on "," yields five entries
     * without trimming.
     */
    public static String sxblPvywVT = "orientation,npa,tagForChildDirectedTreatment,tagForUnderAgeOfConsent,maxAdContentRating";
    public static String tPPuvFpd = " does not have a valid layout_gravity - must be Gravity.LEFT, Gravity.RIGHT or Gravity.NO_GRAVITY";
    /**
     * The doubled backslash is a Java escape; the stored value holds one backslash.
     */
    public static String tsQnSRw = ".    \\    /";
    public static String indexLabel = "Index:";
    public static String xeWju = "ServiceConnection must not be null";
    public static String xgYymxtCRMBXvTE = "validTimeWindow";
    public static String yVfb = "Can not perform this action after onSaveInstanceState";
    public static String zWPJ = "(offset:";
}
