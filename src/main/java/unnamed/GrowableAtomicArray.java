package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds atomic slots. Growing replaces the whole array after copying the existing slots.
 */
public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int i) {
        AtomicReferenceArray<Object> referenceArray = new AtomicReferenceArray<>(i);
        this.array = referenceArray;
    }

    public final int size() {
        return this.array.length();
    }

    public final Object getOrNull(int i) {
        // Read once, so the length check and the get use the same array.
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int index, Element value) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, value);
            return;
        }

        // Grows to the larger of twice the length and index + 1. With length 4, index 5 gives 8
        // and index 10 gives 11.
        int i = index + 1;
        int newLength;
        if (i < length * 2) {
            newLength = length * 2;
        } else {
            newLength = index + 1;
        }

        AtomicReferenceArray<Object> copy = new AtomicReferenceArray<>(newLength);
        for (int j = 0; j < length; j++) {
            copy.set(j, atomicReferenceArray.get(j));
        }

        copy.set(index, value);
        this.array = copy;
    }
}
