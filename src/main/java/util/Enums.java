/*
 * Joins strings, in the order given, into one string.
 */
package util;

/**
 * String helpers.
 */
public final class Enums {
    private Enums() {
    }

    /**
     * With no parts the result is empty, and a null part is appended as the text null.
     */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
