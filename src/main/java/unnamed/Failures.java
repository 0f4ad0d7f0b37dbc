/*
 * Throws IllegalStateException with the given message each time fail is called.
 */
package unnamed;

public final class Failures {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
