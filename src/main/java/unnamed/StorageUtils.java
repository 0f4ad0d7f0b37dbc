package unnamed;

/** Shared static helpers. */
public final class StorageUtils {

    public static String prefixed(int value, String prefix) {
        // The prefix comes first, for example (7, "id") gives "id7".
        return prefix + value;
    }

    /** The value stored under key, or defaultValue when there is none. */
    public static Object getOrDefault(KeyValueStore store, StorageKey key, Object defaultValue) {
        Object value = store.asMap().get(key);
        // A key stored with a null value also gives defaultValue.
        return value != null ? value : defaultValue;
    }
}
