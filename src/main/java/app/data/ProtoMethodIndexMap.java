/*
 * Builds a lookup table sized by the length of EnumOrdinals.values(5) that maps positions 0 to 4
 * to the case numbers 5, 1, 2, 3 and 4; every other position stays 0.
 */
package app.data;

import ordinals.EnumOrdinals;

public abstract class ProtoMethodIndexMap {
    public static final int[] indexes = new int[EnumOrdinals.values(5).length];

    // Each entry is guarded separately, as generated switch maps are.
    static {
        try {
            indexes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[0] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
