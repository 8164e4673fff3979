/*
 * Adapts a source object into a Sequence whose iterator is chosen by a kind code fixed at
 * construction.
 */
package app.collections;

import java.util.Iterator;
import app.iterators.ElementIterator;
import app.ranges.IntRange;
import app.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // kind 0 wraps a range, kind 1 iterates this wrapper, any other kind wraps an iterator
    @Override
    public final Iterator iterator() {
        // No type check precedes these casts, so a source that does not match its kind throws
        // ClassCastException when iterated.
        switch (kind) {
            case 0:
                return ((IntRange) source).rangeIterator();
            case 1:
                return new ElementIterator(this);
            default:
                return (Iterator) source;
        }
    }
}
