package y3.UdKi;

public class jFpL {
    public static String rInuPILGvgGw = "%4.1f";
}
