/*
 * Holds a flat table of public static String values: log and error message text, preference and
 * flag keys, SQLite type names and punctuation pieces, with no methods or logic of its own.
 * Because the fields are static and not final, an assignment from any class replaces the value
 * that every later reader sees. Several values repeat under different names, and each copy is a
 * separate field, so changing one leaves its twin unchanged.
 */
package com.google.android.gms.common.util;

public class UtilMessages {
    public static String ADgcbkGmDnlq = "gads:skip_init_for_app_open_ad_request:enabled";
    public static String AFwaAzyEmZFhWot = "Show app open ad from adapter.";
    public static String BitQ = "zzf";
    public static String COiqJkwWxHzjc = "gads:fc_consent:shared_preference_reading:enabled";
    public static String DirPMvJNwEx = " must have a method ";
    public static String EdtPLXHFysKq = "measurement.service.deferred_first_open";
    public static String FUVmwd = "zze";
    public static String FyjfpZP = "auto";
    /**
     * Ends with a colon and a space, so an ID joined on by concatenation reads as "Missing
     * required view with ID: 42".
     */
    public static String GYfCka = "Missing required view with ID: ";
    public static String HAj = "startIconSize cannot be less than 0";
    public static String IzqsCypdWRKrmvE = "<this>";
    public static String JOWgNJyuRTlT = "selector";
    public static String JiWMhf = "Starting in-app billing setup.";
    public static String KcHLf = "Failed launch activity: ";
    public static String LmYhY = "SERVICE_MISSING_PERMISSION";
    public static String LtuSdDfhSJTu = "realtime_backoff_end_time_in_millis";
    public static String MEUKI = "IABTCF_EnableAdvertiserConsentMode";
    public static String MamlmiPmmrqZ = "queryProductDetailsAsync got empty product details response.";
    public static String MtDex = "zzd";
    public static String NXUHAhxvZC = "[";
    public static String OGCqFobEjEQiBfl = "property_filters";
    public static String OWOzQeYhef = "";
    public static String OnS = "WorkTimer";
    public static String TcEuzEMGI = "run_in_foreground";
    /**
     * The escaped quote makes this a two-character value: a double quote followed by a
     * greater-than sign.
     */
    public static String UfQppoGzgcFT = "\">";
    public static String Umeb = "S";
    /**
     * Ends right after the equals sign with no space, so an appended number such as 7 gives
     * "...start=7".
     */
    public static String invalidSizeMessage = "Size read is invalid start=";
    public static String XQojhyTqoDVVlg = "expired_event_params";
    public static String XTnPrCp = "KEY_START_ID";
    public static String ZefVMztXhLwWIP = "Cannot run invalidation tracker. Is the db closed?";
    public static String eUKyeCeN = "Failed evaluation of arguments";
    public static String eyyajmaCs = "upload_queue";
    public static String fPCyXtxkWQtIVb = "com.google.android.gms.measurement";
    public static String gRoTk = "Got product details: ";
    public static String gUdFOiPeUVssKzh = "poi_location_dialog_location";
    public static String ghkmGPa = "/installations/";
    public static String adStorageKey = "ad_storage";
    public static String kQHDz = ",name=";
    public static String kWvUvkLijRJYhv = ", ";
    public static String mMpbdBpUs = "personalization_assignment";
    public static String qzgycv = "zzf";
    /**
     * Ends with an opening double quote, so text appended to it sits inside a quote that this
     * value never closes.
     */
    public static String rcdNZGwUCGFPhic = "Found duplicated key: \"";
    public static String sTHI = "background";
    public static String sghP = "<this>";
    public static String sjiKM = "Error storing MeasurementBatch to upload_queue. appId";
    public static String soIoSLtnpEz = "gads:interstitial_ad_parameter_handler:enabled";
    public static String twffydfpIbBoD = "The ad size and ad unit ID must be set before loadAd is called.";
    /**
     * Takes three integer arguments in order; String.format(uLIRuJU, 2, 10, 5) yields "Pos: 2,
     * limit: 10, len: 5", and passing fewer than three throws MissingFormatArgumentException.
     */
    public static String uLIRuJU = "Pos: %d, limit: %d, len: %d";
    public static String wONFYDyYkiOr = "";
    public static String wje = "metadata";
    public static String yxbVETKX = "INTEGER";
}
