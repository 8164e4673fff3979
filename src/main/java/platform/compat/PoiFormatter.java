package platform.compat;

/**
 * Static helpers of the app: coordinates, toasts, A-GPS data, location and theme settings.
 */
public final class PoiFormatter {
    private PoiFormatter() {
    }
}
