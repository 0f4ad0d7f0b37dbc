package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Mutable list factories; hands on to kotlin-stdlib. */
public final class ListFactory {

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        // A new mutable ArrayList that holds the given elements in order.
        return CollectionsKt.arrayListOf(elements);
    }
}
