package w5.fvG;

public class ktgAYXEnz {
    public static String kNfApM = "1.1";
    public static String eoQunYKTsWklD = "interstitialAd";
}
