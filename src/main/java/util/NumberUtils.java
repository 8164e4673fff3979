/*
 * Clamps an int into the range from min to max.
 */
package util;

/** Number helpers. */
public final class NumberUtils {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
