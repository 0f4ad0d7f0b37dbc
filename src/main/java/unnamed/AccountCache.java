package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values recorded in sets of a KeyValueStore, each set under its own key, with a count of the
 * values and the last value recorded.
 */
public final class AccountCache {
    public static final StorageKey COUNT_KEY = new StorageKey("count");
    public static final StorageKey LAST_KEY = new StorageKey("last");

    /** The key of the set that holds value, or null when no set does. */
    public static StorageKey findKey(KeyValueStore store, String value) {
        // Values that are not sets are skipped. When several sets hold value, the first one met in
        // the map's iteration wins.
        for (Map.Entry<StorageKey, Object> entry : (Set<Map.Entry<StorageKey, Object>>) store.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Takes value out of the set that holds it; the set is written back as a new value. */
    public static void removeEntry(KeyValueStore store, String value) {
        StorageKey key = findKey(store, value);
        if (key != null) {
            // The set is copied before the removal, so the stored set is never changed in place.
            // Nothing happens when no set holds value.
            Set<String> set = new HashSet<>((Set<String>) store.asMap().get(key));
            set.remove(value);
            store.set(key, set);
        }
    }
}
