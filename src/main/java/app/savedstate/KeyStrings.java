package app.savedstate;

public class KeyStrings {
    /** The name of an Animator listener parameter. */
    public static String animationParam = "animation";

    /** The colour column of the POI table. */
    public static String colorColumn = "color";

    /** The key of the feature settings object in report settings JSON. */
    public static String featuresKey = "features";
}
