package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/** An immutable map that keeps its entries in the order they were put. */
public final class CompactImmutableMap extends AbstractMap {
    public final LinkedHashMap map;

    private CompactImmutableMap(LinkedHashMap map) {
        this.map = map;
    }

    /**
     * Takes count keys and values, alternating in entries. A repeated key keeps its first place and
     * its last value; the first repeat is recorded in the builder's failure.
     */
    public static CompactImmutableMap create(int count, Object[] entries, KeyValueBuilder builder) {
        // Iteration follows the order of entries, not the key hashes.
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < count; i++) {
            Object key = entries[i * 2];
            Object value = entries[i * 2 + 1];
            // put replaces the value but leaves the key at its first position, and returns the old
            // value.
            Object previous = map.put(key, value);
            if (previous != null && builder.failure == null) {
                builder.failure = new DuplicateEntry(key, previous, value);
            }
        }
        return new CompactImmutableMap(map);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set entrySet() {
        // Wrapped so neither the set nor its entries can change the map.
        return java.util.Collections.unmodifiableMap(map).entrySet();
    }
}
