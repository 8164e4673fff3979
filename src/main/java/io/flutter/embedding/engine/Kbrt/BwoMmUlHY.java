/*
 * Holds 46 public static String fields with no initializers, so each reads as null until assigned
 * elsewhere. Nothing is final or guarded, so any code in the process can replace a value at any
 * time. No class here coordinates writes between threads.
 */
package io.flutter.embedding.engine.Kbrt;

/**
 * Has no instance state, so all reads and writes go straight to the class-level fields.
 */
public class BwoMmUlHY {
    public static String APunOqDBvVD;
    public static String BweXz;
    public static String FluamgGCuy;
    public static String HiiMIeqRoEyRZD;
    public static String JbIeI;
    public static String KalRiSz;
    public static String KcsmAjMzuTAE;
    public static String LXYwddzR;
    public static String MJvcCUxf;
    public static String MPGoCURzye;
    public static String MWhkUEqHuku;
    public static String MhlzCpyoXrZR;
    public static String MubcdYOJU;
    public static String QdpLUlEeUdKKS;
    public static String RayvDHfoeaeSgK;
    public static String Rbmxm;
    public static String RcWicxI;
    public static String RkCypgbkWbrx;
    public static String TAFQrkDemOPy;
    public static String UxklEnA;
    public static String ZftWIZvIcpWHH;
    public static String ZruIXwLdBb;
    public static String amMqAJY;
    public static String azT;
    public static String ceIh;
    public static String eulKtkXgq;
    public static String gWnGgfvs;
    public static String gqRoCut;
    public static String iqDyR;
    public static String kJxYlClZXIY;
    public static String kZGXVORWqm;
    public static String lEZfEILFbCK;
    public static String lnGeZ;
    public static String mpJm;
    public static String nSFOzKapbOTYzuf;
    public static String nUtrRI;
    public static String oaGXjZHzmvj;
    public static String qTPCHpi;
    public static String sWQtOAGilfOocC;
    public static String vhEXYlaNJhoO;
    public static String vnNdfvZ;
    public static String wLstYFxNoLqU;
    public static String xPldqYYHCQbHm;
    public static String yGoX;
    public static String yPelnA;
    public static String ymsjCqYjP;
}
