/*
 * Joins three strings in order; a null argument appears as the text "null".
 */
package unnamed;

/** Shared string helpers. */
public final class StringUtils {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
