package com.google.firebase.concurrent.MTE;

/**
 * Static, mutable string slots. Every field defaults to null and any caller may reassign it at any
 * time, so one read can differ from a later one; copy the value locally if it must stay the same
 * across one operation.
 */
public class FxrzWAiACKyQ {
    public static String BFDKIvtWVVc;
    public static String COdwPGs;
    public static String Cohh;
    public static String DEU;
    public static String DItewNOIlJB;
    public static String DUK;
    public static String EEXszMRenfrLeK;
    public static String HguxBsF;
    public static String HmB;
    public static String HzKFQ;
    public static String IoFpkVzIHBRSPRo;
    public static String MIMzkx;
    public static String QRJ;
    public static String RGuSccsVCPQvQ;
    public static String SXpgzi;
    public static String TjElBetZ;
    public static String VIGDnHkZdOKnlXh;
    public static String Wsi;
    public static String XWIp;
    public static String YYFqVvcSY;
    public static String ZsalnUTIgHGenvn;
    public static String byVAjeEk;
    public static String dEnZJp;
    public static String hJMkE;
    public static String ibNvTmtp;
    public static String kmn;
    public static String mWhXTKRQwknHd;
    public static String ndjGwjFLFjrH;
    public static String porxf;
    public static String ppNax;
    public static String pusbAoKlXea;
    public static String qMsChjMhe;
    public static String qZLZd;
    public static String rQBgqTIej;
    public static String tTDlGyZwyDfBH;
    public static String wGNiZVRiS;
    public static String waRufTibERPupXp;
    public static String xPFvJBDF;
    public static String zAguTHvdb;
}
