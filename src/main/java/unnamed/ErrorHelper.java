/*
 * Turns a message into a thrown IllegalArgumentException for argument checks.
 */
package unnamed;

public final class ErrorHelper {
    /** Always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
