package app.savedstate.XS;

public class JTfLynoGB {
    /** The name of an Animator listener parameter. */
    public static String WtT = "animation";

    /** The colour column of the POI table. */
    public static String sNtVMkgEfrYQq = "color";
}
