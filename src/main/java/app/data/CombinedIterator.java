/*
 * Iterates over two iterators in turn, draining the first before touching the second, and wraps
 * every element that next returns in a StringWrapper.
 */
package app.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CombinedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public CombinedIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator firstIterator = this.first;
        if (firstIterator.hasNext()) {
            // Elements of the first iterator must be Integers, so 42 becomes the text "42"; any
            // other type throws ClassCastException.
            Integer value = (Integer) firstIterator.next();
            return new StringWrapper(value.toString());
        } else {
            Iterator secondIterator = this.second;
            if (secondIterator.hasNext()) {
                // This branch runs only once the first iterator is exhausted, and its elements
                // must be Strings.
                String value = (String) secondIterator.next();
                return new StringWrapper(value);
            } else {
                throw new NoSuchElementException();
            }
        }
    }
}
