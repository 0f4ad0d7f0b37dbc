package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Shared collection helpers. */
public final class CollectionUtils {

    /**
     * Joins the elements, each turned into text by transform (or toString), with separator
     * between them and prefix and postfix around; hands on to kotlin-stdlib. Set bits in
     * defaultsMask replace the passed values: 2 an empty prefix, 4 an empty postfix, 32 no
     * transform.
     */
    public static String joinToString(Iterable elements, String separator, String prefix, String postfix, UnaryFunction transform, int defaultsMask) {
        // A limit of -1 means no truncation, so the "..." text never appears; a null transform
        // falls back to toString.
        return CollectionsKt.joinToString(elements, separator, (defaultsMask & 2) != 0 ? "" : prefix, (defaultsMask & 4) != 0 ? "" : postfix,
                -1, "...", (defaultsMask & 32) != 0 || transform == null ? null : element -> (CharSequence) transform.invoke(element));
    }

    /**
     * Returns a new list each call; empty or all-null input gives an empty list.
     */
    public static <T> ArrayList<T> filterNotNull(Iterable<T> elements) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /** The distinct elements in first-seen order. */
    public static <T> Set<T> toSet(Collection<T> elements) {
        return new LinkedHashSet<>(elements);
    }

    /**
     * A copy, so later changes to elements do not show through.
     */
    public static <T> List<T> toList(Collection<T> elements) {
        return new ArrayList<>(elements);
    }
}
