/*
 * Declares a holder of public static String fields with no initializers and no methods. Each field
 * reads as null until some code assigns it. Because the fields are neither final nor private, any
 * code can read or overwrite them.
 */
package com.google.firebase.sessions.DeM;

/**
 * Being static, each value is shared by every reader of this class in the same class loader and
 * lasts as long as the class is loaded.
 */
public class DAFsycpMXu {
   public static String AdEl;
   public static String BWwmPvmFw;
   public static String BfPVcIwyOuZDea;
   public static String CzCpk;
   public static String DDeupfhlhR;
   public static String EQAeam;
   public static String EQzbZVfjVvEjBf;
   public static String FJwfRdnV;
   public static String GDkQlZwBw;
   public static String HXKDpBOJa;
   public static String Iezwsw;
   public static String IfiunVZvw;
   public static String KDxgCPmEX;
   public static String KPlFkPujvIwkry;
   public static String LfggffvAPpSx;
   public static String MDIQEQnv;
   public static String MMCHgWAgqafVl;
   public static String NTGDYOCyZ;
   public static String NmZZ;
   public static String OKRmzHaM;
   public static String OycykzNyXDKVUxp;
   public static String PAccbvMTMRSJYK;
   public static String TMxRjPDU;
   public static String TdDIbt;
   public static String ThG;
   public static String TvDmGAQcTITnYr;
   public static String ULoiPPCWmnoijRR;
   public static String UhBGzZrCkC;
   public static String VZetThqOhcrC;
   public static String ZJGLrweWuoxY;
   public static String aiKjwvcFZat;
   public static String ayxlGvXzSMSNPE;
   public static String bLoMVt;
   public static String dGPRVUvE;
   public static String eLQMFvNv;
   public static String fERwCBLSRRlCjFQ;
   public static String fVM;
   public static String hlXuVfe;
   public static String ibISnhoDAj;
   public static String iyHDSagMuqfkw;
   public static String nJKyBkAqC;
   public static String nJjStYjKQ;
   public static String nKNVneWlWmGzW;
   public static String ocbFTGzRhvTeY;
   public static String paxFTuv;
   public static String qMcMXr;
   public static String sMRufbT;
   public static String sOzR;
   public static String tIcfLasQviOOn;
   public static String tRMmqUkIiN;
   public static String uDwyXBXoyUgeDM;
   public static String uGouYFakzIT;
   public static String wjQnCxyldnA;
   public static String zkqJrrhDX;
}
