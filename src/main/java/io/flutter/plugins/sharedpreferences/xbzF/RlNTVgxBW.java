/*
 * Holds 53 public static String fields with no initializers, so each reads as null until assigned
 * elsewhere. Nothing makes them final or guards concurrent writes, so a value can change between
 * two reads in any caller. A null check is the only way to tell an unassigned field from a set
 * one.
 */
package io.flutter.plugins.sharedpreferences.xbzF;

/**
 * Has no instance state, so any instance shares the same static fields.
 */
public class RlNTVgxBW {
    public static String FgTmd;
    public static String GUXf;
    public static String HOvfxRvfYNrqyO;
    public static String Hdt;
    public static String HuaVHoay;
    public static String KWkfr;
    public static String KcudPIrgOvwiWu;
    public static String MYvXulmQzyF;
    public static String MuEDG;
    public static String NBOjZTXuHeUax;
    public static String NbLOybrg;
    public static String NeXOZpUyM;
    public static String RtcMKHEAFIzc;
    public static String TDC;
    public static String UtSDYfXmbl;
    public static String VEohcYpUq;
    public static String VynwyKsjJmIJbwc;
    public static String XRSMVndMRs;
    public static String ZfxoYxy;
    public static String auTYAjOqrXOuu;
    public static String bQMPkZ;
    public static String cMPG;
    public static String cbTabw;
    public static String fAMvIYRqKPg;
    public static String fAlYTy;
    public static String fNkNNjuGCB;
    public static String fiEBUWvPbwot;
    public static String gJzfy;
    public static String hyMVF;
    public static String iLRyO;
    public static String incYxXK;
    public static String jAIDkHndKhUOsxY;
    public static String jXgP;
    public static String jaRMZu;
    public static String kJA;
    public static String ktRbzYgEO;
    public static String njJ;
    public static String nvbWEsUfSY;
    public static String oBHM;
    public static String ovaqRNDjbvIQSm;
    public static String ovcx;
    public static String reioG;
    public static String uTRFq;
    public static String vOmXDtdUphGuQPh;
    public static String vShobSC;
    public static String vdYCFGCo;
    public static String wIAsAwIP;
    public static String xQaCtA;
    public static String xfIXqHgPLqtCWzm;
    public static String xyKmbBNWTakF;
    public static String xyYDMl;
    public static String ySuTKNZIxcAjWY;
    public static String zEJwYHzmvkHtjxY;
}
