package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Kotlin's intrinsics as the code calls them; each hands on to kotlin-stdlib. */
public final class Intrinsics {

    public static boolean areEqual(Object first, Object second) {
        // Null-aware equals: two nulls are equal; null and non-null are not.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
