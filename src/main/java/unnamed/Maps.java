package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map factories; hands on to kotlin-stdlib. */
public final class Maps {

    /**
     * Keeps the order of the pairs; a repeated key takes its last value.
     */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
