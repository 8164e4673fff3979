package y3.UdKi;

public class jFpL {
    public static String rInuPILGvgGw = "%4.1f";

    /** Separates several ad unit ids in one remote config value. */
    public static String vaZUus = ",";
}
