/*
 * Copies a slice of one object array into another at an offset.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import app.ui.CompatUtils;

public abstract class ArrayCopyKt extends CompatUtils {
    public static final void copyInto(int i10, int i11, int i12, Object[] objArr, Object[] objArr2) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        Intrinsics.checkNotNullParameter(objArr2, "destination");
        // Count is i12 - i11, so i12 is exclusive: i11 = 2, i12 = 5 copies three elements.
        System.arraycopy(objArr, i11, objArr2, i10, i12 - i11);
    }
}
