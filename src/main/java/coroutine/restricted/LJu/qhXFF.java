package coroutine.restricted.LJu;

public final class qhXFF {
    public static String oKtnEaWMNdPdf = "max_custom_exception_events";
}
