/*
 * Collects key-value pairs in one flat array, with the key at index 2n and the value at 2n+1, and
 * hands the used part to CompactImmutableMap.create. The array grows on demand through
 * CapacityUtil.expandedCapacity. The failure field is checked before and after create, which also
 * receives this builder, and build throws it only when asked to.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class KeyValueBuilder {
    public DuplicateEntry failure;
    public Object[] entries;
    public int count;

    public KeyValueBuilder(int initialCapacity) {
        // Two slots per entry, so the default capacity of 4 pairs means 8 slots.
        this.entries = new Object[initialCapacity * 2];
        this.count = 0;
    }

    public final CompactImmutableMap build(boolean throwOnDuplicate) {
        if (throwOnDuplicate) {
            DuplicateEntry duplicate = this.failure;
            if (duplicate != null) {
                throw duplicate.exception();
            }
        }
        // Count, not the array length, marks how many pairs are in use.
        CompactImmutableMap map = CompactImmutableMap.create(this.count, this.entries, this);
        // Checked again because failure can be set during create.
        if (throwOnDuplicate) {
            DuplicateEntry duplicate = this.failure;
            if (duplicate != null) {
                throw duplicate.exception();
            }
        }
        return map;
    }

    public final void put(Object key, Object value) {
        // Room for one more pair: with count 3 this needs 8 slots.
        int needed = (this.count + 1) * 2;
        if (needed > this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, CapacityUtil.expandedCapacity(this.entries.length, needed));
        }
        CollectionChecks.checkEntryNotNull(key, value);
        this.entries[this.count * 2] = key;
        this.entries[this.count * 2 + 1] = value;
        this.count++;
    }

    public final void putAll(Set set) {
        if (set != null) {
            // Grows once for the whole set instead of once per put; 3 existing and 5 new entries
            // need 16 slots.
            int needed = (set.size() + this.count) * 2;
            if (needed > this.entries.length) {
                this.entries = Arrays.copyOf(this.entries, CapacityUtil.expandedCapacity(this.entries.length, needed));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public KeyValueBuilder() {
        this(4);
    }
}
