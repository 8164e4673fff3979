/*
 * Groups further public static String fields, again with no initializers or methods, so every
 * field starts out null. The fields are static and non-final, so one assignment is seen by every
 * reader in the same class loader.
 */
package com.google.firebase.sessions.DeM;

/**
 * Nothing here validates or guards the fields, so readers must handle null for any field that has
 * not yet been set.
 */
public class VRGUVrHmbqLl {
   public static String BIpBAQFYfy;
   public static String BblsFCswQtqv;
   public static String DKVnQbb;
   public static String DYaRz;
   public static String DdgxCnyZSJ;
   public static String DfxsjFmdaszxYp;
   public static String EPSUbOfwUvlAwFv;
   public static String FuRgCHHw;
   public static String HnuIvFnVwhqEc;
   public static String KgwPZjnfrpTo;
   public static String LxiGMhfvyQ;
   public static String MJSl;
   public static String MnXebn;
   public static String Nmn;
   public static String PujBPksPmrrO;
   public static String PxcsrDFnTQJDYN;
   public static String QTZZbIRrys;
   public static String SPcOtetXPIm;
   public static String Sab;
   public static String UvKCBWcibYf;
   public static String VidSylkHYnmm;
   public static String WGHhZtepSPNG;
   public static String WYSpIMBBYpNV;
   public static String XXLR;
   public static String ZpeJXoHhyMZfq;
   public static String aEisDiv;
   public static String bOOioE;
   public static String cVyyw;
   public static String dChXZorCfG;
   public static String dPRYEOfUIjyg;
   public static String dkQnnz;
   public static String eVjbNWiSEqxVHF;
   public static String eafYclFJQEJ;
   public static String eeKPsySGbiu;
   public static String ggz;
   public static String hDqppjeZKrGYkZ;
   public static String heFrCUpIJgBHENx;
   public static String hkuvuNX;
   public static String iCDUgTkajFrYv;
   public static String ikfrRdiUQrXifHR;
   public static String izHA;
   public static String mzYv;
   public static String nXWiPSjIRM;
   public static String oRsvenUg;
   public static String olkHsSXNFrSEDHr;
   public static String ppgIlsiG;
   public static String rBsMpxTRnbbuk;
   public static String wawmPv;
   public static String xGIpBtgPMX;
   public static String yCses;
   public static String yQDEUqRnTeGRb;
}
