package com.google.firebase.concurrent.MTE;

/**
 * Plain container of public static strings with no initialisers. Each starts as null. Being
 * static, one value is shared across the whole process, so setting a field here changes what every
 * reader sees.
 */
public class xUoWGdZCxtxIux {
    public static String CJzafrZwjLve;
    public static String Eti;
    public static String FrhCJUGEgt;
    public static String HqUumDZMc;
    public static String HvMoxinuP;
    public static String IVcFXQLPFFdsBfl;
    public static String LFRvWphp;
    public static String LNgfWiuch;
    public static String MbXzCbJBpX;
    public static String MghlWzi;
    public static String NDg;
    public static String NHDDJxfmGsM;
    public static String NzQFY;
    public static String QiUNmemagF;
    public static String TdJCpMyaq;
    public static String Uvx;
    public static String VyIMoeHzthQlOd;
    public static String XLlK;
    public static String YAphuMFFJlJ;
    public static String ZiuzHTXpoQ;
    public static String bJJVOgDXqWaSdNy;
    public static String dEvDBGlfWLRIh;
    public static String dZsVUszMy;
    public static String eTbyaT;
    public static String mHXmUvrfztifdKN;
    public static String nbnsraC;
    public static String nlXscQgLVftyf;
    public static String pfQWxdUWAd;
    public static String psVYOmxvPcGjYMd;
    public static String psgscljJoryVk;
    public static String qvXUHpQG;
    public static String qyKI;
    public static String rRtiYa;
    public static String tlIC;
    public static String tllWfgwwMeYRtDO;
    public static String uzmMuHCscrVW;
    public static String xQOzKdRh;
}
