/*
 * Returns the value unchanged; a null value throws NullPointerException carrying
 * String.valueOf(message).
 */
package app.util;

/** Argument checks. */
public final class ParcelWriter {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
