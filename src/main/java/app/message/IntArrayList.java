/*
 * Backs a repeated int field with a plain int array that grows when a value is inserted. Every
 * change of array or size goes through setArray, which writes the pairs array/A01 and size/A00
 * together, so code that reads A01 and A00 directly sees the same state. Reads check the index
 * against size, not against the array's capacity, and every insert bumps modCount.
 */
package app.message;

import java.util.Arrays;

/**
 * A repeated int field kept in an int array; array/A01 and size/A00 are read directly by the
 * messages that write the field.
 */
public final class IntArrayList extends AbstractProtobufList<Integer> implements IntList {
    /**
     * A single zero-length, zero-size list shared by every caller; A02 refers to the same object.
     */
    public static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0);
    public static final IntArrayList A02 = EMPTY_LIST;

    public int[] array;
    public int[] A01;
    public int size;
    public int A00;

    static {
        EMPTY_LIST.makeImmutable();
    }

    private IntArrayList(int[] array, int size) {
        setArray(array, size);
    }

    private void setArray(int[] array, int size) {
        this.array = array;
        this.A01 = array;
        this.size = size;
        this.A00 = size;
    }

    /**
     * Copies into an array of at least 10 slots. For example, copying EMPTY_LIST gives capacity 10
     * with size 0, which leaves room for inserts before the first growth.
     */
    public IntArrayList mutableCopy() {
        return new IntArrayList(Arrays.copyOf(array, Math.max(size, 10)), size);
    }

    /**
     * Valid positions are 0 to size-1; spare capacity past size is refused.
     */
    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    /**
     * Only validates the index, throwing for anything outside 0 to size-1.
     */
    public void A02(int index) {
        ensureIndexInRange(index);
    }

    public int getInt(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return size;
    }

    public void addInt(int index, int value) {
        if (!isMutable || !mutable || !super.A00) {
            throw new UnsupportedOperationException();
        }
        // Insertion accepts index == size, which appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        // Grows only when the array is full, to size*3/2+1: a full array of 10 becomes 16, and a
        // full array of length 0 becomes 1.
        int[] grown = size < array.length ? array : Arrays.copyOf(array, size * 3 / 2 + 1);
        // Shifts the tail one slot to the right; when the array is not grown, this copy overlaps
        // within one array, which System.arraycopy handles.
        System.arraycopy(array, index, grown, index + 1, size - index);
        grown[index] = value;
        // Routing through setArray keeps the A01 and A00 mirrors in step with the new array and
        // size.
        setArray(grown, size + 1);
        modCount++;
    }

    public void A03(int index, int value) {
        addInt(index, value);
    }

    @Override
    public void add(int index, Integer value) {
        addInt(index, value);
    }
}
