/*
 * Holds two shared strings: a GPX version and an ad parameter name.
 */
package strings;

public class ExportAndAdStrings {
    public static String gpxVersion = "1.1";
    public static String interstitialAdParam = "interstitialAd";
}
