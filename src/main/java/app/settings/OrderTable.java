/*
 * ORDER assigns ranks 1 to 8 to indices of an array sized by Util.createArray(8); index 6 ranks
 * third, ahead of indices 2 to 5.
 */
package app.settings;

import util.Util;

public abstract class OrderTable {
    public static final int[] ORDER;

    static {
        int[] iArr = new int[Util.createArray(8).length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        ORDER = iArr;
    }
}
