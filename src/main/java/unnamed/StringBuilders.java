/*
 * Starts a StringBuilder holding the three strings in order, ready for more appends.
 */
package unnamed;

public final class StringBuilders {
    public static StringBuilder start(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
