package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values stored under StorageKeys, kept in the order they were first set. */
public final class KeyValueStore {
    private final Map<StorageKey, Object> values = new LinkedHashMap<>();

    public void set(StorageKey key, Object value) {
        // Setting an existing key replaces its value but keeps its first position.
        values.put(key, value);
    }

    public Map asMap() {
        return java.util.Collections.unmodifiableMap(values);
    }
}
