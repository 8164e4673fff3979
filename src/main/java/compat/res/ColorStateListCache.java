package compat.res;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/** The colour state lists inflated so far, per resources and theme. */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorStateListKey, SparseArray<ColorStateListEntry>> caches = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
}
