package extras.keys;

/**
 * Keys of a waypoint's extras.
 */
public final class ExtraKeys {
    /** Marks a waypoint as the selection. */
    public static String flagKey = "selection";
}
