package com.google.firebase.components.VWZy;

/**
 * Holder of shared string values that other classes read and write through the static fields. None
 * is final or set here, so each one is null until something assigns it, and code that reads one
 * first must handle null.
 */
public class SkpvWb {
    public static String CULQptxAb;
    public static String DHKGYsTcE;
    public static String EeWWi;
    public static String HkLHutvkaDHrJSR;
    public static String JTnafkgfpzE;
    public static String JbR;
    public static String JdJkUCaseuTwl;
    public static String JjzHhwm;
    public static String KIuPcDTiVzcKqve;
    public static String NuroILDnC;
    public static String PsLClljnCp;
    public static String RLIMmXoZ;
    public static String SQvbe;
    public static String UrjiUqd;
    public static String YOachaR;
    public static String ZCDTfGGQi;
    public static String ckiyeb;
    public static String edBTLyMfIgcw;
    public static String fPukkOHsdzOV;
    public static String fVZu;
    public static String gHBsBDvfWnTd;
    public static String iTgsARaZ;
    public static String jWmjBVmowSJnj;
    public static String lenvWwygpgChf;
    public static String oHdR;
    public static String qNkdWwRyiebwj;
    public static String qcmCudOoHSEJPH;
    public static String rCXupzGKjbbPsSf;
    public static String rJWHkSaZcHPd;
    public static String srVeFsBHkZlRBW;
    public static String twHQFIkQut;
    public static String vVxck;
    public static String xUIzNkXQdV;
    public static String xYUKcGevJA;
    public static String xsuCDTdUOufEYe;
    public static String yHuaypz;
    public static String zJkMoOQvzbPm;
    public static String zdlyXyd;
    public static String zzzVZGJtEyOIQCa;
}
