package unnamed;

public final class TextJoiner {
    /** Appends the number and the closing text, and gives the whole text. */
    public static String appendAndClose(StringBuilder builder, int value, String closing) {
        // This also changes the caller's builder. For example, "x=" with 5 and ";" gives "x=5;".
        return builder.append(value).append(closing).toString();
    }
}
