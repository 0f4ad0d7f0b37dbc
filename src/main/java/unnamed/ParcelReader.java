package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** Shared static helpers. */
public final class ParcelReader {

    /** The last element of first..end by step, as Kotlin's progressions compute it. */
    public static int progressionLastElement(int first, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(first, end, step);
    }
}
