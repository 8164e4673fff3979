/*
 * Holds a flat table of string literals as public static fields, with no methods that read or
 * combine them. Callers read a value by class and field name. None of the fields is final, so a
 * reassignment by any caller changes the value for every later reader in the same class loader.
 * Each value is fixed once, when the class is initialized, and the values mix message fragments,
 * keys and format patterns.
 */
package com.google.android.material.sidesheet;

public class SideSheetStrings {
    public static String CAdsQHiXCSA = "address";
    public static String CEiqxokacnusRe = ". ";
    public static String CMPWCaQk = "putObject";
    public static String FjKOxDLeMTIKmkQ = "DEVELOPER_ERROR";
    /**
     * Starts and ends with a space, so it fits between a name and a number when concatenated:
     * "count" + this + "-1" gives "count cannot be negative but was: -1".
     */
    public static String InauFDOzYe = " cannot be negative but was: ";
    public static String IzrqVbdnWiH = "generic";
    public static String JmngNGfy = "";
    public static String OkvzLjuldGmSi = "";
    public static String OuJwkesRezbSeb = "\"";
    public static String OvuwvUcdtXGNKV = "creative_slot";
    public static String QEXBAtfVpH = "zzbk";
    public static String QIiYffEpqMXG = "overrides.txt";
    /**
     * Suffix that closes a call-like text with a zero second argument, so it is appended directly
     * after the preceding text without a separator.
     */
    public static String QKmvSYtFytOsEZ = ", 0)";
    public static String QactbUMSB = "Internal Error.";
    public static String RpXifWjlXNO = "UTF-8";
    public static String RzkaGTuNzXvCPO = "android.intent.extra.INITIAL_INTENTS";
    public static String SiqIYBALkd = "zzf";
    public static String TVGaNirPDKQxqnv = "Billing Override Service unavailable on device.";
    public static String TWFt = ", sessionData=";
    /**
     * Pattern for String.format, where %08x prints an int as lowercase hex padded with zeros to
     * eight digits. For example, 255 becomes "0x000000ff", and -1 prints its two's-complement bits
     * as "0xffffffff".
     */
    public static String TjZ = "0x%08x";
    public static String YQSImuAcO = "poi";
    public static String cSVSgSpOdVBHWV = "minLines";
    public static String dkTt = "measurement.sdk.attribution.cache.ttl";
    public static String eDT = "Null processName";
    public static String eilRJeYvLLY = "rolloutId";
    public static String gnxooPFotoNTrk = "auto";
    public static String hSmsIyJUZrYw = "eventTimestampUs";
    public static String iVzSxwhqgvYipF = "value.string";
    public static String ipesQIcRctFw = ": make sure class is a valid subclass of Fragment";
    public static String itGEiX = "Not logging ad unit exposure. Less than 1000 ms. exposure";
    public static String jCO = "Invalid time querying timed out conditional properties";
    public static String jybY = "android.os.WorkSource$WorkChain";
    public static String lZo = "core_platform_services";
    public static String ldVo = "com.google.ads.mediation.admob.AdMobAdapter";
    public static String lybjdnrOSfP = "<";
    public static String mHpttEITuczZcH = "settings_version";
    public static String mqTY = "_iap";
    public static String mrerXq = "current_session_count";
    public static String nbPYBnmwlKLpy = "ConstraintSet";
    public static String qedgjmRKcX = "Null name";
    public static String qoQRhPwaDBbpM = "_el";
    public static String udjyhMeKuum = "measurement.monitoring.sample_period_millis";
    public static String uehSYQyucDvU = "android:backStackId";
    public static String vmdQFfmSza = "_c";
    public static String xbsqF = "AuthToken";
    public static String xcKITmgwEjZusLe = "require";
    public static String zVtcFzvNT = "EditText added is not a TextInputEditText. Please switch to using that class instead.";

    /**
     * No-argument constructor; an instance carries no state of its own because every field is
     * static.
     */
    public SideSheetStrings() {
    }
}
