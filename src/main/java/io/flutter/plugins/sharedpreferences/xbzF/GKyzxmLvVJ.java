/*
 * Holds 44 public static String fields with no initializers, so each stays null until some other
 * code assigns it. Because the fields are neither final nor synchronized, any writer replaces the
 * value for the whole process.
 */
package io.flutter.plugins.sharedpreferences.xbzF;

/**
 * Has no instance state, so every read and write goes through the class-level fields.
 */
public class GKyzxmLvVJ {
    public static String CDGxOXAyA;
    public static String CIzEjXtxcdw;
    public static String CJhupKx;
    public static String CkBJoccNln;
    public static String ECX;
    public static String FNq;
    public static String FfoZR;
    public static String GnLYJQuVCZ;
    public static String GrrBzfdNG;
    public static String HUtyAlRpiq;
    public static String HedGd;
    public static String IxAtLIkTR;
    public static String JSpeHbYZj;
    public static String JWVg;
    public static String LnAADXItgZ;
    public static String OsOsfivy;
    public static String QFroplsVNEkiH;
    public static String RSnWXwULme;
    public static String SUkKcwojGQq;
    public static String SwCbMWdy;
    public static String TsMnsuxAtmjcjk;
    public static String UUxXlWUmVaF;
    public static String UYKWNZXOOa;
    public static String UYP;
    public static String VmTogf;
    public static String WlpGkF;
    public static String XTgWFmmZx;
    public static String Xjajl;
    public static String YLcptsyiL;
    public static String ZyQWafraL;
    public static String chzaOlSQRNsGLNX;
    public static String ddAz;
    public static String dhIi;
    public static String etOnEWLJ;
    public static String gDXLM;
    public static String nlBGGLQl;
    public static String oDOdC;
    public static String prJvWxbgnI;
    public static String rFP;
    public static String stNmpYLjoilRrRr;
    public static String upPlzEAuHj;
    public static String vKMq;
    public static String xUrJXloHE;
    public static String yrY;
}
