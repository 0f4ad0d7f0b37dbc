package unnamed;

/** Shared static helpers. */
public final class StorageUtils {

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
