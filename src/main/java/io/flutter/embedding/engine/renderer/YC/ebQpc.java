/*
 * Holds 41 public static String fields with no initializers, so each reads as null until assigned
 * elsewhere. The fields are mutable and unsynchronized, so values set by one caller are visible
 * to, and can be overwritten by, any other.
 */
package io.flutter.embedding.engine.renderer.YC;

/**
 * Has no instance state, so every access goes through the static fields.
 */
public class ebQpc {
    public static String Apurxg;
    public static String FxukxMoxNVmZR;
    public static String HPtyKbg;
    public static String HsRuE;
    public static String HtwqFvVMz;
    public static String IGjWziaxoAQEz;
    public static String IKEFDhAsSCwD;
    public static String IsiQMV;
    public static String KpShSock;
    public static String LQu;
    public static String NlUZGhNchUMsV;
    public static String PjuCXnjVQG;
    public static String Smy;
    public static String TPryNK;
    public static String TldbLc;
    public static String TqnpS;
    public static String TuoQyQz;
    public static String UoLXyoRQf;
    public static String VYGXJqeCIIrL;
    public static String WniQwIyp;
    public static String ZjBTtf;
    public static String bAIYKw;
    public static String bgQUVyIeMveHlr;
    public static String cwOkTyxYwIh;
    public static String eQcqCAk;
    public static String fTokkK;
    public static String fdhDN;
    public static String ffhIczonT;
    public static String jDdbo;
    public static String kFIRFwOGrprL;
    public static String kTrqD;
    public static String kggVknpmHBgNqJS;
    public static String lXpgOW;
    public static String loOLauvvuhJSF;
    public static String nZfDvqbTeFk;
    public static String pzscRTAkHgDs;
    public static String smuHQZJZpBEvfj;
    public static String vFVxWD;
    public static String vKGkuSoXBPpHJ;
    public static String vLSAftPFevmD;
    public static String xGzkS;
}
