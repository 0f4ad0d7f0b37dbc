package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List factories; hands on to kotlin-stdlib. */
public final class Collections {

    public static <T> List<T> listOf(T[] elements) {
        // The list is fixed-size; adding or removing throws UnsupportedOperationException.
        return CollectionsKt.listOf(elements);
    }
}
