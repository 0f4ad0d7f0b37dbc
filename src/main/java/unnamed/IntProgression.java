/*
 * Immutable arithmetic progression of ints, going from first towards end by a non-zero step. The
 * constructor rejects a zero or Int.MIN_VALUE step and takes last from progressionLastElement
 * rather than from end. Every empty progression equals every other and hashes to -1; iteration is
 * delegated to Kotlin's IntProgressionIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntProgressionIterator;

public final class IntProgression implements Iterable, MappedMarker {
    /**
     * First 1, last 0, step 1, so first > last and isEmpty is true.
     */
    public static final IntProgression EMPTY = new IntProgression(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int end, int step) {
        if (step == 0) {
            ErrorHelper.illegalArgument("Step must be non-zero.");
            throw null;
        } else if (step == Integer.MIN_VALUE) {
            // Negating Int.MIN_VALUE overflows back to itself, so this step is refused.
            ErrorHelper.illegalArgument("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        } else {
            this.first = first;
            // Last can differ from end, since it comes from progressionLastElement; equality,
            // hashing, emptiness, iteration and toString all use it.
            this.last = ParcelReader.progressionLastElement(first, end, step);
            this.step = step;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // Two empty progressions are equal whatever their fields; otherwise first, last and
            // step must all match.
            if (!isEmpty() || !((IntProgression) other).isEmpty()) {
                IntProgression that = (IntProgression) other;
                if (this.first != that.first || this.last != that.last || this.step != that.step) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Step is left out of the hash, so progressions that differ only in step collide; for
        // first 2 and last 5 the hash is 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        // Empty when first lies past last in the step's direction: 5..3 with step 1 is empty, and
        // 5..3 with step -1 is not.
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
