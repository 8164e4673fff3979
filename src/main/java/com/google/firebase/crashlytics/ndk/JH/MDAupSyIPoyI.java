package com.google.firebase.crashlytics.ndk.JH;

/**
 * Table of process-wide string fields. None has an initial value, so all of them read as null
 * until set. They are neither final nor volatile, so a write on one thread is not guaranteed to be
 * visible on another without other synchronisation between the threads.
 */
public class MDAupSyIPoyI {
    public static String AKkioigNg;
    public static String AzrayZ;
    public static String BRBuL;
    public static String BpnySS;
    public static String DRDEeRuns;
    public static String EFxlQonakatu;
    public static String EtTax;
    public static String FAIsfFapm;
    public static String HcvHvTwpNNIhm;
    public static String JXpCJlXBkof;
    public static String MwmU;
    public static String NaaAEZFyH;
    public static String NwoLIbN;
    public static String OzkP;
    public static String SHP;
    public static String SdQykQEgBnf;
    public static String TDe;
    public static String TqQdbUcGhomp;
    public static String WuLyBvbL;
    public static String YMo;
    public static String YbVAtsRzYBv;
    public static String ZpDfp;
    public static String aBzUpgGNe;
    public static String dYoihFbJphBRvgH;
    public static String eelSlkYD;
    public static String eezaYpDQ;
    public static String evrhKpSrs;
    public static String filVrhXvzZVnJCK;
    public static String kayeuqIkZMrPYY;
    public static String njfemEKALS;
    public static String oRrdH;
    public static String obDNV;
    public static String oivqVSb;
    public static String psMqv;
    public static String qOziXvE;
    public static String raJvepDbwpUNvlI;
    public static String rgdcbvmShM;
    public static String sCQz;
    public static String sZDE;
    public static String scd;
    public static String ssHqnBDZ;
    public static String sxtzau;
    public static String uAgnlVj;
    public static String uonJdW;
    public static String wFQIxTonIHzfY;
    public static String xQJGqXj;
    public static String xRMHAt;
    public static String zLXWnqQzh;
    public static String zZmRy;
    public static String zhZ;
}
