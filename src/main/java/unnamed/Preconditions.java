/*
 * Throws when an argument or state condition is false.
 */
package unnamed;

/** Argument and state checks. */
public final class Preconditions {

    public static void checkArgument(boolean expression) {
        // Argument checks are handed to Helpers.checkArgument.
        Helpers.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        // A false state throws an IllegalStateException with no message.
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
