package unnamed;

/** Shared static helpers. */
public final class Helpers {

    /** Fails with message when condition does not hold. */
    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
