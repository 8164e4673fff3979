/*
 * Read-only list view over the first size slots of a backing array, exposed to the base class
 * through the internal array accessors.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedImmutableList extends BaseImmutableList {
    /**
     * Shared empty instance; its zero-length array means any get call fails the index check.
     */
    public static final ArrayBackedImmutableList EMPTY = new ArrayBackedImmutableList(new Object[0], 0);
    public final transient Object[] array;
    /**
     * Can be smaller than array.length; slots at or past size are never read.
     */
    public final transient int size;

    public ArrayBackedImmutableList(Object[] array, int size) {
        super(0);
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against size, not the array length, so a slot past size is rejected
        // even when the array has it.
        CommonUtils.checkElementIndex(index, this.size);
        Object element = this.array[index];
        // A null slot inside the range throws here instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        final Object[] array = this.array;
        final int size = this.size;
        // Copies into dst from index 0; dst must hold at least size slots or arraycopy throws.
        System.arraycopy(array, 0, dst, 0, size);
        return size;
    }
}
