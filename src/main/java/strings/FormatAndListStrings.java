package strings;

public class FormatAndListStrings {
    public static String pressureFormat = "%4.1f";

    /** Separates several ad unit ids in one remote config value. */
    public static String adUnitIdSeparator = ",";
}
