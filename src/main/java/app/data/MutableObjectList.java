/*
 * An array-backed list. Changes call checkMutable first, indexed access goes through checkIndex,
 * and each change increments modCount. When the array is full it grows to size*3/2+1. EMPTY is a
 * shared zero-length list built with mutable set to false. mutableCopyWithCapacity makes a mutable
 * copy with a larger array.
 */
package app.data;

import app.common.Enums;
import com.google.android.material.button.ButtonStrings;

import java.util.Arrays;
import java.util.RandomAccess;

/** Array-backed list that grows by half its size when full. */
public final class MutableObjectList extends ListBase implements RandomAccess {
    public static final MutableObjectList EMPTY;
    public Object[] elements;
    /**
     * Count of used slots; the array from 0 to size-1 holds the elements, and elements.length is
     * the capacity.
     */
    public int size;

    public MutableObjectList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        int currentSize;
        checkMutable();
        // Index may equal size, which appends; anything outside 0..size throws with the index and
        // size in the message.
        if (index >= 0 && index <= (currentSize = this.size)) {
            Object[] current = this.elements;
            if (currentSize < current.length) {
                // There is room, so the tail moves one slot right to open a gap at index.
                System.arraycopy(current, index, current, index + 1, currentSize - index);
            } else {
                // Full: for example, size 4 grows to 4*3/2+1 = 7, and size 0 grows to 1. The
                // element is copied in two pieces, leaving the gap at index.
                Object[] grown = new Object[((currentSize * 3) / 2) + 1];
                System.arraycopy(current, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                this.elements = grown;
            }
            this.elements[index] = element;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(Enums.indexMessage(index, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object element) {
        checkMutable();
        int currentSize = this.size;
        Object[] current = this.elements;
        if (currentSize == current.length) {
            // Same growth rule as the indexed add; the +1 lets the zero-length array grow.
            this.elements = Arrays.copyOf(current, ((currentSize * 3) / 2) + 1);
        }
        Object[] target = this.elements;
        int slot = this.size;
        this.size = slot + 1;
        target[slot] = element;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        // Valid indexes are 0..size-1, so get, set and remove reject index == size, which add
        // accepts.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(Enums.indexMessage(index, this.size, ButtonStrings.indexLabel, ", Size:"));
        }
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy is mutable and keeps size elements. If capacity is below size, elements would
        // be lost, so it throws instead.
        if (capacity >= this.size) {
            return new MutableObjectList(Arrays.copyOf(this.elements, capacity), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        Object[] current = this.elements;
        Object removed = current[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            // Shifts later elements left by one; removing the last element needs no copy.
            System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);
        Object[] current = this.elements;
        Object previous = current[index];
        current[index] = element;
        // Counted as a modification even though the size does not change.
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        MutableObjectList mutableObjectList = new MutableObjectList(new Object[0], 0, false);
        EMPTY = mutableObjectList;
    }
}
