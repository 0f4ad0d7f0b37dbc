package unnamed;

/** Shared static helpers. */
public final class Checks {

    /**
     * Throws IllegalArgumentException with a fixed message when value is null or empty.
     */
    public static void checkNotEmpty(String value) {
        checkNotEmptyWithMessage(value, "Given String is empty or null");
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with message when value is null or empty. */
    public static void checkNotEmptyWithMessage(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
