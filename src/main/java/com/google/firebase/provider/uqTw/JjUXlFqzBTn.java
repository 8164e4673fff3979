package com.google.firebase.provider.uqTw;

/**
 * Public static string fields with no static initialiser. Each defaults to null, and the class
 * never needs an instance because every field is static. Renaming or removing a field breaks any
 * code that refers to it by name.
 */
public class JjUXlFqzBTn {
    public static String AFQYavLOxWbpwA;
    public static String AyvblXhSgwCj;
    public static String BJWAGLaJbIZ;
    public static String CMA;
    public static String GYtHghDrTZ;
    public static String HLDiRysSW;
    public static String ICNBcrQVODj;
    public static String IxUmkfYLZPcJM;
    public static String JNshMOIl;
    public static String KdgdxauHhXIA;
    public static String RFviSrJ;
    public static String RHJPvYtWOjo;
    public static String SWMB;
    public static String SctEJjn;
    public static String TCGFmu;
    public static String WsCVMhtbSa;
    public static String XiPzjvWzvm;
    public static String ZRlGLLPMcWhvgr;
    public static String ZTqmu;
    public static String axHejV;
    public static String bAHUFHB;
    public static String baPtl;
    public static String cFoDdvuKCkmAGIy;
    public static String cbDgjBnxIuGilI;
    public static String eTUOosIotfLhyM;
    public static String faXiHIVGOssDOQp;
    public static String gEOdyAkh;
    public static String heNL;
    public static String iKqDSWSoo;
    public static String ihl;
    public static String lXOKrRvZTTHvTW;
    public static String oBukREys;
    public static String oXFVR;
    public static String opCRXt;
    public static String otF;
    public static String pUkju;
    public static String pefFhUlgP;
    public static String raCjS;
    public static String sYrtdXqX;
    public static String tdcGqhfjM;
    public static String tmIMuDXdKahSuJH;
    public static String ubkkxy;
    public static String xnZegP;
    public static String zGAf;
    public static String zaqKTibJlrtV;
    public static String zkPzbLupiK;
}
