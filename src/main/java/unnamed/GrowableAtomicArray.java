/*
 * Holds an array of atomic slots that grows when written past its end, while reads past the end
 * give null. Growth copies the old slots into a larger array and then swaps the reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    /**
     * Volatile, so a reader loading it after a swap sees the replacement array.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object getOrNull(int index) {
        AtomicReferenceArray<Object> current = this.array;
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void put(int index, Element value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }

        int newLength;
        // Length doubles unless the index needs more: with length 4, put at 5 grows to 8 but put
        // at 10 grows to 11.
        if (index + 1 < length * 2) {
            newLength = length * 2;
        } else {
            newLength = index + 1;
        }

        AtomicReferenceArray<Object> copy = new AtomicReferenceArray<>(newLength);
        for (int j = 0; j < length; j++) {
            copy.set(j, current.get(j));
        }

        copy.set(index, value);
        // Published only after the copy holds the old slots and the new value.
        this.array = copy;
    }
}
