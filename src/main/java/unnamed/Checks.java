package unnamed;

/** Shared static helpers. */
public final class Checks {

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
