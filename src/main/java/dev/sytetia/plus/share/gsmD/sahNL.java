/*
 * Holds 41 public static String fields with no initializers, so each stays null until some other
 * code assigns it. The fields are neither final nor synchronized, which makes every assignment
 * visible process-wide and lets later writes overwrite earlier ones.
 */
package dev.sytetia.plus.share.gsmD;

/**
 * Has no instance state, so creating an instance gives nothing beyond access to the same shared
 * static fields.
 */
public class sahNL {
    public static String BtdUju;
    public static String CLxNgXTTUk;
    public static String EAbqzQoBVbCgIwt;
    public static String FgnZjaBhKKO;
    public static String GxNSBYTRKKX;
    public static String KMbubl;
    public static String LDHkVKDJSRw;
    public static String LiJSjdFEZDOJ;
    public static String Lvu;
    public static String NPCoVDBddjIkCtE;
    public static String OFUqr;
    public static String QIGLmmYmj;
    public static String RNGUXEKszzUK;
    public static String RaarZh;
    public static String Uhl;
    public static String UiulNdBLeVgIut;
    public static String VSanReXl;
    public static String VTpsdVsoQatWiE;
    public static String WqnYDf;
    public static String WsAcgxJpics;
    public static String XbitMHHtIn;
    public static String ZAQTxenHbTy;
    public static String ZOm;
    public static String ZkTuDADLVCn;
    public static String ZorOpEYNVnfOGlc;
    public static String abUH;
    public static String agg;
    public static String eIsCKYnIYT;
    public static String fTJuWlnyuGbiBn;
    public static String imSRNicO;
    public static String jYfV;
    public static String kTrDPH;
    public static String myXvAqcVrMNlY;
    public static String ppfyUfGxsi;
    public static String pvjizXGyH;
    public static String qtu;
    public static String tlDJjpzZOU;
    public static String tmvneeiENT;
    public static String vlsZZAwXkHHuVC;
    public static String xytMPsTfgd;
    public static String yTAhpmjMtAqrafx;
}
