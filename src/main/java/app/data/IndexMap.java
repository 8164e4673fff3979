/*
 * Converts IndexKind positions 0–6 into case numbers: 3→1, 4→2, 2→3, 5→4, 6→5, 0→6, 1→7. Any other
 * slot stays 0.
 */
package app.data;

public abstract class IndexMap {
    public static final int[] map = new int[IndexKind.VALUES.clone().length];

    static {
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
