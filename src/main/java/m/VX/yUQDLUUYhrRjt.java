package m.VX;

public final class yUQDLUUYhrRjt {
    /** A preference key. */
    public static String aGqGljFbs = "aGqGljFbs";
}
