/*
 * Builds hash maps from Kotlin pairs, sizing them so the expected entry count fits without a
 * resize. pairsToMap picks an empty, singleton or insertion-ordered map by pair count, and
 * putAllPairs adds pairs into an existing map.
 */
package app.collections;

import app.measurement.startup.SettingsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapsKt extends SettingsHelper {
    // Capacity that holds the expected size without rehashing at a load factor of 0.75
    public static int mapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged.
        if (expectedSize < 0) return expectedSize;

        // Small sizes get one slot of slack: 2 gives 3.
        if (expectedSize < 3) return expectedSize + 1;

        if (expectedSize < 1 << 30) {
            // For 12 entries: 12 / 0.75 + 1 = 17.
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }

        // At 2^30 or more, the capacity saturates at the int maximum.
        return Integer.MAX_VALUE;
    }

    public static final void putAllPairs(HashMap hashMap, Pair[] pairArr) {
        int length = pairArr.length;
        for (int i10 = 0; i10 < length; i10++) {
            Pair pair = pairArr[i10];
            // Later pairs with an equal key overwrite earlier values.
            hashMap.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static Map pairsToMap(ArrayList arrayList) {
        LinkedHashMap linkedHashMap;
        int size = arrayList.size();
        Map map = kotlin.collections.MapsKt.emptyMap();
        switch (size) {
            case 0:
                return map;
            case 1:
                Pair pair = (Pair) arrayList.get(0);
                Intrinsics.checkNotNullParameter(pair, "pair");
                Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
                return singletonMap;
            default:
                // Keeps pair order; a duplicate key keeps the last value at the first key's
                // position.
                linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
                for (Object element : arrayList) {
                    Pair entry = (Pair) element;
                    linkedHashMap.put(entry.getFirst(), entry.getSecond());
                }
                return linkedHashMap;
        }
    }
}
