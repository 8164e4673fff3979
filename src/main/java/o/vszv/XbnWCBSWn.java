package o.vszv;

public final class XbnWCBSWn {
    public static String GoUAH = "collect_reports";
}
