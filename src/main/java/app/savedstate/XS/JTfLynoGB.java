package app.savedstate.XS;

public class JTfLynoGB {
    /** The name of an Animator listener parameter. */
    public static String WtT = "animation";

    /** The colour column of the POI table. */
    public static String sNtVMkgEfrYQq = "color";

    /** The key of the feature settings object in report settings JSON. */
    public static String JvlkXvpX = "features";
}
