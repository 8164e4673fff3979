/*
 * Builds lists and their index ranges, checking receivers for null through Kotlin intrinsics.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import app.measurement.startup.CollectionsBase;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import app.strings.AppStrings;
import com.google.firebase.crashlytics.ktx.strings.CrashlyticsKtxStrings;

import java.util.Arrays;
import java.util.List;

public abstract class ListsKt extends CollectionsBase {
    public static IntRange indicesOf(List list) {
        Intrinsics.checkNotNullParameter(list, CrashlyticsKtxStrings.thisReceiver);
        // The last index is size - 1, so an empty list gives 0..-1, an empty range.
        return new IntRange(0, list.size() - 1);
    }
    public static List listOf(Object... os) {
        List list;
        if (os.length > 0) {
            // Arrays.asList wraps the varargs array as a fixed-size list backed by that array.
            list = Arrays.asList(os);
            Intrinsics.checkNotNullExpressionValue(list, AppStrings.asListCall);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
