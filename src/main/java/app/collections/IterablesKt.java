/*
 * Estimates an iterable's size: exact for collections, otherwise a default of 10.
 */
package app.collections;

import java.util.Collection;

public abstract class IterablesKt extends ListsKt {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
